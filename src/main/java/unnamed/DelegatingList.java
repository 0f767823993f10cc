/*
 * Read-only list view over a delegate list: size comes from the delegate, and get passes each
 * index through ListIndexing.mapIndex before reading the delegate.
 */
package unnamed;

import java.util.List;

public class DelegatingList<T> extends ReadOnlyListBase<T> {
   public final List<T> delegate;

   public DelegatingList(@NotNull List<? extends T> delegate) {
      super();
      Intrinsics.q(delegate, "delegate");
      this.delegate = (List<T>) delegate;
   }

   @Override
   public int a() {
      return this.delegate.size();
   }

   @Override
   public T get(int index) {
      return this.delegate.get(ListIndexing.mapIndex(this, index));
   }
}

/*
 * Wraps a LazyValue so that its first successful get is cached and served afterward, using
 * double-checked locking on the volatile initialized flag. Once the value is stored, the delegate
 * reference is cleared. toString describes the delegate before that point and the cached value
 * after it.
 */
package unnamed;

public final class MemoizedSupplier<T> implements LazyValue<T> {
   public volatile LazyValue<T> delegate;
   public volatile boolean initialized;
   @TatooineAll
   public T value;

   public MemoizedSupplier(LazyValue<T> delegate) {
      this.delegate = Checks.checkNotNull(delegate);
   }

   @Override
   public final T get() {
      if (!this.initialized) {
         synchronized(this) {
            if (!this.initialized) {
               // value is written before the volatile write of initialized, so a thread that sees
               // initialized as true also sees value. If delegate.get throws, the flag stays false
               // and a later call tries again.
               T result = this.value = this.delegate.get();
               this.initialized = true;
               // The delegate is released once its value has been cached.
               this.delegate = null;
               return result;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      // The delegate is read once into a local because another thread running get can set the
      // field to null at any moment.
      Object source = this.delegate;
      if (source == null) {
         String cached = String.valueOf(this.value);
         // The extra 25 is the fixed text: "<supplier that returned " is 24 characters and ">" is
         // 1.
         StringBuilder cachedBuilder = new StringBuilder(String.valueOf(cached).length() + 25);
         cachedBuilder.append("<supplier that returned ");
         cachedBuilder.append(cached);
         cachedBuilder.append(">");
         source = cachedBuilder.toString();
      }

      String description = String.valueOf(source);
      // The extra 19 covers "Suppliers.memoize(" (18 characters) plus the closing parenthesis.
      StringBuilder builder = new StringBuilder(String.valueOf(description).length() + 19);
      builder.append("Suppliers.memoize(");
      builder.append(description);
      builder.append(")");
      return builder.toString();
   }
}

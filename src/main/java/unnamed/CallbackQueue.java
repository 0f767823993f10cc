/*
 * Collects Disposable entries so they can be disposed together: flush disposes and clears what is
 * queued but keeps the queue open, while close does the same and then nulls the list. A null
 * pending list is the closed state that every synchronized method checks, so closing is permanent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class CallbackQueue {
   @Nullable
   public ArrayList<Disposable> pending = new ArrayList();

   public synchronized void add(@NonNull Disposable disposable) {
      // Once closed, new entries are disposed right away instead of being queued.
      if (this.pending == null) {
         if (!disposable.isDisposed()) {
            disposable.dispose();
         }
      } else {
         this.pending.add(disposable);
      }

   }

   public synchronized void flush() {
      if (this.pending == null) {
         return;
      }

      Iterator<Disposable> iterator = this.pending.iterator();

      while(iterator.hasNext()) {
         Disposable pending = iterator.next();
         if (!pending.isDisposed()) {
            pending.dispose();
         }
      }

      this.pending.clear();
   }

   public synchronized void close() {
      if (this.pending == null) {
         return;
      }

      Iterator<Disposable> iterator = this.pending.iterator();

      while(iterator.hasNext()) {
         Disposable pending = iterator.next();
         if (!pending.isDisposed()) {
            pending.dispose();
         }
      }

      this.pending.clear();
      // From here on add disposes each new entry at once, and flush and close return immediately.
      this.pending = null;
   }

   public synchronized boolean isClosed() {
      return this.pending == null;
   }
}

/*
 * Factories for lazily initialized values that pick a synchronized, publication or unsynchronized
 * implementation by mode. lazyDefault builds the same synchronized kind as SYNCHRONIZED mode, and
 * lazyWithLock builds it with a lock object supplied by the caller.
 */
package unnamed;

public class LazyKt
{
   @NotNull public static final <T>
   LazyValue<T> lazyWithMode(@NotNull LazyMode mode, @NotNull Initializer<? extends T> initializer)
   {
      Intrinsics.q(mode, "mode");
      Intrinsics.q(initializer, "initializer");
      switch (mode)
      {
         case SYNCHRONIZED:
         {
            return new SynchronizedLazyValue<>(initializer, null, 2, null);
         }
         case PUBLICATION:
         {
            return new PublicationLazyValue<>(initializer);
         }
         case NONE:
         {
            return new UnsynchronizedLazyValue<>(initializer);
         }
      }

      // Reached only if mode matches none of the three cases above.
      throw new UnmatchedBranchException();
   }

   @NotNull public static final <T> LazyValue<T>
   lazyWithLock(@MaybeNull java.lang.Object lock, @NotNull Initializer<? extends T> initializer)
   {
      Intrinsics.q(initializer, "initializer");
      return new SynchronizedLazyValue<>(initializer, lock);
   }

   @NotNull public static final <T> LazyValue<T>
   lazyDefault(@NotNull Initializer<? extends T> initializer)
   {
      Intrinsics.q(initializer, "initializer");
      return new SynchronizedLazyValue<>(initializer, null, 2, null);
   }
}

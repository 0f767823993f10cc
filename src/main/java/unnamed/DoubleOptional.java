/*
 * Wraps an optional double, where a flag says whether the stored value counts. Accessors return
 * it, fall back to a given value, a supplier or a thrown exception, or run callbacks only when it
 * is present. All absent instances are equal to each other and hash to 0 whatever value they hold,
 * so the value field matters only when present is true.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class DoubleOptional {
   /**
    * Shared absent instance returned by empty(); none of the methods here read its 0.0 while
    * present is false.
    */
   public static final DoubleOptional EMPTY = new DoubleOptional(false, 0.0D);
   public boolean present;
   public final double value;

   public DoubleOptional(boolean present, double value) {
      this.present = present;
      this.value = value;
   }

   public static DoubleOptional empty() {
      return EMPTY;
   }

   public static DoubleOptional of(double value) {
      return new DoubleOptional(true, value);
   }

   public double getValue() {
      if (this.isPresent()) {
         return this.value;
      } else {
         throw new NoSuchElementException("No value present");
      }
   }

   public void ifPresent(DoubleValueConsumer action) {
      if (this.isPresent()) {
         action.accept(this.value);
      }

   }

   /**
    * Exactly one of the two callbacks runs.
    */
   public void ifPresentOrElse(DoubleValueConsumer action, Runnable emptyAction) {
      if (this.isPresent()) {
         action.accept(this.value);
      } else {
         emptyAction.run();
      }

   }

   public boolean isPresent() {
      return this.present;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof DoubleOptional)) {
         return false;
      } else if (this.isPresent()) {
         // Present values are compared with !=, so two present NaN values are equal only when both
         // sides are the same instance.
         if (!((DoubleOptional)other).isPresent() || this.value != ((DoubleOptional)other).value) {
            result = false;
         }

         return result;
      } else {
         return !((DoubleOptional)other).isPresent();
      }
   }

   public double orElse(double other) {
      double result;
      if (this.isPresent()) {
         result = this.value;
      } else {
         result = other;
      }

      return result;
   }

   public double orElseGet(DoubleValueSupplier supplier) {
      double result;
      if (this.isPresent()) {
         result = this.value;
      } else {
         result = supplier.get();
      }

      return result;
   }

   public int hashCode() {
      return this.isPresent() ? Double.hashCode(this.value) : 0;
   }

   /**
    * The supplier is called only when the value is absent, and whatever it returns is thrown as X
    * through an unchecked cast.
    */
   public <X extends Throwable> double orElseThrow(ValueSupplier<? extends X> exceptionSupplier) throws X {
      if (this.isPresent()) {
         return this.value;
      } else {
         throw (X)exceptionSupplier.get();
      }
   }

   /**
    * Produces text such as OptionalDouble[2.5] or OptionalDouble.empty.
    */
   public String toString() {
      String text;
      if (this.isPresent()) {
         StringBuilder builder = new StringBuilder();
         builder.append("OptionalDouble[");
         builder.append(this.value);
         builder.append("]");
         text = builder.toString();
      } else {
         text = "OptionalDouble.empty";
      }

      return text;
   }
}

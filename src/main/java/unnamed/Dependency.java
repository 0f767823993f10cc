/*
 * Immutable description of one injected dependency: an interface class, an injection kind (0
 * optional, 1 required, 2 set) and an indirection value where 0 means direct. The six factories
 * cover every combination of kind and directness. equals, hashCode and toString all read the same
 * three fields, so two descriptions of the same interface, kind and directness compare equal and
 * hash alike.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class Dependency {
   public final Class<?> interfaceType;
   public final int injectionType;
   public final int indirection;

   public Dependency(Class<?> anInterface, int injectionType, int indirection) {
      // A null interface fails at once with a NullPointerException carrying this message; the two
      // ints are stored without range checks.
      this.interfaceType = Preconditions.checkNotNull(anInterface, "Null dependency anInterface.");
      this.injectionType = injectionType;
      this.indirection = indirection;
   }

   /**
    * The Direct factories pass indirection 0, and the others pass 1.
    */
   public static Dependency optionalDirect(Class<?> anInterface) {
      return new Dependency(anInterface, 0, 0);
   }

   public static Dependency optional(Class<?> anInterface) {
      return new Dependency(anInterface, 0, 1);
   }

   public static Dependency requiredDirect(Class<?> anInterface) {
      return new Dependency(anInterface, 1, 0);
   }

   public static Dependency required(Class<?> anInterface) {
      return new Dependency(anInterface, 1, 1);
   }

   public static Dependency setDirect(Class<?> anInterface) {
      return new Dependency(anInterface, 2, 0);
   }

   public static Dependency set(Class<?> anInterface) {
      return new Dependency(anInterface, 2, 1);
   }

   public Class<?> getInterfaceType() {
      return this.interfaceType;
   }

   public boolean isDirect() {
      boolean direct;
      if (this.indirection == 0) {
         direct = true;
      } else {
         direct = false;
      }

      return direct;
   }

   public boolean isRequired() {
      boolean required;
      if (this.injectionType == 1) {
         required = true;
      } else {
         required = false;
      }

      return required;
   }

   public boolean isSet() {
      boolean isSet;
      if (this.injectionType == 2) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public boolean equals(Object other) {
      boolean equal;
      if (!(other instanceof Dependency)) {
         equal = false;
      } else {
         Dependency dependency = (Dependency)other;
         // Class does not override equals, so comparing the interfaces by identity gives the same
         // result as equals.
         if (this.interfaceType == dependency.interfaceType && this.injectionType == dependency.injectionType && this.indirection == dependency.indirection) {
            equal = true;
         } else {
            equal = false;
         }
      }

      return equal;
   }

   public int hashCode() {
      int interfaceHash = this.interfaceType.hashCode();
      int injectionType = this.injectionType;
      int indirection = this.indirection;
      // Folds the three fields together with the multiplier 1000003, wrapping on overflow. For a
      // required, direct dependency with interface hash h this is ((h ^ 1000003) * 1000003 ^ 1) *
      // 1000003 ^ 0. Equal fields therefore always give equal hashes.
      return ((interfaceHash ^ 1000003) * 1000003 ^ injectionType) * 1000003 ^ indirection;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Dependency{anInterface=");
      builder.append(this.interfaceType);
      builder.append(", type=");
      String type;
      // Kind 1 prints "required" and 0 prints "optional"; any other value prints "set".
      if (this.injectionType == 1) {
         type = "required";
      } else if (this.injectionType == 0) {
         type = "optional";
      } else {
         type = "set";
      }

      builder.append(type);
      builder.append(", direct=");
      builder.append(this.indirection == 0);
      builder.append("}");
      return builder.toString();
   }
}

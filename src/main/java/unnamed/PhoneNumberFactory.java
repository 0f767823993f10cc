/*
 * Builds CursorUtils objects from four providers, taken in constructor order: two Clock providers,
 * then a PhoneNumberValidator provider and a SchemaHelper provider. get asks each provider anew on
 * every call and returns a new CursorUtils.
 */
package unnamed;

public final class PhoneNumberFactory implements TypedStream<CursorUtils> {

   public final Provider<Clock> provider;

   public final Provider<Clock> provider2;

   public final Provider<PhoneNumberValidator> provider3;

   public final Provider<SchemaHelper> provider4;

   public PhoneNumberFactory(Provider<Clock> provider, Provider<Clock> provider2, Provider<PhoneNumberValidator> provider3, Provider<SchemaHelper> provider4) {
      this.provider = provider;
      this.provider2 = provider2;
      this.provider3 = provider3;
      this.provider4 = provider4;
   }

   public static PhoneNumberFactory create(Provider<Clock> provider, Provider<Clock> provider2, Provider<PhoneNumberValidator> provider3, Provider<SchemaHelper> provider4) {
      return new PhoneNumberFactory(provider, provider2, provider3, provider4);
   }

   /**
    * The last two arguments arrive as Object and are cast, so a non-null argument of another type
    * throws ClassCastException.
    */
   public static CursorUtils newInstance(Clock obfuscator, Clock logger, Object phoneNumbers, Object sanitizationHelper) {
      return new CursorUtils(obfuscator, logger, (PhoneNumberValidator) phoneNumbers, (SchemaHelper) sanitizationHelper);
   }

   @Override
   public CursorUtils get() {
      return new CursorUtils(this.provider.get(), this.provider2.get(), this.provider3.get(), this.provider4.get());
   }
}

package unnamed;

/**
 * The accessors of the Realm table "PaymentMethod" that PaymentMethodRealmProxy overrides on its model.
 */
public interface PaymentMethodRealmProxyInterface {
    long getId();

    void setId(long value);

    String getImageUrl();

    void setImageUrl(String value);

    String getPaymentInstrumentType();

    void setPaymentInstrumentType(String value);

    boolean isDefaultMethod();

    void setDefaultMethod(boolean value);
}

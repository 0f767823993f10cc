/*
 * Pairs a getter with a setter for each of the thirteen stored plan fields (id, texts, processor,
 * sequence, pricing, billing and trial settings, language tag), so callers can read and write a
 * plan through this one type.
 */
package unnamed;

/**
 * The accessors of the Realm table "Plan" that PlanRealmProxy overrides on its model.
 */
public interface PlanModel2 {
    long getId();

    void setId(long value);

    String getReference();

    void setReference(String value);

    String getDescription();

    void setDescription(String value);

    String getShortDescription();

    void setShortDescription(String value);

    String getName();

    void setName(String value);

    String getPaymentProcessor();

    void setPaymentProcessor(String value);

    int getSequence();

    void setSequence(int value);

    String getCurrencyCode();

    void setCurrencyCode(String value);

    int getBillingFrequency();

    void setBillingFrequency(int value);

    /**
     * The price is a float.
     */
    float getPrice();

    void setPrice(float value);

    /**
     * The trial length is a plain int; its unit comes separately from getTrialDurationUnit.
     */
    int getTrialDuration();

    void setTrialDuration(int value);

    String getTrialDurationUnit();

    void setTrialDurationUnit(String value);

    String getLanguageTag();

    void setLanguageTag(String value);
}

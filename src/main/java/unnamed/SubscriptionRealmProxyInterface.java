/*
 * Declares the accessors of a stored subscription record: one getter and one setter per column,
 * each named with a Value suffix. They cover ids, billing dates, cycle and failure counts,
 * amounts, status and trial strings, a merchant account and a PaymentMethod, plus a separate
 * setId.
 */
package unnamed;

import java.util.Date;

/**
 * The accessors of the Realm table "Subscription" that SubscriptionRealmProxy overrides on its model.
 */
public interface SubscriptionRealmProxyInterface {
    long getIdValue();

    void setIdValue(long value);

    int getBillingDayOfMonthValue();

    void setBillingDayOfMonthValue(int value);

    Date getBillingPeriodEndDateValue();

    void setBillingPeriodEndDateValue(java.util.Date value);

    Date getBillingPeriodStartDateValue();

    void setBillingPeriodStartDateValue(java.util.Date value);

    int getCurrentBillingCycleValue();

    void setCurrentBillingCycleValue(int value);

    int getDaysPastDueValue();

    void setDaysPastDueValue(int value);

    int getFailureCountValue();

    void setFailureCountValue(int value);

    Date getFirstBillingDateValue();

    void setFirstBillingDateValue(java.util.Date value);

    boolean isNeverExpiresValue();

    void setNeverExpiresValue(boolean value);

    Date getNextBillingDateValue();

    void setNextBillingDateValue(java.util.Date value);

    /**
     * Amounts are float, so a price such as 9.99 is held only approximately.
     */
    float getNextBillingPeriodAmountValue();

    void setNextBillingPeriodAmountValue(float value);

    int getNumberOfBillingCyclesValue();

    void setNumberOfBillingCyclesValue(int value);

    Date getPaidThroughDateValue();

    void setPaidThroughDateValue(java.util.Date value);

    String getStatusValue();

    void setStatusValue(String value);

    float getPriceValue();

    void setPriceValue(float value);

    int getTrialDurationValue();

    void setTrialDurationValue(int value);

    String getTrialDurationUnitValue();

    void setTrialDurationUnitValue(String value);

    String getMerchantAccountValue();

    void setMerchantAccountValue(String value);

    Date getDateAddedValue();

    void setDateAddedValue(java.util.Date value);

    Date getDateCancelledValue();

    void setDateCancelledValue(java.util.Date value);

    PaymentMethod getPaymentMethodValue();

    void setPaymentMethodValue(PaymentMethod value);

    String getNextBillingPeriodAmountFormattedValue();

    void setNextBillingPeriodAmountFormattedValue(String value);

    /**
     * Unlike the other setters, setId has no Value suffix and sits beside setIdValue; both take a
     * long.
     */
    void setId(long id);
}

/*
 * A Realm-persisted plan record that Jackson also reads from and writes to JSON. Every persisted
 * field has a plain getter and setter, plus a @JsonGetter/@JsonSetter pair for its JSON key that
 * only forwards to that accessor, so JSON mapping and direct access share one path. The
 * constructor prepares a Realm proxy's context first, then fills currency, trial unit and language
 * defaults through the setters. Because Jackson builds objects with this no-arg constructor and
 * then calls setters, a payload that lacks one of those keys keeps its default.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import androidx.annotation.NonNull;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
/**
 * Unknown JSON keys are skipped instead of failing the whole read, so extra server fields do not
 * break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Plan extends RealmObject implements
        Identifiable,
        PlanModel2 {

    /**
     * Realm's primary key for stored plans; setJsonId and setId write it directly.
     */
    @PrimaryKey
    public long id;
    public String reference;
    public String description;
    public String shortDescription;
    public String name;
    public String paymentProcessor;
    public int sequence;
    @NonNull
    public String currencyCode;
    /**
     * Primitive fields start at 0 when JSON omits their keys, because no default is set for them
     * in the constructor.
     */
    public int billingFrequency;
    public float price;
    public int trialDuration;
    @NonNull
    public String trialDurationUnit;
    @NonNull
    public String languageTag;

    /**
     * Pairs each trial unit constant with a display string that getName returns.
     */
    public enum TrialDurationUnit {
        DAY("Day"),
        MONTH("Month"),
        UNRECOGNIZED("Unrecognized");
        public String name;

        TrialDurationUnit(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public Plan() {
        super();
        // Managed proxies need their context before any field is written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are written after the context injection above and go through the setters.
        // Jackson later replaces a default only when the payload carries that key.
        setCurrencyCode("AUD");
        setTrialDurationUnit("DAYS");
        setLanguageTag("en-AU");
    }

    /**
     * Each JSON getter reads through the accessor rather than the field, so any override of the
     * accessor also shapes the JSON output.
     */
    @JsonGetter("billingFrequency")
    public int jsonBillingFrequency() {
        return getBillingFrequency();
    }

    @JsonGetter("currencyCode")
    @NonNull
    public String jsonCurrencyCode() {
        return getCurrencyCode();
    }

    @JsonGetter("description")
    @NonNull
    public String jsonDescription() {
        return getDescription();
    }

    @JsonGetter("languageTag")
    @NonNull
    public String jsonLanguageTag() {
        return getLanguageTag();
    }

    @JsonGetter("name")
    @NonNull
    public String jsonName() {
        return getName();
    }

    @JsonGetter("paymentProcessor")
    @NonNull
    public String jsonPaymentProcessor() {
        return getPaymentProcessor();
    }

    @JsonGetter("price")
    public float jsonPrice() {
        return getPrice();
    }

    @JsonGetter("reference")
    @NonNull
    public String jsonReference() {
        return getReference();
    }

    @JsonGetter("sequence")
    public int jsonSequence() {
        return getSequence();
    }

    @JsonGetter("shortDescription")
    @NonNull
    public String jsonShortDescription() {
        return getShortDescription();
    }

    /**
     * The int is boxed into an Integer, so this never returns null; an unset duration is written
     * as 0.
     */
    @JsonGetter("trialDuration")
    public Integer jsonTrialDuration() {
        return getTrialDuration();
    }

    @JsonGetter("trialDurationUnit")
    @NonNull
    public String jsonTrialDurationUnit() {
        return getTrialDurationUnit();
    }

    /**
     * Each JSON setter only forwards, so values parsed from JSON take the same setter path,
     * including any override, as direct calls.
     */
    @JsonSetter("billingFrequency")
    public void setJsonBillingFrequency(int billingFrequency) {
        setBillingFrequency(billingFrequency);
    }

    @JsonSetter("currencyCode")
    public void setJsonCurrencyCode(@NonNull String currencyCode) {
        setCurrencyCode(currencyCode);
    }

    @JsonSetter("description")
    public void setJsonDescription(String description) {
        setDescription(description);
    }

    @JsonSetter("languageTag")
    public void setJsonLanguageTag(@NonNull String languageTag) {
        setLanguageTag(languageTag);
    }

    @JsonSetter("name")
    public void setJsonName(String name) {
        setName(name);
    }

    @JsonSetter("paymentProcessor")
    public void setJsonPaymentProcessor(String paymentProcessor) {
        setPaymentProcessor(paymentProcessor);
    }

    @JsonSetter("price")
    public void setJsonPrice(float price) {
        setPrice(price);
    }

    /**
     * Exposes the primary key under the JSON key "id", using the same accessor path as the other
     * fields.
     */
    @JsonGetter("id")
    public long jsonId() {
        return getId();
    }

    @JsonSetter("id")
    public void setJsonId(long id) {
        setId(id);
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @JsonSetter("reference")
    public void setJsonReference(String reference) {
        setReference(reference);
    }

    @Override
    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public String getReference() {
        return reference;
    }

    @JsonSetter("shortDescription")
    public void setJsonShortDescription(String shortDescription) {
        setShortDescription(shortDescription);
    }

    @Override
    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    @Override
    public String getShortDescription() {
        return shortDescription;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setPaymentProcessor(String paymentProcessor) {
        this.paymentProcessor = paymentProcessor;
    }

    @Override
    public String getPaymentProcessor() {
        return paymentProcessor;
    }

    @JsonSetter(value = "sequence")
    public void setJsonSequence(int sequence) {
        setSequence(sequence);
    }

    @Override
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public int getSequence() {
        return sequence;
    }

    @Override
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public void setBillingFrequency(int billingFrequency) {
        this.billingFrequency = billingFrequency;
    }

    @Override
    public int getBillingFrequency() {
        return billingFrequency;
    }

    @Override
    public void setPrice(float price) {
        this.price = price;
    }

    @Override
    public float getPrice() {
        return price;
    }

    @Override
    public void setTrialDuration(int trialDuration) {
        this.trialDuration = trialDuration;
    }

    /**
     * JSON input for trialDuration is taken as a primitive int, although its JSON getter returns a
     * boxed Integer.
     */
    @JsonSetter(value = "trialDuration")
    public void setJsonTrialDuration(int trialDuration) {
        setTrialDuration(trialDuration);
    }

    @Override
    public int getTrialDuration() {
        return trialDuration;
    }

    @Override
    public void setTrialDurationUnit(String trialDurationUnit) {
        this.trialDurationUnit = trialDurationUnit;
    }

    /**
     * Replaces the "DAYS" default from the constructor only when the payload includes
     * trialDurationUnit.
     */
    @JsonSetter(value = "trialDurationUnit")
    public void setJsonTrialDurationUnit(@NonNull String trialDurationUnit) {
        setTrialDurationUnit(trialDurationUnit);
    }

    @Override
    public String getTrialDurationUnit() {
        return trialDurationUnit;
    }

    @Override
    public void setLanguageTag(String languageTag) {
        this.languageTag = languageTag;
    }

    @Override
    public String getLanguageTag() {
        return languageTag;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }
}

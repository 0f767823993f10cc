package unnamed;

import io.realm.RealmObject;
/**
 * Unknown JSON keys are ignored, so extra fields in a payload do not fail parsing of a plan.
 */
@JsonConfig(ignoreUnknown = true)
public class Plan extends RealmObject implements
        Identifiable2,
        PlanModel2 {

    @Persisted
    public long id;
    public String reference;
    public String description;
    public String shortDescription;
    public String name;
    public String paymentProcessor;
    public int sequence;
    @NonNull2
    public String currencyCode;
    public int billingFrequency;
    /**
     * A float holds decimal prices inexactly, e.g. 9.99 reads back as about 9.9899998, so compare
     * prices with a tolerance.
     */
    public float price;
    public int trialDuration;
    @NonNull2
    public String trialDurationUnit;
    @NonNull2
    public String languageTag;

    /**
     * getName() returns the label ("Day"), which differs from the built-in name() of the constant
     * ("DAY").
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
        if (this instanceof ManagedObjectProxy) {
            ((ManagedObjectProxy) this).injectContext();
        }
        // These writes go through the setters, not the fields, so an overriding subclass also sees
        // them, after its context is injected.
        setCurrencyCode("AUD");
        setTrialDurationUnit("DAYS");
        setLanguageTag("en-AU");
    }

    /**
     * Every JSON accessor delegates to the plain getter or setter instead of the field, so an
     * override of those accessors also governs serialisation.
     */
    @JsonPropertyGetter("billingFrequency")
    public int jsonBillingFrequency() {
        return getBillingFrequency();
    }

    @JsonPropertyGetter("currencyCode")
    @NonNull2
    public String jsonCurrencyCode() {
        return getCurrencyCode();
    }

    @JsonPropertyGetter("description")
    @NonNull2
    public String jsonDescription() {
        return getDescription();
    }

    @JsonPropertyGetter("languageTag")
    @NonNull2
    public String jsonLanguageTag() {
        return getLanguageTag();
    }

    @JsonPropertyGetter("name")
    @NonNull2
    public String jsonName() {
        return getName();
    }

    @JsonPropertyGetter("paymentProcessor")
    @NonNull2
    public String jsonPaymentProcessor() {
        return getPaymentProcessor();
    }

    @JsonPropertyGetter("price")
    public float jsonPrice() {
        return getPrice();
    }

    @JsonPropertyGetter("reference")
    @NonNull2
    public String jsonReference() {
        return getReference();
    }

    @JsonPropertyGetter("sequence")
    public int jsonSequence() {
        return getSequence();
    }

    @JsonPropertyGetter("shortDescription")
    @NonNull2
    public String jsonShortDescription() {
        return getShortDescription();
    }

    /**
     * The value is boxed from the int field, so it is never null; a plan whose trial duration was
     * never set serialises 0.
     */
    @JsonPropertyGetter("trialDuration")
    public Integer jsonTrialDuration() {
        return getTrialDuration();
    }

    @JsonPropertyGetter("trialDurationUnit")
    @NonNull2
    public String jsonTrialDurationUnit() {
        return getTrialDurationUnit();
    }

    @JsonPropertySetter("billingFrequency")
    public void setJsonBillingFrequency(int billingFrequency) {
        setBillingFrequency(billingFrequency);
    }

    @JsonPropertySetter("currencyCode")
    public void setJsonCurrencyCode(@NonNull2 String currencyCode) {
        setCurrencyCode(currencyCode);
    }

    @JsonPropertySetter("description")
    public void setJsonDescription(String description) {
        setDescription(description);
    }

    @JsonPropertySetter("languageTag")
    public void setJsonLanguageTag(@NonNull2 String languageTag) {
        setLanguageTag(languageTag);
    }

    @JsonPropertySetter("name")
    public void setJsonName(String name) {
        setName(name);
    }

    @JsonPropertySetter("paymentProcessor")
    public void setJsonPaymentProcessor(String paymentProcessor) {
        setPaymentProcessor(paymentProcessor);
    }

    @JsonPropertySetter("price")
    public void setJsonPrice(float price) {
        setPrice(price);
    }

    @JsonPropertyGetter("id")
    public long jsonId() {
        return getId();
    }

    @JsonPropertySetter("id")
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

    @JsonPropertySetter("reference")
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

    @JsonPropertySetter("shortDescription")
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

    @JsonPropertySetter(value = "sequence")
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

    @JsonPropertySetter(value = "trialDuration")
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

    @JsonPropertySetter(value = "trialDurationUnit")
    public void setJsonTrialDurationUnit(@NonNull2 String trialDurationUnit) {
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

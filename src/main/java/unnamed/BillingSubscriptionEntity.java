/*
 * Holds one billing subscription record that is both a Realm object and a Jackson-mapped JSON
 * model. Each public JSON accessor forwards to a matching Value method, and within this class only
 * those Value methods read or write the fields. A subclass that overrides the Value methods
 * therefore changes where every JSON accessor stores and reads its data. The constructor gives a
 * proxy instance its Realm context before any accessor runs. Fields keep their Java defaults (0,
 * false or null) until a setter or deserialization fills them.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so a payload with extra
 * properties still maps onto the fields declared here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BillingSubscriptionEntity extends RealmObject
		implements AccountBase, Identifiable, SubscriptionRealmProxyInterface {
	
	// ------------------------------------------------------------------------------------------------------
	// Properties
	// ------------------------------------------------------------------------------------------------------
	
	public int billingDayOfMonth;
	/**
	 * The int, float and boolean fields default to 0 or false, so an object built from a payload
	 * that lacks one of these keys looks the same as one whose payload sent zero or false.
	 */
	public int daysPastDue;
	public int currentBillingCycle;
	public int failureCount;
	public int trialDuration;
	public int numberOfBillingCycles;
	/**
	 * Date fields stay null when their key is absent, so callers must handle null. The getters
	 * return the same Date instance held here, so a caller that mutates it changes this object's
	 * state.
	 */
	public Date dateCancelled;
	public boolean neverExpires;
	/**
	 * Amounts are single-precision floats, so a value such as 19.99 is held as the nearest float,
	 * not exactly.
	 */
	public float price;
	public float nextBillingPeriodAmount;
	public Date firstBillingDate;
	public Date paidThroughDate;
	/**
	 * Holds a reference to another object. The accessors pass that same instance in and out
	 * without copying it.
	 */
	public PaymentMethod paymentMethod;
	public String trialDurationUnit;
	public Date billingPeriodStartDate;
	public Date billingPeriodEndDate;
	public String status;
	/**
	 * Kept as a separate string beside nextBillingPeriodAmount. Nothing here derives one from the
	 * other, so the two can disagree if only one is set.
	 */
	public String nextBillingPeriodAmountFormatted;
	public String merchantAccount;
	public Date nextBillingDate;
	public Date dateAdded;
	/**
	 * Realm primary key for this table. Each stored record needs a distinct id, and an id that is
	 * never set stays 0.
	 */
	@PrimaryKey
	public long id;
	
	// ------------------------------------------------------------------------------------------------------
	// Constructor
	// ------------------------------------------------------------------------------------------------------

	public BillingSubscriptionEntity() {

        // This branch runs only when the runtime class is also a RealmObjectProxy. A plain instance skips the
        // call.
        if (this instanceof RealmObjectProxy) {

            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }
	
	// ------------------------------------------------------------------------------------------------------
	// Methods
	// ------------------------------------------------------------------------------------------------------
	
	
	// Serialization methods:
	
	@JsonSetter("nextBillingPeriodAmountFormatted")
	public void setNextBillingPeriodAmountFormatted(String s) {
		// Each JSON setter only forwards to its Value method, so a change to how a property is
		// stored belongs in that method and not here.
		setNextBillingPeriodAmountFormattedValue(s);
	}
	
	@JsonSetter("numberOfBillingCycles")
	public void setNumberOfBillingCycles(int s) {
		setNumberOfBillingCyclesValue(s);
	}
	
	@JsonSetter("paidThroughDate")
	public void setPaidThroughDate(Date s) {
		setPaidThroughDateValue(s);
	}
	
	@JsonSetter("paymentMethod")
	public void setPaymentMethod(PaymentMethod s) {
		setPaymentMethodValue(s);
	}
	
	@JsonSetter("price")
	public void setPrice(float s) {
		setPriceValue(s);
	}
	
	@JsonSetter("status")
	public void setStatus(String s) {
		setStatusValue(s);
	}
	
	@JsonSetter("trialDuration")
	public void setTrialDuration(int s) {
		setTrialDurationValue(s);
	}
	@JsonSetter("trialDurationUnit")
	public void setTrialDurationUnit(String s) {
		setTrialDurationUnitValue(s);
	}
	/**
	 * The annotation name sets the JSON key written during serialization, whatever the Java method
	 * is called.
	 */
	@JsonGetter("billingDayOfMonth")
	public int getBillingDayOfMonth() {
		return getBillingDayOfMonthValue();
	}
	@JsonGetter("billingPeriodEndDate")
	public Date getBillingPeriodEndDate() {
		return getBillingPeriodEndDateValue();
	}
	@JsonGetter("billingPeriodStartDate")
	public Date getBillingPeriodStartDate() {
		return getBillingPeriodStartDateValue();
	}
	@JsonGetter("currentBillingCycle")
	public int getCurrentBillingCycle() {
		return getCurrentBillingCycleValue();
	}
	@JsonGetter("dateAdded")
	public Date getDateAdded() {
		return getDateAddedValue();
	}
	@JsonGetter("dateCancelled")
	public Date getDateCancelled() {
		return getDateCancelledValue();
	}
	@JsonGetter("daysPastDue")
	public int getDaysPastDue() {
		return getDaysPastDueValue();
	}
	@JsonGetter("failureCount")
	public int getFailureCount() {
		return getFailureCountValue();
	}
	@JsonSetter("firstBillingDate")
	public Date getFirstBillingDate() {
		return getFirstBillingDateValue();
	}
	@JsonGetter("merchantAccount")
	public String getMerchantAccount() {
		return getMerchantAccountValue();
	}
	@JsonGetter("nextBillingDate")
	public Date getNextBillingDate() {
		return getNextBillingDateValue();
	}
	@JsonGetter("nextBillingPeriodAmount")
	public float getNextBillingPeriodAmount() {
		return getNextBillingPeriodAmountValue();
	}
	@JsonGetter("nextBillingPeriodAmountFormatted")
	public String getNextBillingPeriodAmountFormatted() {
		return getNextBillingPeriodAmountFormattedValue();
	}
	@JsonGetter("numberOfBillingCycles")
	public int getNumberOfBillingCycles() {
		return getNumberOfBillingCyclesValue();
	}
	@JsonGetter("paidThroughDate")
	public Date getPaidThroughDate() {
		return getPaidThroughDateValue();
	}
	@JsonGetter("paymentMethod")
	public PaymentMethod getPaymentMethod() {
		return getPaymentMethodValue();
	}
	@JsonGetter("price")
	public float getPrice() {
		return getPriceValue();
	}
	@JsonGetter("status")
	public String getStatus() {
		return getStatusValue();
	}
	@JsonGetter("trialDuration")
	public int getTrialDuration() {
		return getTrialDurationValue();
	}
	/**
	 * Also implements getId from one of the implemented interfaces, so code that sees this object
	 * only through that interface gets the same primary key.
	 */
	@Override
	@JsonGetter("id")
	public long getId() {
		return getIdValue();
	}
	@JsonGetter("trialDurationUnit")
	public String getTrialDurationUnit() {
		return getTrialDurationUnitValue();
	}
	
	@JsonSetter("neverExpires")
	public boolean isNeverExpires() {
		return isNeverExpiresValue();
	}
	@JsonSetter("billingDayOfMonth")
	public void setBillingDayOfMonth(int billingDayOfMonth) {
		setBillingDayOfMonthValue(billingDayOfMonth);
	}
	@JsonSetter("billingPeriodEndDate")
	public void setBillingPeriodEndDate(Date billingPeriodEndDate) {
		setBillingPeriodEndDateValue(billingPeriodEndDate);
	}
	@JsonSetter("billingPeriodStartDate")
	public void setBillingPeriodStartDate(Date billingPeriodStartDate) {
		setBillingPeriodStartDateValue(billingPeriodStartDate);
	}
	@JsonSetter("currentBillingCycle")
	public void setCurrentBillingCycle(int currentBillingCycle) {
		setCurrentBillingCycleValue(currentBillingCycle);
	}
	@JsonSetter("dateAdded")
	public void setDateAdded(Date dateAdded) {
		setDateAddedValue(dateAdded);
	}
	@JsonSetter("dateCancelled")
	public void setDateCancelled(Date dateCancelled) {
		setDateCancelledValue(dateCancelled);
	}
	@JsonSetter("daysPastDue")
	public void setDaysPastDue(int daysPastDue) {
		setDaysPastDueValue(daysPastDue);
	}
	@JsonSetter("failureCount")
	public void setFailureCount(int failureCount) {
		setFailureCountValue(failureCount);
	}
	@JsonGetter("firstBillingDate")
	public void setFirstBillingDate(Date firstBillingDate) {
		setFirstBillingDateValue(firstBillingDate);
	}
	@JsonSetter("merchantAccount")
	public void setMerchantAccount(String merchantAccount) {
		setMerchantAccountValue(merchantAccount);
	}
	@JsonSetter("neverExpires")
	public void setNeverExpires(boolean neverExpires) {
		setNeverExpiresValue(neverExpires);
	}
	@JsonSetter("nextBillingDate")
	public void setNextBillingDate(Date nextBillingDate) {
		setNextBillingDateValue(nextBillingDate);
	}
	@Override
	@JsonSetter("id")
	public void setId(long id) {
		// Goes through setIdValue like every other setter, so the primary key is written the same
		// way whether it comes from JSON or from code.
		setIdValue(id);
	}
	@JsonSetter("nextBillingPeriodAmount")
	public void setNextBillingPeriodAmount(float nextBillingPeriodAmount) {
		setNextBillingPeriodAmountValue(nextBillingPeriodAmount);
	}
	
	// Getters and setters:
	
	@Override
	public PaymentMethod getPaymentMethodValue(){
		// The Value accessors are the only members here that touch the fields. They return and
		// store references as they are, with no copying, validation or null checks.
		return paymentMethod;
	}
	
	@Override
	public String getNextBillingPeriodAmountFormattedValue(){
		return nextBillingPeriodAmountFormatted;
	}
	
	@Override
	public void setNeverExpiresValue(boolean neverExpires){
		// A plain field write. An object that is not a proxy keeps the value only in this Java
		// instance.
		this.neverExpires = neverExpires;
	}
	
	@Override
	public void setMerchantAccountValue(String merchantAccount){
		this.merchantAccount = merchantAccount;
	}
	
	@Override
	public void setBillingDayOfMonthValue(int billingDayOfMonth){
		this.billingDayOfMonth = billingDayOfMonth;
	}
	
	@Override
	public void setNextBillingPeriodAmountValue(float nextBillingPeriodAmount){
		this.nextBillingPeriodAmount = nextBillingPeriodAmount;
	}
	
	@Override
	public int getDaysPastDueValue(){
		return daysPastDue;
	}
	
	@Override
	public Date getPaidThroughDateValue(){
		return paidThroughDate;
	}
	
	@Override
	public Date getFirstBillingDateValue(){
		return firstBillingDate;
	}
	
	@Override
	public void setCurrentBillingCycleValue(int currentBillingCycle){
		this.currentBillingCycle = currentBillingCycle;
	}
	
	@Override
	public void setBillingPeriodEndDateValue(Date billingPeriodEndDate){
		this.billingPeriodEndDate = billingPeriodEndDate;
	}
	
	@Override
	public Date getBillingPeriodStartDateValue(){
		return billingPeriodStartDate;
	}
	
	@Override
	public int getCurrentBillingCycleValue(){
		return currentBillingCycle;
	}
	
	@Override
	public void setNextBillingPeriodAmountFormattedValue(String nextBillingPeriodAmountFormatted){
		this.nextBillingPeriodAmountFormatted = nextBillingPeriodAmountFormatted;
	}
	
	@Override
	public void setPriceValue(float price){
		this.price = price;
	}
	
	@Override
	public void setDateCancelledValue(Date dateCancelled){
		this.dateCancelled = dateCancelled;
	}
	
	@Override
	public float getNextBillingPeriodAmountValue(){
		return nextBillingPeriodAmount;
	}
	
	@Override
	public void setPaidThroughDateValue(Date paidThroughDate){
		this.paidThroughDate = paidThroughDate;
	}
	
	@Override
	public Date getDateAddedValue(){
		return dateAdded;
	}
	
	@Override
	public String getTrialDurationUnitValue(){
		return trialDurationUnit;
	}
	
	@Override
	public void setPaymentMethodValue(PaymentMethod paymentMethod){
		this.paymentMethod = paymentMethod;
	}
	
	@Override
	public void setStatusValue(String status){
		this.status = status;
	}
	
	@Override
	public int getFailureCountValue(){
		return failureCount;
	}
	
	@Override
	public Date getBillingPeriodEndDateValue(){
		return billingPeriodEndDate;
	}
	
	@Override
	public void setFailureCountValue(int failureCount){
		this.failureCount = failureCount;
	}
	
	@Override
	public void setBillingPeriodStartDateValue(Date billingPeriodStartDate){
		this.billingPeriodStartDate = billingPeriodStartDate;
	}
	
	@Override
	public long getIdValue(){
		return id;
	}
	
	@Override
	public void setIdValue(long id){
		// Writes the primary key directly. Nothing here checks whether another record already uses
		// the id.
		this.id = id;
	}
	
	@Override
	public void setNextBillingDateValue(Date nextBillingDate){
		this.nextBillingDate = nextBillingDate;
	}
	
	@Override
	public void setDateAddedValue(Date dateAdded){
		this.dateAdded = dateAdded;
	}
	
	@Override
	public Date getNextBillingDateValue(){
		return nextBillingDate;
	}
	
	@Override
	public int getTrialDurationValue(){
		return trialDuration;
	}
	
	@Override
	public void setTrialDurationValue(int trialDuration){
		this.trialDuration = trialDuration;
	}
	
	@Override
	public void setTrialDurationUnitValue(String trialDurationUnit){
		this.trialDurationUnit = trialDurationUnit;
	}
	
	@Override
	public int getBillingDayOfMonthValue(){
		return billingDayOfMonth;
	}
	
	@Override
	public String getStatusValue(){
		return status;
	}
	
	@Override
	public String getMerchantAccountValue(){
		return merchantAccount;
	}
	
	@Override
	public boolean isNeverExpiresValue(){
		// Returns false for a freshly constructed object until a setter runs, because the boolean
		// field defaults to false.
		return neverExpires;
	}
	
	@Override
	public void setNumberOfBillingCyclesValue(int numberOfBillingCycles){
		this.numberOfBillingCycles = numberOfBillingCycles;
	}
	
	@Override
	public int getNumberOfBillingCyclesValue(){
		return numberOfBillingCycles;
	}
	
	@Override
	public void setDaysPastDueValue(int daysPastDue){
		this.daysPastDue = daysPastDue;
	}
	
	@Override
	public float getPriceValue(){
		return price;
	}
	
	@Override
	public void setFirstBillingDateValue(Date firstBillingDate){
		this.firstBillingDate = firstBillingDate;
	}
	
	@Override
	public Date getDateCancelledValue(){
		return dateCancelled;
	}
	
}

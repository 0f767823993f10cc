/*
 * Exposes one user profile to data binding. A single profile stream is filtered to valid values
 * and unmanaged, then fans out into one derived stream per displayed property. Each derived stream
 * maps the profile to a value, writes it into a public field and calls notifyPropertyChanged with
 * that field's CodeTable id. The @Bindable getters pass the matching stream to bindStream and
 * return the field. Action methods resolve a Router from the calling Context and launch a named
 * route, doing nothing when no router is found.
 */
package unnamed;

import androidx.databinding.Bindable;
import io.reactivex.Flowable;
import java.util.Optional;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;

import com.calneria.routing.Router;

import java.text.SimpleDateFormat;

public class AccountViewModel extends ItemWithDetails {
    /**
     * The profile the streams observe; getDetails and getUserProfile also return it.
     */
    @NonNull
    public UserProfile userProfile;
    /**
     * String fields stay null, and boolean fields false, until their stream first emits.
     */
    @Nullable
    public String firstName;
    @Nullable
    public String lastName;
    @Nullable
    public String email;
    @Nullable
    public String phone;
    @Nullable
    public String language;
    @Nullable
    public String country;
    public boolean hasSubscriber;
    public boolean pushEnabled;
    public boolean hasPaymentMethod;
    @Nullable
    public String createdDate;
    @Nullable
    public String renewalDate;
    @Nullable
    public String lastBilledDate;
    @Nullable
    public String planType;
    public boolean hasBillingProfile;
    public boolean isGooglePlay;
    public boolean notGiftCard;
    /**
     * Each *Subject is a plain Flowable. Its doOnNext side effects run only while something is
     * subscribed, so the matching field keeps its default until the stream has been subscribed.
     */
    public final Flowable<Optional<String>> firstNameSubject;
    public final Flowable<Optional<String>> lastNameSubject;
    public final Flowable<Optional<String>> emailSubject;
    public final Flowable<Optional<String>> phoneSubject;
    public final Flowable<Optional<String>> languageSubject;
    public final Flowable<Optional<String>> countrySubject;
    public final Flowable<Boolean> subscriberSubject;
    public final Flowable<Boolean> paymentMethodSubject;
    public final Flowable<Boolean> matureSubject;
    public final Flowable<Optional<String>> renewalDateSubject;
    public final Flowable<Optional<String>> createdDateSubject;
    public final Flowable<Optional<String>> billingDateSubject;
    public final Flowable<Optional<String>> planTypeSubject;
    public final Flowable<Boolean> billingProfileSubject;
    public final Flowable<Boolean> googlePlaySubject;
    public final Flowable<Boolean> giftCardSubject;

    public AccountViewModel(@NonNull UserProfile userProfile) {
        this.userProfile = userProfile;
        // filter drops values for which hasValidValue is false, and unmanageOptional maps each
        // remaining value to an Optional profile. getFirstOnly is composed on top, and every
        // property stream below is built from this one Flowable.
        Flowable<Optional<UserProfile>> observeOrNull = RealmRxUtils.observeRealmValue(userProfile)
                .filter(RealmRxUtils::hasValidValue).map(RealmRxUtils::unmanageOptional).compose(RealmRxUtils.getFirstOnly());

        // applyOptionalOrElse applies the getter when the profile is present and uses the null
        // fallback otherwise. distinctUntilChanged passes a value only when it differs from the
        // previous one, so an unchanged profile does not re-notify the binding. orElse(null) turns
        // an empty Optional into a null field. The string streams below repeat this shape.
        firstNameSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, UserProfile::getDisplayName, null)).distinctUntilChanged().doOnNext(update -> {
                    this.firstName = update.orElse(null);
                    notifyPropertyChanged(CodeTable.firstName);
                });

        lastNameSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, UserProfile::getName, null)).distinctUntilChanged().doOnNext(update -> {
                    this.lastName = update.orElse(null);
                    notifyPropertyChanged(CodeTable.lastName);
                });

        emailSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, UserProfile::getEmail, null)).distinctUntilChanged().doOnNext(update -> {
                    this.email = update.orElse(null);
                    notifyPropertyChanged(CodeTable.email);
                });

        // Each field takes the getter named in its map. For example, phone gets getFirstName,
        // language gets getLastName and country gets getAvatarUrl.
        phoneSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, UserProfile::getFirstName, null)).distinctUntilChanged().doOnNext(update -> {
                    this.phone = update.orElse(null);
                    notifyPropertyChanged(CodeTable.phone);
                });

        languageSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, UserProfile::getLastName, null)).distinctUntilChanged().doOnNext(update -> {
                    this.language = update.orElse(null);
                    notifyPropertyChanged(CodeTable.language);
                });

        countrySubject = observeOrNull
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, UserProfile::getAvatarUrl, null)).distinctUntilChanged().doOnNext(update -> {
                    this.country = update.orElse(null);
                    notifyPropertyChanged(CodeTable.country);
                });

        // applyOrElse computes a Boolean from the present profile and uses getFalseSupplier's
        // value when the Optional is empty. Here the flag is hasRole("subscriber").
        subscriberSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOrElse(update, user -> user.hasRole("subscriber"), RealmRxUtils.getFalseSupplier())).distinctUntilChanged().doOnNext(update -> {
                    hasSubscriber = update;
                    notifyPropertyChanged(CodeTable.subscriber);
                });

        // hasPaymentMethod is true when the present profile has a non-null cancelled-subscription
        // end date, and false otherwise.
        paymentMethodSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOrElse(update, user -> user.getCancelledSubscriptionEndDate() != null, RealmRxUtils.getFalseSupplier())).distinctUntilChanged().doOnNext(update -> {
                    hasPaymentMethod = update;
                    notifyPropertyChanged(CodeTable.paymentMethod);
                });

        // The first map reads the cancelled-subscription end date and the second formats it with
        // DateFormat's default-locale date instance. distinctUntilChanged compares the formatted
        // strings, so two dates that print the same text notify only once.
        billingDateSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, UserProfile::getCancelledSubscriptionEndDate, null))
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, date -> SimpleDateFormat.getDateInstance().format(date), null))
                .distinctUntilChanged().doOnNext(update -> {
                    this.lastBilledDate = update.orElse(null);
                    notifyPropertyChanged(CodeTable.lastBilledDate);
                });

        // pushEnabled takes the value of isLapsedSubscriber, and isPushEnabled binds this stream.
        matureSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOrElse(update, UserProfile::isLapsedSubscriber, RealmRxUtils.getFalseSupplier())).distinctUntilChanged().doOnNext(update -> {
                    pushEnabled = update;
                    notifyPropertyChanged(CodeTable.pushEnabled);
                });

        // Prefers the active subscription's paid-through date and falls back to its billing-period
        // end date. For example, a null paid-through date with a set period end yields the period
        // end. The chosen date is then formatted the same way as the billing date.
        renewalDateSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, UserProfile::getActiveSubscription, null))
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, subscription ->
                        subscription.getPaidThroughDate() != null
                                ? subscription.getPaidThroughDate() : subscription.getBillingPeriodEndDate(), null))
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, date -> SimpleDateFormat.getDateInstance().format(date), null))
                .distinctUntilChanged().doOnNext(update -> {
                    this.renewalDate = update.orElse(null);
                    notifyPropertyChanged(CodeTable.renewalDate);
                });

        // createdDate holds the active subscription's next billing date, formatted as a
        // default-locale date.
        createdDateSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, UserProfile::getActiveSubscription, null))
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, BillingSubscriptionEntity::getNextBillingDate, null))
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, date -> SimpleDateFormat.getDateInstance().format(date), null))
                .distinctUntilChanged().doOnNext(update -> {
                    this.createdDate = update.orElse(null);
                    notifyPropertyChanged(CodeTable.createdDate);
                });

        // planType holds the active subscription's next-period amount string as returned, with no
        // date formatting.
        planTypeSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, UserProfile::getActiveSubscription, null))
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, BillingSubscriptionEntity::getNextBillingPeriodAmountFormatted, null))
                .distinctUntilChanged().doOnNext(update -> {
                    this.planType = update.orElse(null);
                    notifyPropertyChanged(CodeTable.planType);
                });

        // This stream and the two below have no distinctUntilChanged, so every upstream emission
        // writes the field. This one and googlePlaySubject notify even when the value is
        // unchanged. The flag is true when the profile has an active subscription.
        billingProfileSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOrElse(update, user -> user.getActiveSubscription() != null, RealmRxUtils.getFalseSupplier()))
                .doOnNext(update -> {
                    hasBillingProfile = update;
                    notifyPropertyChanged(CodeTable.billingProfile);
                });

        // True when the active subscription's payment instrument type equals GOOGLE_PLAY, and
        // false when there is no active subscription. Because equals is called on the literal, a
        // null type yields false.
        googlePlaySubject = observeOrNull
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, UserProfile::getActiveSubscription, null))
                .map(update -> RealmRxUtils.applyOrElse(update, subscription -> "GOOGLE_PLAY".equals(subscription.getPaymentMethod().getPaymentInstrumentType()), RealmRxUtils.getFalseSupplier()))
                .doOnNext(update -> {
                    isGooglePlay = update;
                    notifyPropertyChanged(CodeTable.googlePlay);
                });

        // notGiftCard is true unless the instrument type is GIFT_CARD, and false with no active
        // subscription. This stream writes the field without calling notifyPropertyChanged.
        giftCardSubject = observeOrNull
                .map(update -> RealmRxUtils.applyOptionalOrElse(update, UserProfile::getActiveSubscription, null))
                .map(update -> RealmRxUtils.applyOrElse(update, subscription -> !"GIFT_CARD".equals(subscription.getPaymentMethod().getPaymentInstrumentType()), RealmRxUtils.getFalseSupplier()))
                .doOnNext(update -> notGiftCard = update);

    }


    /**
     * Every navigation method follows this pattern. getRouter resolves a Router for the caller, a
     * null router makes the call a silent no-op, and launchRoute receives the route name with a
     * null argument.
     */
    public void openProfile(Context caller) {
        Router router = getRouter(caller);
        if (router == null) return;
        router.launchRoute("Accounts_profile", null);
    }

    /**
     * A true mature routes to cancellation and false to subscribing. For example,
     * updateSubscription(ctx, false) launches Subscriptions_subscribe.
     */
    public void updateSubscription(Context caller, boolean mature) {
        if (mature) {
            cancelSubscription(caller);
        } else {
            subscribe(caller);
        }
    }

    public void cancelSubscription(Context caller) {
        Router router = getRouter(caller);
        if (router == null) return;
        router.launchRoute("Subscriptions_cancel", null);
    }

    public void changeCommunicationSettings(Context caller) {
        Router router = getRouter(caller);
        if (router == null) return;
        router.launchRoute("Accounts_changeCommunicationSettings", null);
    }

    public void changeEmail(Context caller) {
        Router router = getRouter(caller);
        if (router == null) return;
        router.launchRoute("Accounts_changeEmail", null);
    }

    public void changeLanguage(Context caller) {
        Router router = getRouter(caller);
        if (router == null) return;
        router.launchRoute("Accounts_changeLanguage", null);
    }

    public void changeMature(Context caller) {
        Router router = getRouter(caller);
        if (router == null) return;
        router.launchRoute("Accounts_changeMature", null);
    }

    public void changeName(Context caller) {
        Router router = getRouter(caller);
        if (router == null) return;
        router.launchRoute("Accounts_changeName", null);
    }

    public void changePassword(Context caller) {
        Router router = getRouter(caller);
        if (router == null) return;
        router.launchRoute("Accounts_changePassword", null);
    }

    public void updatePaymentMethod(Context caller) {
        Router router = getRouter(caller);
        if (router == null) return;
        router.launchRoute("Subscriptions_updatePaymentMethod", null);
    }

    public void changePushNotificationSettings(Context caller) {
        Router router = getRouter(caller);
        if (router == null) return;
        router.launchRoute("Accounts_changePushNotificationSettings", null);
    }

    public void openOfflineDownloadSettings(Context caller) {
        Router router = getRouter(caller);
        if (router == null) return;
        router.launchRoute("Accounts_offlineDownloadSettings", null);
    }

    public void openBillingHistory(Context caller) {
        Router router = getRouter(caller);
        if (router == null) return;
        router.launchRoute("Subscriptions_billingHistory", null);
    }

    public void subscribe(Context caller) {
        Router router = getRouter(caller);
        if (router == null) return;
        router.launchRoute("Subscriptions_subscribe", null);
    }

    /**
     * Returns the observed profile typed as BaseAccount.
     */
    @Nullable
    @Override
    public BaseAccount getDetails() {
        return userProfile;
    }

    @Bindable
    public String getCountry() {
        bindStream(CodeTable.country, countrySubject);
        return country;
    }

    @Bindable
    public String getLastBilledDate() {
        bindStream(CodeTable.lastBilledDate, billingDateSubject);
        return lastBilledDate;
    }

    @Bindable
    public String getFirstName() {
        bindStream(CodeTable.firstName, firstNameSubject);
        return firstName;
    }

    @Bindable
    public String getEmail() {
        bindStream(CodeTable.email, emailSubject);
        return email;
    }

    @Bindable
    public String getPhone() {
        bindStream(CodeTable.phone, phoneSubject);
        return phone;
    }

    @Bindable
    public String getLanguage() {
        bindStream(CodeTable.language, languageSubject);
        return language;
    }

    @Bindable
    public String getLastName() {
        bindStream(CodeTable.lastName, lastNameSubject);
        return lastName;
    }

    @Bindable
    public String getCreatedDate() {
        bindStream(CodeTable.createdDate, createdDateSubject);
        return createdDate;
    }

    @Bindable
    @Nullable
    public String getRenewalDate() {
        bindStream(CodeTable.renewalDate, renewalDateSubject);
        return renewalDate;
    }

    @Bindable
    public String getPlanType() {
        bindStream(CodeTable.planType, planTypeSubject);
        return planType;
    }

    @NonNull
    public UserProfile getUserProfile() {
        return userProfile;
    }

    @Bindable
    public boolean isGooglePlay2() {
        bindStream(CodeTable.googlePlay, googlePlaySubject);
        return isGooglePlay;
    }

    /**
     * Returns true only after an emission whose profile had an active subscription.
     */
    @Bindable
    public boolean hasBillingProfile2() {
        bindStream(CodeTable.billingProfile, billingProfileSubject);
        return hasBillingProfile;
    }

    @Bindable
    public boolean isPushEnabled() {
        // The pushEnabled id is bound to matureSubject, the isLapsedSubscriber stream.
        bindStream(CodeTable.pushEnabled, matureSubject);
        return pushEnabled;
    }

    @Bindable
    public boolean hasPaymentMethod2() {
        bindStream(CodeTable.paymentMethod, paymentMethodSubject);
        return hasPaymentMethod;
    }

    @Bindable
    public boolean isSubscriber() {
        bindStream(CodeTable.subscriber, subscriberSubject);
        return hasSubscriber;
    }

}

/*
 * Exposes the state of a plan-selection screen to Android data binding: the signed-in user's
 * subscription status and active plan id, plus the plan list with its name, trial length, derived
 * expiry date and an availability flag. setPlan pushes a Plans object into planSubject, and the
 * constructor's Rx chains derive each field from it, writing the field and calling
 * notifyPropertyChanged in doOnNext. The @Bindable getters hand those chains to bindStream, which
 * subscribes each property once until unbind. bindPlans rebuilds a ViewGroup with one inflated row
 * per plan, and item clicks reach observeSelection through selectionSubject.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.Optional;

import kotlin.Pair;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import io.realm.RealmList;

public class PlansViewModel extends BaseViewModel {

    public Plans plan;
    public UserProfile user;
    /**
     * Holds the latest Plans given to setPlan; because it is a BehaviorSubject, a chain subscribed
     * after setPlan still receives the last value.
     */
    public BehaviorSubject<Optional<Plans>> planSubject =
            BehaviorSubject.create();

    /**
     * Emits one Optional per item click; as a PublishSubject it delivers only clicks made after a
     * subscriber attaches.
     */
    public PublishSubject<Optional<Plan>> selectionSubject =
            PublishSubject.create();

    public boolean loading;
    public List<Plan> items;
    public Flowable<List<Plan>> itemsStream;

    public Date expiryDate = null;
    public Flowable<Date> expiryStream;

    public int amount;
    public String unit;
    public Flowable<Pair<Integer, String>> amountStream;

    public boolean itemsAvailable;
    /**
     * Starts true and turns false on the first value from itemsAvailableStream, which separates
     * "no list yet" from "empty list".
     */
    public boolean firstLoad = true;
    public Flowable<Boolean> itemsAvailableStream;

    public boolean subscribed;
    public Flowable<Boolean> subscribedStream;

    public String selectedId = null;
    public Flowable<Optional<String>> selectedIdStream;

    public String planName;
    public Flowable<Optional<String>> planNameStream;

    /**
     * Uppercases the first character and lowercases the rest, so "mONTH" becomes "Month"; null and
     * the empty string come back unchanged.
     */
    public static String capitalize(@Nullable String word) {
        return word != null && word.length() != 0 ? word.substring(0, 1)
                .toUpperCase() + word.substring(1).toLowerCase() : word;
    }

    /**
     * Only assembles the chains. Flowables are lazy, so no field is written until a getter passes
     * its stream to bindStream and it is subscribed.
     */
    public PlansViewModel() {

        // Observe the signed in user.
        Flowable<Optional<UserProfile>> userStream = SubscriptionResult.observeAccount()
                .filter(el -> RealmRxUtils.applyOrElse(el,
                        value -> value instanceof UserProfile &&
                                ((UserProfile) value).isActive(), () -> Boolean.FALSE))
                .flatMap(el -> RealmRxUtils.observeValue(el.map(UserProfile.class::cast))).compose(RealmRxUtils.getFirstOnly());


        // Update plan subscription state.
        subscribedStream = userStream.map(el -> RealmRxUtils.applyOrElse(el,
                profile -> profile.isLapsedSubscriber() ||
                        profile.getCancelledSubscriptionEndDate() != null, () -> Boolean.FALSE))
                .doOnNext(subscribedNow -> {
                    // Inactive profiles are dropped by the filter above; an absent profile maps to
                    // false.
                    subscribed = subscribedNow;
                    notifyPropertyChanged(CodeTable.subscribed);
                });

        // Update the selectedPlan id.
        selectedIdStream = userStream.map(el -> RealmRxUtils.applyOptionalOrElse(el,
                profile -> profile.getActivePlan(),
                () -> (Plan) null))
                .map(el -> RealmRxUtils.applyOptionalOrElse(el, plan -> String.valueOf(plan.getId()),
                        () -> (String) null))
                .doOnNext(el -> {
                    // With no active plan the Optional is empty and selectedId becomes null, which
                    // is the only case in which bindPlans computes a savings value.
                    selectedId = el.orElse(null);
                    notifyPropertyChanged(CodeTable.selectedId);
                });

        // Create flowable for the plans object which will be updated from
        // the setPlan() method.

        Flowable<List<Plan>> planListStream =
                planSubject.toFlowable(BackpressureStrategy.LATEST).filter(RealmRxUtils::isPresent)
                        .flatMap(RealmRxUtils::observeValue)
                        .filter(RealmRxUtils::isNotUnloadedValue)
                        .map(el -> RealmRxUtils.<Plans, List<Plan>>applyOrElse(el,
                                plans -> RealmRxUtils.emptyIfNull(plans.getCollection()),
                                Collections::emptyList)).filter(RealmRxUtils::isNotUnloaded)
                        .compose(RealmRxUtils.getFirstOnly())
                        .filter(RealmRxUtils::isNotUnloaded);

        // Update the plan name  from loaded items.
        planNameStream = planListStream.flatMap(Flowable::fromIterable).replay()
                .refCount().flatMap(RealmRxUtils::observeRealmValue)
                .filter(RealmRxUtils::isNotUnloadedValue)
                .map(el -> RealmRxUtils.applyOptionalOrElse(el, Plan::getName,
                        () -> ""))
                .doOnNext(el -> {
                    // Every plan in the list is observed separately, so planName holds whichever
                    // plan's name arrived last; replay().refCount() shares one upstream among
                    // subscribers while any are attached.
                    planName = el.orElse(null);
                    notifyPropertyChanged(CodeTable.planName);
                });


        // Update the plan items array.
        itemsStream =
                planListStream.map(RealmRxUtils::unmanage).doOnNext(list -> {
                    // items holds the list after RealmRxUtils.unmanage, not the list inside the
                    // Plans object.
                    items = list;

                    notifyPropertyChanged(CodeTable.items);
                });

        // Update the boolean value indicating whether
        // the items array has items.
        itemsAvailableStream = itemsStream.map(list -> list.size() > 0)
                .distinctUntilChanged()
                .doOnNext(available -> {
                    // distinctUntilChanged means successive lists that are both empty, or both
                    // non-empty, notify only once.
                    itemsAvailable = available;

                    notifyPropertyChanged(CodeTable.itemsAvailable);
                    // Set on the first emission and never set back to true.
                    firstLoad = false;
                    notifyPropertyChanged(CodeTable.firstLoad);
                });

        // Update the validity amount for plan.
        amountStream =
                itemsStream.filter(RealmRxUtils::isNotNull)
                        .map(list -> Optional.ofNullable(list.size() > 0 ?
                                list.get(0) : null))
                        .filter(RealmRxUtils::hasValidValue)
                        .map(el -> RealmRxUtils.applyOrElse(el,
                                first -> new Pair<>(first.getTrialDuration(),
                                        first.getTrialDurationUnit()),
                                () -> new Pair<>((Integer) null,
                                        (String) null)))
                        .doOnNext(pair -> {
                            // Only the first plan's trial values are used; unit goes through
                            // capitalize ("DAY" becomes "Day"), while the raw unit stays in the
                            // pair for expiryStream.
                            amount = pair.getFirst();
                            unit =
                                    capitalize(pair.getSecond());

                            notifyPropertyChanged(CodeTable.amount);
                            notifyPropertyChanged(CodeTable.unit);
                        });

        // Compute the expiry date from the validity of the first plan.
        expiryStream = amountStream.map(pair -> {
            // The expiry is counted from the moment the pair arrives, not from any stored start
            // date.
            Calendar calendar = Calendar.getInstance();

            Integer i = pair.getFirst();
            String k = pair.getSecond();

            // A null unit leaves the calendar at now. Matching is case-sensitive, and a unit that
            // matches no case adds the amount unchanged as seconds.
            if (k != null) {
                // Convert the validity to seconds; the cases fall through.
                switch (k) {
                    // YEAR multiplies in one step and breaks, because falling through would
                    // multiply again.
                    case "YEAR":
                        i = i * 365 * 24 * 60 * 60;
                        break;
                    // Example: 2 with MONTH falls through every case below: 2*30*24*60*60 =
                    // 5,184,000 seconds.
                    case "MONTH":
                        i = i * 30;
                    case "DAY":
                        i = i * 24;
                    case "HOUR":
                        i = i * 60;
                    case "MINUTE":
                        i = i * 60;
                }

                calendar.add(Calendar.SECOND, i);
            }

            return calendar.getTime();

        }).doOnNext(date -> {
            expiryDate = date;

            notifyPropertyChanged(CodeTable.expiryDate);
        });

    }

    /**
     * Used by layouts that set plans, plansList and layout together. While items is null or an
     * unloaded RealmList it returns without touching the children, so the previous rows stay.
     */
    @BindingAdapter(value = {
            "plans",
            "plansList",
            "layout"
    })
    public static void bindPlans(@NonNull ViewGroup group,
                                 @NonNull PlansViewModel plansViewModel,
                                 @Nullable List<Plan> items,
                                 @LayoutRes int layoutId) {

        if (items == null) {
            return;
        } else if (items instanceof RealmList) {
            if (!((RealmList) items).isLoaded()) {
                return;
            }
        }

        // Child view state is saved by view id before the rows are removed and restored after the
        // new rows are inflated, so it carries over wherever ids match.
        SparseArray<Parcelable> states = new SparseArray<>();
        group.saveHierarchyState(states);
        group.removeAllViews();

        // Reading through the getter also binds selectedIdStream if it is not bound yet.
        String id = plansViewModel.getSelectedId();

        // Order the plans by price per item, scaled to the larger item count.
        List<Plan> ls = new ArrayList<>(items);

        // Compares price per billing period scaled to the larger frequency. Example: 10 per 1
        // against 60 per 12 gives k=12, r=120 and s=60, so the second plan sorts first. A null
        // plan counts as price 0 per 1.
        Collections.sort(ls, (p1, p2) -> {
            int k = Math.max(p1 != null ? p1.getBillingFrequency() : 1,
                    p2 != null ? p2.getBillingFrequency() : 1);

            float r =
                    ((p1 != null ? p1.getPrice() : 0f) / (float) (p1 != null ?
                            p1.getBillingFrequency() : 1)) * (float) k;
            float s =
                    ((p2 != null ? p2.getPrice() : 0f) / (float) (p2 != null ?
                            p2.getBillingFrequency() : 1)) * (float) k;

            if (r < s) {
                return -1;
            } else if (r > s) {
                return 1;
            } else {
                return 0;
            }
        });

        // min is the cheapest and max the dearest plan per period; with fewer than two plans both
        // stay null and no savings are computed.
        Plan min = null, max = null;

        if (ls.size() > 1) {
            min = ls.get(0);
            max = ls.get(ls.size() - 1);
        }

        // Rows follow the order of items, not the sorted copy; ls only supplies min and max.
        for (Plan plan : items) {
            float diff = 0f;

            // Example: min costs 60 per 12 and max costs 10 per 1, so k=12, a=10*12=120,
            // b=(60/12)*12=60 and diff=60. Other rows keep diff 0.
            if (id == null && min != null && min.equals(plan)) {
                int k = Math.max(min.getBillingFrequency(),
                        (max != null ? max.getBillingFrequency() : 1));

                float r = (max != null ? max.getPrice() : 0f)
                        / (max != null ? max.getBillingFrequency() : 1);
                float a = r * k;
                float b = (min.getPrice() / min.getBillingFrequency()) * k;

                // Figure out the savings value.
                diff = a - b;
            }

            // Inflate one item layout per plan.
            ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(
                    group.getContext()), layoutId, group, true);

            // Each row receives the whole view model as planItem, so its click handlers can reach
            // onItemClicked.
            b.setVariable(CodeTable.planItem,
                    plansViewModel);
            b.setVariable(CodeTable.planInfo,
                    new PlanModel(group.getContext(),
                            plan, diff));
            b.executePendingBindings();
        }

        // Runs after all rows exist, so the saved states can find matching ids.
        group.restoreHierarchyState(states);
    }

    public Flowable<Optional<Plan>> observeSelection() {
        return selectionSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * A null item publishes an empty Optional rather than skipping the event.
     */
    public void onItemClicked(@NonNull Context context, PlanModel item) {
        selectionSubject.onNext(Optional.ofNullable(item != null ?
                item.getPlan() : null));
    }

    /**
     * Accessors for layout.
     */
    public Plans getPlan() {
        return plan;
    }

    /**
     * The plan streams end after their first list (getFirstOnly), so each property's stream is
     * subscribed once until unbind: subscribing an ended stream again on every read would emit and
     * notify again, and the bound layout would rebind without end.
     */
    public final java.util.Set<Integer> boundProperties = new java.util.HashSet<>();

    @Override
    public void bindStream(int propertyId, @Nullable org.reactivestreams.Publisher<?> stream) {
        // The add check turns a repeated call for the same property into a no-op; a null stream is
        // ignored and not recorded.
        if (stream != null && boundProperties.add(propertyId)) {
            super.bindStream(propertyId, stream);
        }
    }

    @Override
    public void unbind() {
        // Clearing first lets the getters subscribe again after the next bind.
        boundProperties.clear();
        super.unbind();
    }

    /**
     * loading has no stream; callers set it directly and the notify refreshes the bindings.
     */
    public void setLoading(boolean enable) {
        this.loading = enable;

        notifyPropertyChanged(CodeTable.loading);
    }

    /**
     * The field keeps the plan as given, for getPlan, while the chains receive the result of
     * RealmRxUtils.unmanage. A null plan becomes an empty Optional, which the isPresent filter in
     * planListStream drops.
     */
    public void setPlan(@Nullable Plans plan) {
        this.plan = plan;

        planSubject.onNext(Optional.ofNullable(RealmRxUtils.unmanage(plan)));
    }

    @Bindable
    public String getSelectedId() {
        bindStream(CodeTable.selectedId, selectedIdStream);

        return selectedId;
    }

    @Bindable
    public String getPlanName() {
        bindStream(CodeTable.planName, planNameStream);

        return planName;
    }

    public UserProfile getUser() {
        return user;
    }

    @Bindable
    public List<Plan> getItems() {
        bindStream(CodeTable.items, itemsStream);

        return items;
    }

    /**
     * No stream is bound here; firstLoad changes only once isItemsAvailable has subscribed
     * itemsAvailableStream.
     */
    @Bindable
    public boolean isFirstLoad() {
        return firstLoad;
    }

    @Bindable
    public Date getExpiryDate() {
        bindStream(CodeTable.expiryDate, expiryStream);

        return expiryDate;
    }

    @Bindable
    public int getAmount() {
        bindStream(CodeTable.amount, amountStream);

        return amount;
    }

    @Bindable
    public String getUnit() {
        // amountStream sets both amount and unit, so this binds under CodeTable.amount, not CodeTable.unit.
        bindStream(CodeTable.amount, amountStream);

        return unit;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    @Bindable
    public boolean isItemsAvailable() {
        bindStream(CodeTable.itemsAvailable, itemsAvailableStream);

        return itemsAvailable;
    }

    @Bindable
    public boolean isSubscribed() {
        // Binds the stream on first read; until it emits, subscribed keeps its default of false.
        bindStream(CodeTable.subscribed, subscribedStream);

        return subscribed;
    }
}

package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.reactivestreams.Publisher;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.FlowableTransformer;
import io.reactivex.Flowable;
import java.util.Optional;
import io.realm.RealmResults;
import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unused")
public final class RealmRxUtils {

    //------------------------ Statics.
    public static final int ZERO = 0;

    public static final boolean TRUE_FLAG = true;
    public static final boolean FALSE_FLAG = false;

    @NonNull
    public static final ValueSupplier<Boolean> TRUE_SUPPLIER = () -> TRUE_FLAG;

    @NonNull
    public static final ValueSupplier<Boolean> FALSE_SUPPLIER = () -> FALSE_FLAG;

    @Nullable
    public static final ValueSupplier<?> NULL_SUPPLIER = () -> null;

    @NonNull
    public static final ValueSupplier<?> ABSENT_SUPPLIER = Optional::empty;

    @NonNull
    public static final ValueSupplier<?> EMPTY_LIST_SUPPLIER = Collections::emptyList;

    public static final FirstItemTransformer FIRST_ONLY_TRANSFORMER = new FirstItemTransformer();

    public static final StampingTransformer STAMPER = new StampingTransformer();

    /**
     * Absent optionals, optionals holding null and realm models failing J0() all map to the same
     * value, Optional.empty().hashCode(), so they cannot be told apart by this hash.
     */
    public static final Function<Optional<?>, Integer> HASH_CODE_MAPPER = optValue -> applyOrElse(
            optValue,
            value -> isValidValue(value) ? value.hashCode() : Optional.empty().hashCode(),
            () -> Optional.empty().hashCode()
    );

    /**
     * The name is kept only when something is left after trim(), so " a " passes and "   " or ""
     * is dropped; a missing info or name is dropped as well.
     */
    public static final FlowableTransformer<Optional<ImageInstance>, Optional<String>> NON_BLANK_TEXT_TRANSFORMER = (
            upstream -> upstream.map(opInst -> opInst
                    .map(ImageInstance::getImageInfo)
                    .map(ImageInfo::getFileName)
                    .filter(text -> text.trim().length() > 0)
            )
    );

    //------------------------ Optional Helpers

    /**
     * IF_PRESENT[ Pair(first, second) ]
     * then evaluate [consumer(first, second)].
     *使得 （first, second）都存在时执行consumer
     *
     * @return TRUE_FLAG if {@param consumer} was completed;
     * otherwise, FALSE_FLAG.
     */
    public static <T1, T2> boolean consumeTwoIfValid(
            @Nullable final Optional<T1> firstOp,
            @Nullable final Optional<T2> secondOp,
            @NonNull final BiConsumer<T1, T2> consumer
    ) throws Exception {
        // Each optional is read only after the earlier one held a valid value, so a failing first
        // value never touches secondOp.
        if (isPresent(firstOp)) {
            T1 first = firstOp.orElse(null);
            if (isValidValue(first) && isPresent(secondOp)) {
                T2 second = secondOp.orElse(null);
                if (isValidValue(second)) {
                    // Reaching this line is the only way to get TRUE_FLAG; an exception from the
                    // consumer propagates instead of giving FALSE_FLAG.
                    consumer.accept(first, second);
                    return TRUE_FLAG;
                }
            }
        }
        return FALSE_FLAG;
    }

    /**
     * Arity4: (first, second, third, fourth)
     *
     * @return result of {@param bfunc} if all four values are valid; otherwise, result of {@param orElse} or null.
     */
    @Nullable
    public static <T1, T2, T3, T4, R> R applyFourOrElse(
            @Nullable final Optional<T1> firstOp,
            @Nullable final Optional<T2> secondOp,
            @Nullable final Optional<T3> thirdOp,
            @Nullable final Optional<T4> fourthOp,
            @NonNull final Function4<T1, T2, T3, T4, R> bfunc,
            @Nullable final ValueSupplier<R> orElse
    ) throws Exception {
        //-- validate first optional value.
        if (isPresent(firstOp)) {
            // The checks stop at the first optional that is null, empty or holds an invalid value,
            // and fall through to orElse without reading the rest.
            T1 first = firstOp.orElse(null);
            //-- validate second optional value.
            if (isValidValue(first) && isPresent(secondOp)) {
                T2 second = secondOp.orElse(null);
                //-- validate third optional value.
                if (isValidValue(second) && isPresent(thirdOp)) {
                    T3 third = thirdOp.orElse(null);
                    //-- validate fourth optional value.
                    if (isValidValue(third) && isPresent(fourthOp)) {
                        T4 fourth = fourthOp.orElse(null);
                        if (isValidValue(fourth)) {
                            //-- pass in matching options.
                            return bfunc.apply(
                                    first,
                                    second,
                                    third,
                                    fourth
                            );
                        }
                    }
                }
            }
        }
        // A null orElse gives null, which cannot be told apart from bfunc itself returning null.
        return orElse != null ? orElse.get() : null;
    }

    /**
     * Arity4: (first, second, third, fourth)
     *
     * @return result of {@param bfunc} if all four values are valid; otherwise, result of
     * {@param orFallback} with the valid values (others null), or null.
     */
    @Nullable
    public static <T1, T2, T3, T4, R> R applyFourOrFallback(
            @Nullable final Optional<T1> firstOp,
            @Nullable final Optional<T2> secondOp,
            @Nullable final Optional<T3> thirdOp,
            @Nullable final Optional<T4> fourthOp,
            @NonNull final Function4<T1, T2, T3, T4, R> bfunc,
            @Nullable final Function4<T1, T2, T3, T4, R> orFallback
    ) throws Exception {
        //-- validate first optional value.
        T1 first = (isPresent(firstOp) && hasValidValue(firstOp)) ? firstOp.orElse(null) : null;
        //-- validate second optional value.
        T2 second = (isPresent(secondOp) && hasValidValue(secondOp)) ? secondOp.orElse(null) : null;
        //-- validate third optional value.
        T3 third = (isPresent(thirdOp) && hasValidValue(thirdOp)) ? thirdOp.orElse(null) : null;
        //-- validate fourth optional value.
        T4 fourth = (isPresent(fourthOp) && hasValidValue(fourthOp)) ? fourthOp.orElse(null) : null;
        //-- evaluate.
        return (first != null && second != null && third != null && fourth != null)
                ? bfunc.apply(
                        first,
                        second,
                        third,
                        fourth
                )
                : (orFallback != null
                        ? orFallback.apply(
                                first,
                                second,
                                third,
                                fourth
                        )
                        : null
                );
    }

    /**
     * Arity4: (first, second, third, fourth), wrapped in an optional.
     */
    @NonNull
    public static <T1, T2, T3, T4, R> Optional<R> applyFourOptionalOrElse(
            @Nullable final Optional<T1> firstOp,
            @Nullable final Optional<T2> secondOp,
            @Nullable final Optional<T3> thirdOp,
            @Nullable final Optional<T4> fourthOp,
            @NonNull final Function4<T1, T2, T3, T4, R> bfunc,
            @Nullable final ValueSupplier<R> orElse
    ) throws Exception {
        // Every null from applyFourOrElse is passed to Optional.j unchanged, whether it came from
        // bfunc, from orElse or from a missing orElse.
        return Optional.ofNullable(applyFourOrElse(firstOp, secondOp, thirdOp, fourthOp, bfunc, orElse));
    }

    /**
     * Arity4: (first, second, third, fourth), wrapped in an optional.
     */
    @NonNull
    public static <T1, T2, T3, T4, R> Optional<R> applyFourOptionalOrFallback(
            @Nullable final Optional<T1> firstOp,
            @Nullable final Optional<T2> secondOp,
            @Nullable final Optional<T3> thirdOp,
            @Nullable final Optional<T4> fourthOp,
            @NonNull final Function4<T1, T2, T3, T4, R> bfunc,
            @Nullable final Function4<T1, T2, T3, T4, R> orFallback
    ) throws Exception {
        // The fallback may get nulls for the invalid inputs; its result, null or not, is passed to
        // Optional.j unchanged.
        return Optional.ofNullable(applyFourOrFallback(firstOp, secondOp, thirdOp, fourthOp, bfunc, orFallback));
    }

    /**
     * Arity2: (first, second)
     *
     * @return result of {@param bfunc} if both values are valid; otherwise, result of {@param orElse} or null.
     */
    @Nullable
    public static <T1, T2, R>
    R applyTwoOrElse(
            @Nullable final Optional<T1> firstOp,
            @Nullable final Optional<T2> secondOp,
            @NonNull BiFunction<T1, T2, R> bfunc,
            @Nullable final ValueSupplier<R> orElse
    ) throws Exception {
        //-- validate first optional value.
        if (isPresent(firstOp)) {
            // The second optional is only read once the first value passed isValidValue.
            T1 first = firstOp.orElse(null);
            //-- validate second optional value.
            if (isValidValue(first) && isPresent(secondOp)) {
                T2 second = secondOp.orElse(null);
                //-- validate second value.
                if (isValidValue(second)) {
                    return bfunc.apply(
                            first,
                            second
                    );
                }
            }
        }
        // A null orElse gives null here too, the same as bfunc returning null.
        return orElse != null ? orElse.get() : null;
    }

    /**
     * Arity2: (first, second)
     *
     * @return result of {@param bfunc} if both values are valid; otherwise, result of
     * {@param orFallback} with the valid values (others null), or null.
     */
    @Nullable
    public static <T1, T2, R>
    R applyTwoOrFallback(
            @Nullable final Optional<T1> firstOp,
            @Nullable final Optional<T2> secondOp,
            @NonNull BiFunction<T1, T2, R> bfunc,
            @Nullable BiFunction<T1, T2, R> orFallback
    ) throws Exception {
        //-- validate first optional value.
        T1 first = (isPresent(firstOp) && hasValidValue(firstOp)) ? firstOp.orElse(null) : null;
        //-- validate second optional value.
        T2 second = (isPresent(secondOp) && hasValidValue(secondOp)) ? secondOp.orElse(null) : null;
        //-- evaluate.
        return (first != null && second != null)
                ? bfunc.apply(
                        first,
                        second
                )
                : (orFallback != null ?
                        orFallback.apply(
                            first,
                            second
                        ) : null
                );
    }

    /**
     * Arity2: (first, second), wrapped in an optional.
     */
    @NonNull
    public static <T1, T2, R>
    Optional<R> applyTwoOptionalOrElse(
            @Nullable final Optional<T1> firstOp,
            @Nullable final Optional<T2> secondOp,
            @NonNull BiFunction<T1, T2, R> bfunc,
            @Nullable final ValueSupplier<R> orElse
    ) throws Exception {
        return Optional.ofNullable(applyTwoOrElse(firstOp, secondOp, bfunc, orElse));
    }

    /**
     * Arity2: (first, second), wrapped in an optional.
     */
    @NonNull
    public static <T1, T2, R>
    Optional<R> applyTwoOptionalOrFallback(
            @Nullable final Optional<T1> firstOp,
            @Nullable final Optional<T2> secondOp,
            @NonNull BiFunction<T1, T2, R> bfunc,
            @Nullable BiFunction<T1, T2, R> orFallback
    ) throws Exception {
        // Unlike the OrElse variant, the fallback still gets any valid value, with null in place
        // of each invalid one.
        return Optional.ofNullable(applyTwoOrFallback(firstOp, secondOp, bfunc, orFallback));
    }

    /**
     * Arity1: single(first)
     *
     * @return result of {@param bfunc} if the value is valid; otherwise, result of {@param orElse} or null.
     */
    @Nullable
    public static <T, R> R applyOrElse(
            @Nullable final Optional<T> op,
            @NonNull Function<T, R> bfunc,
            @Nullable final ValueSupplier<R> orElse
    ) throws Exception {
        //-- check if optional was set.
        if (isPresent(op)) {
            T supValue = op.orElse(null);
            // A present optional holding an invalid realm model takes the orElse path, the same as
            // an absent one.
            if (isValidValue(supValue)) {
                //-- pass in matching options.
                return bfunc.apply(supValue);
            }
        }
        return orElse != null ? orElse.get() : null;
    }

    /**
     * Arity1: single(first), wrapped in an optional.
     */
    @NonNull
    public static <T, R>
    Optional<R> applyOptionalOrElse(
            @Nullable final Optional<T> op,
            @NonNull Function<T, R> bfunc,
            @Nullable final ValueSupplier<R> orElse
    ) throws Exception {
        return Optional.ofNullable(applyOrElse(op, bfunc, orElse));
    }

    /**
     * Accept(value) of optional {@param op} if it is present and holds a valid value.
     *
     * @return TRUE_FLAG if {@param consumer} was completed;
     * otherwise, FALSE_FLAG.
     */
    public static <T> boolean consumeIfPresent(
            @Nullable final Optional<T> op,
            @NonNull final Consumer<T> consumer
    ) throws Exception {
        //-- check if optional was set.
        if (isPresent(op)) {
            T supValue = op.orElse(null);
            //-- validate optional value.
            if (isValidValue(supValue)) {
                //-- accept operation if value is present.
                consumer.accept(supValue);
                // TRUE_FLAG only after the consumer returns; if it throws, the exception
                // propagates and nothing is returned.
                return TRUE_FLAG;
            }
        }
        return FALSE_FLAG;
    }

    /**
     * Accept(first, second) if both optionals hold valid values;
     * otherwise, call {@param action}.
     */
    public static <T1, T2> void consumeTwoOrRun(
            @Nullable final Optional<T1> firstOp,
            @Nullable final Optional<T2> secondOp,
            @NonNull final BiConsumer<T1, T2> consumer,
            @Nullable final Action action
    ) throws Exception {
        // The action runs whenever the consumer was not called, including for a null optional. An
        // exception from the consumer skips the action.
        if (!consumeTwoIfValid(firstOp, secondOp, consumer) && action != null) {
            action.call();
        }
    }

    /**
     * Accept(value) if optional {@param op} holds a valid value;
     * otherwise, call {@param action}.
     */
    public static <T> void consumeOrRun(
            @Nullable final Optional<T> op,
            @NonNull final Consumer<T> consumer,
            @Nullable final Action action
    ) throws Exception {
        // Same rule as consumeTwoOrRun: a null or invalid op runs the action, and a throwing
        // consumer skips it.
        if (!consumeIfPresent(op, consumer) && action != null) {
            action.call();
        }
    }

    //------------------------ Observable Factories

    /**
     * Observe value changes of the value held by {@param opValue}.
     */
    @NonNull
    public static <T>
    Flowable<Optional<T>> observeValue(@NonNull final Optional<T> opValue) {
        // opValue is dereferenced directly, so a null optional throws NullPointerException.
        return observeRealmValue(opValue.orElse(null));
    }

    /**
     * Observe value changes of realm results, realm lists and realm models;
     * any other value is emitted once.
     */
    @NonNull
    public static <T>
    Flowable<Optional<T>> observeRealmValue(@Nullable final T value) {
        /*
         * Realm results and realm lists.
         */
        if (value instanceof RealmResults) {
            //-- cast to realm results; then, test validity.
            RealmResults modelList = cast(value);
            // The RealmResults and RealmList branches come before the RealmModel check, so a value that is both is
            // treated here as a collection. When J0() fails the collection is emitted once as it
            // is, unlike the absent optional that RealmModel models get below. Change events that fail
            // isNotUnloaded are dropped.
            if (modelList.isValid()) {
                //-- observe changes; then, map them to an optional.
                return cast(modelList.asFlowable()
                        .filter(RealmRxUtils::isNotUnloaded)
                        .map(Optional::ofNullable));
            } else {
                return Flowable.just(Optional.ofNullable(value));
            }
        } else if (value instanceof RealmList) {
            //-- cast to realm list; then, test validity.
            RealmList realmList = cast(value);
            // The same rules as the RealmResults branch.
            if (realmList.isValid()) {
                //-- observe changes; then, map them to an optional.
                return cast(realmList.asFlowable()
                        .filter(RealmRxUtils::isNotUnloaded)
                        .map(Optional::ofNullable));
            } else {
                return Flowable.just(Optional.ofNullable(value));
            }
        }
        /*
         * Other realm models.
         */
        if (value instanceof RealmModel) {
            RealmObject realmObject = cast(value);
            // J0() false gives one absent optional. N0() false gives one Optional.of(value) with no
            // change tracking. Only a model passing both checks is observed.
            if (!realmObject.isValid()) {
                //-- invalid model; emit an absent optional.
                return Flowable.just(Optional.empty());
            } else if (!realmObject.isManaged()) {
                return Flowable.just(Optional.of(value));
            }
            // Change events are passed through isNotUnloaded first, so events whose value fails
            // J0() never reach subscribers.
            return cast(realmObject.asFlowable()
                    .filter(RealmRxUtils::isNotUnloaded)
                    .map(Optional::ofNullable));
        }
        //-- return value as Optional.ofNullable(value).
        return Flowable.just(Optional.ofNullable(value));
    }

    /**
     * Observe the items of an optional list; empty if the list is absent.
     */
    public static <T>
    Flowable<Optional<T>> observeList(Optional<List<T>> opList) {
        // isPresent handles a null opList, so it takes the same path as an absent one.
        return (isPresent(opList)) ? observeIterable(opList.get()) : Flowable.empty();
    }

    /**
     * Observe items from an iterable, each one wrapped as optional.
     */
    public static <T>
    Flowable<Optional<T>> observeIterable(Iterable<T> asIterable) {
        // A plain iterable gives one optional per item, in iteration order, with null items kept
        // as Optional.ofNullable(null). A null iterable gives Flowable.empty().
        if (!(asIterable instanceof RealmModel)) {
            return (asIterable != null) ? Flowable.fromIterable(toOptionals(asIterable)) : Flowable.empty();
        }
        // An RealmModel iterable follows the same J0()/N0() rules as single models in observeRealmValue.
        RealmObject realmObject = cast(asIterable);
        if (!realmObject.isValid()) {
            /*
             * Invalid realm collection; emit an absent optional.
             */
            return Flowable.just(Optional.empty());
        } else if (!realmObject.isManaged()) {
            return Flowable.fromIterable(toOptionals(asIterable));
        }
        return cast(realmObject.asFlowable()
                .filter(RealmRxUtils::isNotUnloaded)
                .map(Optional::ofNullable));
    }

    /**
     * Observe realm object with field {@code "id"} equal to {@param id}.
     */
    @NonNull
    public static <T extends RealmModel>
    Flowable<Optional<T>> observeById(
            @NonNull Class<T> kls,
            @Nullable Long id
    ) {
        return observeFirstBy(kls, "id", id);
    }

    /**
     * Observe the first realm object with {@param field} equal to {@param value}.
     */
    @NonNull
    public static <T extends RealmModel>
    Flowable<Optional<T>> observeFirstBy(
            @NonNull Class<T> kls,
            @NonNull String field,
            @Nullable Object value
    ) {
        // A null value never reaches the query, so no realm is opened.
        if (value == null) {
            //-- nothing to look up; emit an absent optional.
            return Flowable.just(Optional.empty());
        }
        //-- query realm by the given field.
        Realm realm = ApiClient.openRealm();
            // The condition is chosen by the runtime type of value, so an Integer uses F and never
            // matches the Long branch. A value of any other type adds no condition, and the first
            // object of kls is taken.
            RealmQuery<T> query = realm.where(kls);
            if (value instanceof Long) {
                query = query.equalTo(field, (Long) value);
            } else if (value instanceof String) {
                query = query.equalTo(field, (String) value);
            } else if (value instanceof Integer) {
                query = query.equalTo(field, (Integer) value);
            } else if (value instanceof Boolean) {
                query = query.equalTo(field, (Boolean) value);
            } else if (value instanceof Byte) {
                query = query.equalTo(field, (Byte) value);
            } else if (value instanceof Double) {
                query = query.equalTo(field, (Double) value);
            } else if (value instanceof Float) {
                query = query.equalTo(field, (Float) value);
            } else if (value instanceof Short) {
                query = query.equalTo(field, (Short) value);
            } else if (value instanceof Date) {
                query = query.equalTo(field, (Date) value);
            }
            // An empty result is passed on as null, so observeRealmValue emits Optional.ofNullable(null) for it.
            return query.findAll()
                    .asFlowable()
                    .switchMap(items -> observeRealmValue(items.size() > 0 ? items.get(0) : null))
                    .doFinally(realm::close);
    }

    //------------------------ RxJava Operators

    @NonNull
    public static FlowableTransformer<Optional<ImageInstance>, Optional<String>> getNonBlankTextTransformer() {
        return NON_BLANK_TEXT_TRANSFORMER;
    }

    public static FlowableTransformer<List<Image>, List<ImageInstance>>
    filterByViewType(int viewTypeId) {
        // No image ids are given, so every instance with an image ref of that view type is kept. A
        // viewTypeId of ZERO keeps every view type.
        return upstream -> upstream.map(source -> collectMatchingItems(source, viewTypeId));
    }

    public static FlowableTransformer<List<ImageInstance>, List<ImageInstance>>
    sortByIndexTransformer(boolean reverse) {
        return upstream -> upstream.map(source -> {
            // A null list gives an empty list, not an error.
            return sortByIndex(reverse, source);
        });
    }

    public static <T>
    StampingTransformer<T> getStamper() {
        return STAMPER;
    }

    public static <T>
    FirstItemTransformer<T> getFirstOnly() {
        return FIRST_ONLY_TRANSFORMER;
    }

    /**
     * Identity Transformer performs no operation.
     * It acts only as a check point for debugging.
     */
    /**
     * Shares one upstream subscription among all subscribers and hands the latest item to each
     * new one, so a stream bound by several getters is built and fetched once.
     */
    @NonNull
    public static <T> FlowableTransformer<T, T>
    shareLatest() {
        return upstream -> upstream.replay(1).refCount();
    }

    @NonNull
    public static <T> FlowableTransformer<T, T>
    identityTransformer() {
        // With a null label this only adds an empty subscribe hook, so items pass through
        // unchanged.
        return withLabel(null);
    }

    /**
     * Debugging check point for the observable chain; {@param tag} is not used.
     */
    @NonNull
    public static <T> FlowableTransformer<T, T>
    withTag(@Nullable String tag) {
        return upstream -> upstream.doOnSubscribe(disposable -> {
            //-- nothing to do on subscribe.
        });
    }

    /**
     * Debugging check point for the observable chain; {@param label} is not used.
     */
    @NonNull
    public static <T> FlowableTransformer<T, T>
    withLabel(@Nullable String label) {
        return upstream -> upstream.doOnSubscribe(disposable -> {
            //-- nothing to do on subscribe.
        });
    }

    /**
     * Delays emission of a value by {@param delay} {@param unit} if it matches {@param predicate}.
     */
    public static <T>
    FlowableTransformer<T, T> delayIfMatches(int delay, TimeUnit unit, Function<T, Boolean> predicate)
    {
        return upstream -> upstream
                .switchMap(value -> {
                    // The result is unboxed, so a predicate that returns null throws
                    // NullPointerException. The predicate runs once per value.
                    boolean isEnabled = predicate.apply(value);
                    // Values that do not match are re-emitted with no delay.
                    return isEnabled ? Flowable.just(value).delay(delay, unit) : Flowable.just(value);
                });
    }

    /**
     * Re-emits the latest value on a ticker every {@param period} {@param unit}: each tick and
     * each new value go through {@param combiner} (tick count, latest value).
     */
    public static <T> FlowableTransformer<T, T> withTimer(long period, TimeUnit unit, BiFunction<Long, T, T> combiner) {
        return upstream -> Flowable.combineLatest(Flowable.interval(0, period, unit), upstream, combiner);
    }

    /** Subscribes on the I/O scheduler and delivers on the main thread. */
    public static <T> FlowableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    //------------------------ Transformer Helpers

    @SuppressWarnings("unchecked")
    public static <T, R>
    Optional<R>
    castTo(@NonNull final Optional<T> from, @NonNull final Class<R> clazz) {
        return from.map(val -> {
            // The check uses the runtime class, so subclass instances of clazz pass. A mismatch
            // throws ClassCastException inside the mapping, with both class names in the message.
            if (!clazz.isAssignableFrom(val.getClass())) {
                throw new ClassCastException(String.format("Unable to cast class from: %s, to class: %s", val.getClass().getCanonicalName(), clazz.getCanonicalName()));
            }
            return (R) val;
        });
    }

    /**
     * Maps an optional to the hashCode of its valid value, or to Optional.empty().hashCode()
     * if it holds none.
     */
    @NonNull
    public static <T>
    Function<Optional<?>, Integer> getHashCodeMapper() {
        return HASH_CODE_MAPPER;
    }

    @NonNull
    public static List<ImageInstance> sortByIndex(boolean reverse, @Nullable final List<ImageInstance> list) {
        // Sorting a copy leaves the caller's list untouched.
        List<ImageInstance> sortedSource = list != null ? new ArrayList<>(list) : Collections.emptyList();
        Collections.sort(sortedSource, (prev, curr) -> {
            final ImageInfo pInfo = prev != null ? prev.getImageInfo() : null;
            final ImageInfo cInfo = curr != null ? curr.getImageInfo() : null;

            // A null item or null info sorts as index 0. For example, indexes [3, null, 1] give
            // [null, 1, 3], and with reverse [3, 1, null].
            final int p = pInfo != null ? pInfo.getWidth() : ZERO;
            final int c = cInfo != null ? cInfo.getWidth() : ZERO;
            // Collections.sort is stable, so items with equal indexes keep their input order in
            // both directions.
            if (p < c) return reverse ? 1 : -1;
            else if (p > c) return reverse ? -1 : 1;
            return 0;
        });
        return sortedSource;
    }

    /**
     * Collect image instances by view type and image ids.
     */
    public static FlowableTransformer<List<Image>, List<ImageInstance>>
    filterByViewTypeAndIds(int viewTypeId, long... imageIds) {
        return upstream -> upstream.map(
                source -> collectMatchingItems(source, viewTypeId, imageIds)
        );
    }

    /**
     * Collect only matching image instances; a {@param viewTypeId} of ZERO matches any view type.
     */
    @NonNull
    public static List<ImageInstance>
    collectMatchingItems(@Nullable final List<Image> images, int viewTypeId, long... imageIds) {
        List<ImageInstance> result = new ArrayList<>();
        // A null list gives an empty, modifiable result.
        if (images == null) return result;

        for (Image image: images) {
            if (image == null) continue;

            //-- validate view type.
            ImageType imageViewType = image.getImageType();
            // ZERO matches any type without calling getType() on the result. Any other viewTypeId
            // needs a non-null type, or getId() throws.
            if (viewTypeId != ZERO
                    && viewTypeId != imageViewType.getId())
            {
                continue;
            }

            //-- validate collection.
            List<ImageInstance> instances = image.getImageInstances();
            if (instances == null) continue;
            for (ImageInstance instance: instances) {
                // Instances without an image ref are skipped even when no id filter is given.
                if (instance == null
                        || instance.getImageInstanceType() == null)
                {
                    continue;
                }

                //-- no filter on image id provided; add by default.
                if (imageIds == null || imageIds.length == 0) {
                    result.add(instance);
                    continue;
                }

                //-- validate images by id.
                long imageRefId = instance.getImageInstanceType().getId();
                // An instance is added once per equal id, so imageIds {5, 5} add an instance with
                // ref id 5 twice.
                for (long id: imageIds) {
                    if (id == imageRefId) {
                        result.add(instance);
                    }
                }
            }
        }
        return result;
    }

    //------------------------ Supplier Factories

    @NonNull
    @SuppressWarnings("unchecked")
    public static <R> ValueSupplier<List<R>>
    getEmptyListSupplier() {
        // Every caller shares Collections.emptyList(), so adding to the supplied list throws
        // UnsupportedOperationException.
        return (ValueSupplier<List<R>>) EMPTY_LIST_SUPPLIER;
    }

    @NonNull
    public static ValueSupplier<Boolean>
    getFalseSupplier() {
        return FALSE_SUPPLIER;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <R> ValueSupplier<R>
    getNullSupplier() {
        return (ValueSupplier<R>) NULL_SUPPLIER;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <R> ValueSupplier<Optional<R>>
    getAbsentSupplier() {
        return (ValueSupplier<Optional<R>>) ABSENT_SUPPLIER;
    }

    @NonNull
    public static ValueSupplier<Boolean>
    getTrueSupplier() {
        return TRUE_SUPPLIER;
    }

    /**
     * Predicate: {@param unmanagedOp} holds no value.
     */
    public static <T>
    boolean isAbsent(final Optional<T> unmanagedOp) {
        // Unlike isPresent, a null optional throws here instead of counting as absent.
        return !unmanagedOp.isPresent();
    }

    /**
     * Predicate: {@param unmanagedObject} is not null.
     */
    public static <T>
    boolean isNotNull(final T unmanagedObject) {
        return !isNull(unmanagedObject);
    }

    /**
     * Predicate: {@param unmanagedObject} is null.
     */
    public static <T>
    boolean isNull(final T unmanagedObject) {
        return unmanagedObject == null;
    }

    public static <T>
    boolean isPresent(final Optional<T> unmanagedOp) {
        // A null optional counts as not present, so callers can pass null optionals.
        return unmanagedOp != null && unmanagedOp.isPresent();
    }

    public static boolean
    negate(boolean flag) {
        return !flag;
    }

    //-- Basic casting utilities.

    public static <R, T> R cast(final T value) {
        return (R) value; //-- Warning okay.
    }

    //------------------------ Realm Utilities

    @NonNull
    public static <T>
    Iterable<Optional<T>>
    toOptionals(@NonNull final Iterable<T> items) {
        // items must not be null. All items are copied into the list up front, so later changes to
        // the source are not reflected.
        Iterator<T> iterator = items.iterator();

        List<Optional<T>> collection = new ArrayList<>();
        while (iterator.hasNext()) {
            collection.add(Optional.ofNullable(iterator.next()));
        }
        return collection;
    }

    @Nullable
    public static <T extends RealmModel>
    T findById(@NonNull Class<T> kls, @Nullable final Long id) {
        return findFirstBy(kls, "id", id);
    }

    /**
     * First realm object with {@param field} equal to {@param value}; null if {@param value} is null
     * or nothing matches.
     */
    @Nullable
    public static <T extends RealmModel> T
    findFirstBy(
            @NonNull Class<T> kls,
            @NonNull String field,
            @Nullable Object value
    ) {
        // A null value returns before any realm is opened.
        if (value == null) return null;
        //-- query realm by the given field.
        try (Realm realm = ApiClient.openRealm()) {
            // The same type rules as observeFirstBy: a value of an unlisted type adds no
            // condition, so the first object of kls is returned.
            RealmQuery<T> query = realm.where(kls);
            if (value instanceof Long) {
                query = query.equalTo(field, (Long) value);
            } else if (value instanceof String) {
                query = query.equalTo(field, (String) value);
            } else if (value instanceof Integer) {
                query = query.equalTo(field, (Integer) value);
            } else if (value instanceof Boolean) {
                query = query.equalTo(field, (Boolean) value);
            } else if (value instanceof Byte) {
                query = query.equalTo(field, (Byte) value);
            } else if (value instanceof Double) {
                query = query.equalTo(field, (Double) value);
            } else if (value instanceof Float) {
                query = query.equalTo(field, (Float) value);
            } else if (value instanceof Short) {
                query = query.equalTo(field, (Short) value);
            } else if (value instanceof Date) {
                query = query.equalTo(field, (Date) value);
            }
            return query.findFirst();
        }
    }

    /**
     * Copies a valid realm model through a realm instance if N0() holds; otherwise returns it as-is.
     * Invalid models give null; other values are returned as-is.
     */
    @Nullable
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T copyFromRealm(@Nullable final T value) {
        //-- return value as-is if not a realm model.
        if (!(value instanceof RealmModel)) {
            return value;
        }
        //-- cast model; exit if invalid.
        RealmObject model = cast(value);
        if (!model.isValid()) {
            return null;
        } else if (!model.isManaged()) {
            return value;
        }
        try (Realm realm = ApiClient.openRealm()) {
            // Iterable is tested before the RealmModel cast, so realm collections go through n0 and
            // single models through m0.
            return (value instanceof Iterable)
                ? (T) realm.copyFromRealm((Iterable) value)
                : (T) realm.copyFromRealm((RealmModel) value);
        }
    }

    public static <T> boolean
    hasValidValue(@Nullable final Optional<T> op) {
        // False for a null optional, an optional holding null, or a realm model failing J0().
        return op != null && isValidValue(op.orElse(null));
    }

    public static <T> boolean
    isLoadedValue(@Nullable final Optional<T> op) {
        return op != null && isLoadedRealmObject(op.orElse(null));
    }

    public static <T> boolean
    isValidValue(@Nullable final T value) {
        // Null is never valid. A non-realm value is valid whenever it is non-null, and a realm
        // model only when J0() holds.
        return value != null && (!(value instanceof RealmModel) || ((RealmObject) value).isValid());
    }

    public static <T> boolean
    isNotUnloadedValue(@Nullable final Optional<T> op) {
        return op == null || isNotUnloaded(op.orElse(null));
    }

    public static <T> boolean
    isNotUnloaded(@Nullable final T value) {
        // Unlike isValidValue, null passes: isNotUnloaded(null) is true, while isValidValue(null)
        // is false.
        return !(value instanceof RealmModel) || ((RealmObject) value).isValid();
    }

    public static <T> boolean
    isLoadedRealmObject(@Nullable final T value) {
        // Both J0() and N0() must hold. Any non-RealmObject value, null included, gives false.
        return (value instanceof RealmObject)
            && ((RealmObject) value).isValid()
            && ((RealmObject) value).isManaged();
    }

    //------------------------ Optional Utilities

    /**
     * Unmanaged copy of the value held by {@param op}; null if {@param op} is null.
     */
    @Nullable
    public static <T> T
    unmanageValueOf(@Nullable final Optional<T> op) {
        // A null optional gives null; any other optional goes through unmanage, so an invalid
        // model also gives null.
        return op != null ? unmanage(op.orElse(null)) : null;
    }

    /**
     * Unmanaged copy of {@param value}, wrapped in an optional.
     */
    @NonNull
    public static <T>
    Optional<T> toUnmanagedOptional(@Nullable final T value) {
        return Optional.ofNullable(unmanage(value));
    }

    /**
     * Unmanaged copy of the value held by {@param op}, wrapped in an optional;
     * absent if {@param op} is null.
     */
    @NonNull
    public static <T> Optional<T>
    unmanageOptional(@Nullable final Optional<T> op) {
        // A present optional whose model fails J0() gives Optional.ofNullable(null), not Optional.empty().
        return !(op != null) ? Optional.empty() : Optional.ofNullable(unmanage(op.orElse(null)));
    }

    /**
     * Copies a valid realm model out of realm if N0() holds; otherwise returns it as-is.
     * Invalid models give null; other values are returned as-is.
     */
    @Nullable
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T unmanage(@Nullable final T value) {
        //-- return value as-is if not a realm model.
        if (!(value instanceof RealmModel)) {
            return value;
        }
        //-- cast model; exit if invalid.
        RealmObject model = cast(value);
        // A model failing J0() gives null; one failing N0() is returned without copying.
        if (!model.isValid()) {
            return null;
        } else if (!model.isManaged()) {
            return value;
        }
        //-- copy and extract model from realm.
        try (Realm realm = ApiClient.openRealm()) {
            // Iterable is tested first, so realm collections are copied through f0 and single
            // models through c0.
            return (value instanceof Iterable)
                ? (T) realm.copyFromRealm((Iterable) value)
                : (T) realm.copyFromRealm((RealmModel) value);
        }
    }

    //------------------------ Collections

    public static <T> FlowableTransformer<List<T>, Optional<T>>
    firstElementTransformer() {
        // A null or empty list gives Optional.ofNullable(null).
        return upstream -> upstream.map(source -> Optional.ofNullable(source != null && !source.isEmpty()
                ? source.get(0)
                : null)
        );
    }

    public static <T> FlowableTransformer<List<T>, Optional<T>>
    lastElementTransformer() {
        // Takes the last item; a null or empty list gives Optional.ofNullable(null), as in
        // firstElementTransformer.
        return upstream -> upstream.map(source -> Optional.ofNullable(source != null && !source.isEmpty()
                ? source.get(source.size() - 1)
                : null)
        );
    }

    @NonNull
    public static <R> List<R> emptyIfNull(@Nullable List<R> from) {
        return from == null ? Collections.emptyList() : from;
    }

    public static class Stamped<T> {
        @NonNull
        public T value;
        public long timestampMillis;

        public Stamped(@NonNull T value) {
            // The time is read at construction, so through StampingTransformer it is the moment
            // each item was mapped, in wall-clock milliseconds.
            this.timestampMillis = Calendar.getInstance().getTimeInMillis();
            this.value = value;
        }

        public long getTimestampMillis() {
            return timestampMillis;
        }

        @NonNull
        public T getValue() {
            return value;
        }
    }

    /**
     * Shares the stream: one upstream subscription, the latest item replayed to each subscriber
     * (RxJava 2's replay(1) and refCount()), so later items still pass, e.g. the next video.
     */
    public static class FirstItemTransformer<T> implements FlowableTransformer<T, T>
    {
        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.replay(1).refCount();
        }
    }

    public static class StampingTransformer<T> implements FlowableTransformer<T, Stamped<T>>
    {
        @Override
        public Publisher<Stamped<T>> apply(Flowable<T> upstream) {
            return upstream.map(Stamped::new);
        }
    }

    //------------------------ Interfaces

    public interface Action {
        void call();
    }

    public interface ValueSupplier<R> {
        R get();
    }
}

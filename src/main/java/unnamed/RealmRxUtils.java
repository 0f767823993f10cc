package unnamed;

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

    @z0
    public static final ValueSupplier<Boolean> TRUE_SUPPLIER = () -> TRUE_FLAG;

    @z0
    public static final ValueSupplier<Boolean> FALSE_SUPPLIER = () -> FALSE_FLAG;

    @a1
    public static final ValueSupplier<?> NULL_SUPPLIER = () -> null;

    @z0
    public static final ValueSupplier<?> ABSENT_SUPPLIER = el3::a;

    @z0
    public static final ValueSupplier<?> EMPTY_LIST_SUPPLIER = Collections::emptyList;

    public static final FirstItemTransformer FIRST_ONLY_TRANSFORMER = new FirstItemTransformer();

    public static final StampingTransformer STAMPER = new StampingTransformer();

    /**
     * Absent optionals, optionals holding null and realm models failing J0() all map to the same
     * value, el3.a().hashCode(), so they cannot be told apart by this hash.
     */
    public static final kke<el3<?>, Integer> HASH_CODE_MAPPER = optValue -> applyOrElse(
            optValue,
            value -> isValidValue(value) ? value.hashCode() : el3.a().hashCode(),
            () -> el3.a().hashCode()
    );

    /**
     * The name is kept only when something is left after trim(), so " a " passes and "   " or ""
     * is dropped; a missing info or name is dropped as well.
     */
    public static final rhe<el3<ImageInstance>, el3<String>> NON_BLANK_TEXT_TRANSFORMER = (
            upstream -> upstream.O3(opInst -> opInst
                    .h(ImageInstance::getInfo)
                    .h(ImageInfo::getName)
                    .b(text -> text.trim().length() > 0)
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
            @a1 final el3<T1> firstOp,
            @a1 final el3<T2> secondOp,
            @z0 final xje<T1, T2> consumer
    ) throws Exception {
        // Each optional is read only after the earlier one held a valid value, so a failing first
        // value never touches secondOp.
        if (isPresent(firstOp)) {
            T1 first = firstOp.l(null);
            if (isValidValue(first) && isPresent(secondOp)) {
                T2 second = secondOp.l(null);
                if (isValidValue(second)) {
                    // Reaching this line is the only way to get TRUE_FLAG; an exception from the
                    // consumer propagates instead of giving FALSE_FLAG.
                    consumer.a(first, second);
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
    @a1
    public static <T1, T2, T3, T4, R> R applyFourOrElse(
            @a1 final el3<T1> firstOp,
            @a1 final el3<T2> secondOp,
            @a1 final el3<T3> thirdOp,
            @a1 final el3<T4> fourthOp,
            @z0 final eke<T1, T2, T3, T4, R> bfunc,
            @a1 final ValueSupplier<R> orElse
    ) throws Exception {
        //-- validate first optional value.
        if (isPresent(firstOp)) {
            // The checks stop at the first optional that is null, empty or holds an invalid value,
            // and fall through to orElse without reading the rest.
            T1 first = firstOp.l(null);
            //-- validate second optional value.
            if (isValidValue(first) && isPresent(secondOp)) {
                T2 second = secondOp.l(null);
                //-- validate third optional value.
                if (isValidValue(second) && isPresent(thirdOp)) {
                    T3 third = thirdOp.l(null);
                    //-- validate fourth optional value.
                    if (isValidValue(third) && isPresent(fourthOp)) {
                        T4 fourth = fourthOp.l(null);
                        if (isValidValue(fourth)) {
                            //-- pass in matching options.
                            return bfunc.a(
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
    @a1
    public static <T1, T2, T3, T4, R> R applyFourOrFallback(
            @a1 final el3<T1> firstOp,
            @a1 final el3<T2> secondOp,
            @a1 final el3<T3> thirdOp,
            @a1 final el3<T4> fourthOp,
            @z0 final eke<T1, T2, T3, T4, R> bfunc,
            @a1 final eke<T1, T2, T3, T4, R> orFallback
    ) throws Exception {
        //-- validate first optional value.
        T1 first = (isPresent(firstOp) && hasValidValue(firstOp)) ? firstOp.l(null) : null;
        //-- validate second optional value.
        T2 second = (isPresent(secondOp) && hasValidValue(secondOp)) ? secondOp.l(null) : null;
        //-- validate third optional value.
        T3 third = (isPresent(thirdOp) && hasValidValue(thirdOp)) ? thirdOp.l(null) : null;
        //-- validate fourth optional value.
        T4 fourth = (isPresent(fourthOp) && hasValidValue(fourthOp)) ? fourthOp.l(null) : null;
        //-- evaluate.
        return (first != null && second != null && third != null && fourth != null)
                ? bfunc.a(
                        first,
                        second,
                        third,
                        fourth
                )
                : (orFallback != null
                        ? orFallback.a(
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
    @z0
    public static <T1, T2, T3, T4, R> el3<R> applyFourOptionalOrElse(
            @a1 final el3<T1> firstOp,
            @a1 final el3<T2> secondOp,
            @a1 final el3<T3> thirdOp,
            @a1 final el3<T4> fourthOp,
            @z0 final eke<T1, T2, T3, T4, R> bfunc,
            @a1 final ValueSupplier<R> orElse
    ) throws Exception {
        // Every null from applyFourOrElse is passed to el3.j unchanged, whether it came from
        // bfunc, from orElse or from a missing orElse.
        return el3.j(applyFourOrElse(firstOp, secondOp, thirdOp, fourthOp, bfunc, orElse));
    }

    /**
     * Arity4: (first, second, third, fourth), wrapped in an optional.
     */
    @z0
    public static <T1, T2, T3, T4, R> el3<R> applyFourOptionalOrFallback(
            @a1 final el3<T1> firstOp,
            @a1 final el3<T2> secondOp,
            @a1 final el3<T3> thirdOp,
            @a1 final el3<T4> fourthOp,
            @z0 final eke<T1, T2, T3, T4, R> bfunc,
            @a1 final eke<T1, T2, T3, T4, R> orFallback
    ) throws Exception {
        // The fallback may get nulls for the invalid inputs; its result, null or not, is passed to
        // el3.j unchanged.
        return el3.j(applyFourOrFallback(firstOp, secondOp, thirdOp, fourthOp, bfunc, orFallback));
    }

    /**
     * Arity2: (first, second)
     *
     * @return result of {@param bfunc} if both values are valid; otherwise, result of {@param orElse} or null.
     */
    @a1
    public static <T1, T2, R>
    R applyTwoOrElse(
            @a1 final el3<T1> firstOp,
            @a1 final el3<T2> secondOp,
            @z0 yje<T1, T2, R> bfunc,
            @a1 final ValueSupplier<R> orElse
    ) throws Exception {
        //-- validate first optional value.
        if (isPresent(firstOp)) {
            // The second optional is only read once the first value passed isValidValue.
            T1 first = firstOp.l(null);
            //-- validate second optional value.
            if (isValidValue(first) && isPresent(secondOp)) {
                T2 second = secondOp.l(null);
                //-- validate second value.
                if (isValidValue(second)) {
                    return bfunc.a(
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
    @a1
    public static <T1, T2, R>
    R applyTwoOrFallback(
            @a1 final el3<T1> firstOp,
            @a1 final el3<T2> secondOp,
            @z0 yje<T1, T2, R> bfunc,
            @a1 yje<T1, T2, R> orFallback
    ) throws Exception {
        //-- validate first optional value.
        T1 first = (isPresent(firstOp) && hasValidValue(firstOp)) ? firstOp.l(null) : null;
        //-- validate second optional value.
        T2 second = (isPresent(secondOp) && hasValidValue(secondOp)) ? secondOp.l(null) : null;
        //-- evaluate.
        return (first != null && second != null)
                ? bfunc.a(
                        first,
                        second
                )
                : (orFallback != null ?
                        orFallback.a(
                            first,
                            second
                        ) : null
                );
    }

    /**
     * Arity2: (first, second), wrapped in an optional.
     */
    @z0
    public static <T1, T2, R>
    el3<R> applyTwoOptionalOrElse(
            @a1 final el3<T1> firstOp,
            @a1 final el3<T2> secondOp,
            @z0 yje<T1, T2, R> bfunc,
            @a1 final ValueSupplier<R> orElse
    ) throws Exception {
        return el3.j(applyTwoOrElse(firstOp, secondOp, bfunc, orElse));
    }

    /**
     * Arity2: (first, second), wrapped in an optional.
     */
    @z0
    public static <T1, T2, R>
    el3<R> applyTwoOptionalOrFallback(
            @a1 final el3<T1> firstOp,
            @a1 final el3<T2> secondOp,
            @z0 yje<T1, T2, R> bfunc,
            @a1 yje<T1, T2, R> orFallback
    ) throws Exception {
        // Unlike the OrElse variant, the fallback still gets any valid value, with null in place
        // of each invalid one.
        return el3.j(applyTwoOrFallback(firstOp, secondOp, bfunc, orFallback));
    }

    /**
     * Arity1: single(first)
     *
     * @return result of {@param bfunc} if the value is valid; otherwise, result of {@param orElse} or null.
     */
    @a1
    public static <T, R> R applyOrElse(
            @a1 final el3<T> op,
            @z0 kke<T, R> bfunc,
            @a1 final ValueSupplier<R> orElse
    ) throws Exception {
        //-- check if optional was set.
        if (isPresent(op)) {
            T supValue = op.l(null);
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
    @z0
    public static <T, R>
    el3<R> applyOptionalOrElse(
            @a1 final el3<T> op,
            @z0 kke<T, R> bfunc,
            @a1 final ValueSupplier<R> orElse
    ) throws Exception {
        return el3.j(applyOrElse(op, bfunc, orElse));
    }

    /**
     * Accept(value) of optional {@param op} if it is present and holds a valid value.
     *
     * @return TRUE_FLAG if {@param consumer} was completed;
     * otherwise, FALSE_FLAG.
     */
    public static <T> boolean consumeIfPresent(
            @a1 final el3<T> op,
            @z0 final cke<T> consumer
    ) throws Exception {
        //-- check if optional was set.
        if (isPresent(op)) {
            T supValue = op.l(null);
            //-- validate optional value.
            if (isValidValue(supValue)) {
                //-- accept operation if value is present.
                consumer.b(supValue);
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
            @a1 final el3<T1> firstOp,
            @a1 final el3<T2> secondOp,
            @z0 final xje<T1, T2> consumer,
            @a1 final Action action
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
            @a1 final el3<T> op,
            @z0 final cke<T> consumer,
            @a1 final Action action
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
    @z0
    public static <T>
    lhe<el3<T>> observeValue(@z0 final el3<T> opValue) {
        // opValue is dereferenced directly, so a null optional throws NullPointerException.
        return observeRealmValue(opValue.l(null));
    }

    /**
     * Observe value changes of realm results, realm lists and realm models;
     * any other value is emitted once.
     */
    @z0
    public static <T>
    lhe<el3<T>> observeRealmValue(@a1 final T value) {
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
            if (modelList.J0()) {
                //-- observe changes; then, map them to an optional.
                return cast(modelList.s()
                        .r2(RealmRxUtils::isNotUnloaded)
                        .O3(el3::j));
            } else {
                return lhe.z3(el3.j(value));
            }
        } else if (value instanceof RealmList) {
            //-- cast to realm list; then, test validity.
            RealmList realmList = cast(value);
            // The same rules as the RealmResults branch.
            if (realmList.J0()) {
                //-- observe changes; then, map them to an optional.
                return cast(realmList.p()
                        .r2(RealmRxUtils::isNotUnloaded)
                        .O3(el3::j));
            } else {
                return lhe.z3(el3.j(value));
            }
        }
        /*
         * Other realm models.
         */
        if (value instanceof RealmModel) {
            RealmObject realmObject = cast(value);
            // J0() false gives one absent optional. N0() false gives one el3.i(value) with no
            // change tracking. Only a model passing both checks is observed.
            if (!realmObject.J0()) {
                //-- invalid model; emit an absent optional.
                return lhe.z3(el3.a());
            } else if (!realmObject.N0()) {
                return lhe.z3(el3.i(value));
            }
            // Change events are passed through isNotUnloaded first, so events whose value fails
            // J0() never reach subscribers.
            return cast(realmObject.C3()
                    .r2(RealmRxUtils::isNotUnloaded)
                    .O3(el3::j));
        }
        //-- return value as el3.j(value).
        return lhe.z3(el3.j(value));
    }

    /**
     * Observe the items of an optional list; empty if the list is absent.
     */
    public static <T>
    lhe<el3<T>> observeList(el3<List<T>> opList) {
        // isPresent handles a null opList, so it takes the same path as an absent one.
        return (isPresent(opList)) ? observeIterable(opList.d()) : lhe.o2();
    }

    /**
     * Observe items from an iterable, each one wrapped as optional.
     */
    public static <T>
    lhe<el3<T>> observeIterable(Iterable<T> asIterable) {
        // A plain iterable gives one optional per item, in iteration order, with null items kept
        // as el3.j(null). A null iterable gives lhe.o2().
        if (!(asIterable instanceof RealmModel)) {
            return (asIterable != null) ? lhe.b3(toOptionals(asIterable)) : lhe.o2();
        }
        // An RealmModel iterable follows the same J0()/N0() rules as single models in observeRealmValue.
        RealmObject realmObject = cast(asIterable);
        if (!realmObject.J0()) {
            /*
             * Invalid realm collection; emit an absent optional.
             */
            return lhe.z3(el3.a());
        } else if (!realmObject.N0()) {
            return lhe.b3(toOptionals(asIterable));
        }
        return cast(realmObject.C3()
                .r2(RealmRxUtils::isNotUnloaded)
                .O3(el3::j));
    }

    /**
     * Observe realm object with field {@code "id"} equal to {@param id}.
     */
    @z0
    public static <T extends RealmModel>
    lhe<el3<T>> observeById(
            @z0 Class<T> kls,
            @a1 Long id
    ) {
        return observeFirstBy(kls, "id", id);
    }

    /**
     * Observe the first realm object with {@param field} equal to {@param value}.
     */
    @z0
    public static <T extends RealmModel>
    lhe<el3<T>> observeFirstBy(
            @z0 Class<T> kls,
            @z0 String field,
            @a1 Object value
    ) {
        // A null value never reaches the query, so no realm is opened.
        if (value == null) {
            //-- nothing to look up; emit an absent optional.
            return lhe.z3(el3.a());
        }
        //-- query realm by the given field.
        try (Realm realm = ApiClient.openRealm()) {
            // The condition is chosen by the runtime type of value, so an Integer uses F and never
            // matches the Long branch. A value of any other type adds no condition, and the first
            // object of kls is taken.
            RealmQuery<T> query = realm.F1(kls);
            if (value instanceof Long) {
                query = query.G(field, cast(value));
            } else if (value instanceof String) {
                query = query.I(field, cast(value));
            } else if (value instanceof Integer) {
                query = query.F(field, cast(value));
            } else if (value instanceof Boolean) {
                query = query.B(field, cast(value));
            } else if (value instanceof Byte) {
                query = query.C(field, cast(value));
            } else if (value instanceof Double) {
                query = query.D(field, cast(value));
            } else if (value instanceof Float) {
                query = query.E(field, cast(value));
            } else if (value instanceof Short) {
                query = query.H(field, cast(value));
            } else if (value instanceof Date) {
                query = query.K(field, cast(value));
            }
            // An empty result is passed on as null, so observeRealmValue emits el3.j(null) for it.
            return query.V()
                    .s()
                    .t6(items -> observeRealmValue(items.size() > 0 ? items.get(0) : null));
        }
    }

    //------------------------ RxJava Operators

    @z0
    public static rhe<el3<ImageInstance>, el3<String>> getNonBlankTextTransformer() {
        return NON_BLANK_TEXT_TRANSFORMER;
    }

    public static rhe<List<Image>, List<ImageInstance>>
    filterByViewType(int viewTypeId) {
        // No image ids are given, so every instance with an image ref of that view type is kept. A
        // viewTypeId of ZERO keeps every view type.
        return upstream -> upstream.O3(source -> collectMatchingItems(source, viewTypeId));
    }

    public static rhe<List<ImageInstance>, List<ImageInstance>>
    sortByIndexTransformer(boolean reverse) {
        return upstream -> upstream.O3(source -> {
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
    @z0
    public static <T> rhe<T, T>
    identityTransformer() {
        // With a null label this only adds an empty subscribe hook, so items pass through
        // unchanged.
        return withLabel(null);
    }

    /**
     * Debugging check point for the observable chain; {@param tag} is not used.
     */
    @z0
    public static <T> rhe<T, T>
    withTag(@a1 String tag) {
        return upstream -> upstream.c2(disposable -> {
            //-- nothing to do on subscribe.
        });
    }

    /**
     * Debugging check point for the observable chain; {@param label} is not used.
     */
    @z0
    public static <T> rhe<T, T>
    withLabel(@a1 String label) {
        return upstream -> upstream.c2(disposable -> {
            //-- nothing to do on subscribe.
        });
    }

    /**
     * Delays emission of a value by {@param delay} {@param unit} if it matches {@param predicate}.
     */
    public static <T>
    rhe<T, T> delayIfMatches(int delay, TimeUnit unit, kke<T, Boolean> predicate)
    {
        return upstream -> upstream
                .t6(value -> {
                    // The result is unboxed, so a predicate that returns null throws
                    // NullPointerException. The predicate runs once per value.
                    boolean isEnabled = predicate.apply(value);
                    // Values that do not match are re-emitted with no delay.
                    return isEnabled ? lhe.z3(value).G1(delay, unit) : lhe.z3(value);
                });
    }

    //------------------------ Transformer Helpers

    @SuppressWarnings("unchecked")
    public static <T, R>
    el3<R>
    castTo(@z0 final el3<T> from, @z0 final Class<R> clazz) {
        return from.h(val -> {
            // The check uses the runtime class, so subclass instances of clazz pass. A mismatch
            // throws ClassCastException inside the mapping, with both class names in the message.
            if (!clazz.isAssignableFrom(val.getClass())) {
                throw new ClassCastException(String.format("Unable to cast class from: %s, to class: %s", val.getClass().getCanonicalName(), clazz.getCanonicalName()));
            }
            return (R) val;
        });
    }

    /**
     * Maps an optional to the hashCode of its valid value, or to el3.a().hashCode()
     * if it holds none.
     */
    @z0
    public static <T>
    kke<el3<?>, Integer> getHashCodeMapper() {
        return HASH_CODE_MAPPER;
    }

    @z0
    public static List<ImageInstance> sortByIndex(boolean reverse, @a1 final List<ImageInstance> list) {
        // Sorting a copy leaves the caller's list untouched.
        List<ImageInstance> sortedSource = list != null ? new ArrayList<>(list) : Collections.emptyList();
        Collections.sort(sortedSource, (prev, curr) -> {
            final ImageInfo pInfo = prev != null ? prev.getInfo() : null;
            final ImageInfo cInfo = curr != null ? curr.getInfo() : null;

            // A null item or null info sorts as index 0. For example, indexes [3, null, 1] give
            // [null, 1, 3], and with reverse [3, 1, null].
            final int p = pInfo != null ? pInfo.getSortIndex() : ZERO;
            final int c = cInfo != null ? cInfo.getSortIndex() : ZERO;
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
    public static rhe<List<Image>, List<ImageInstance>>
    filterByViewTypeAndIds(int viewTypeId, long... imageIds) {
        return upstream -> upstream.O3(
                source -> collectMatchingItems(source, viewTypeId, imageIds)
        );
    }

    /**
     * Collect only matching image instances; a {@param viewTypeId} of ZERO matches any view type.
     */
    @z0
    public static List<ImageInstance>
    collectMatchingItems(@a1 final List<Image> images, int viewTypeId, long... imageIds) {
        List<ImageInstance> result = new ArrayList<>();
        // A null list gives an empty, modifiable result.
        if (images == null) return result;

        for (Image image: images) {
            if (image == null) continue;

            //-- validate view type.
            ImageType imageViewType = image.getType();
            // ZERO matches any type without calling getType() on the result. Any other viewTypeId
            // needs a non-null type, or getId() throws.
            if (viewTypeId != ZERO
                    && viewTypeId != imageViewType.getId())
            {
                continue;
            }

            //-- validate collection.
            List<ImageInstance> instances = image.getInstances();
            if (instances == null) continue;
            for (ImageInstance instance: instances) {
                // Instances without an image ref are skipped even when no id filter is given.
                if (instance == null
                        || instance.getImageRef() == null)
                {
                    continue;
                }

                //-- no filter on image id provided; add by default.
                if (imageIds == null || imageIds.length == 0) {
                    result.add(instance);
                    continue;
                }

                //-- validate images by id.
                long imageRefId = instance.getImageRef().getId();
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

    @z0
    @SuppressWarnings("unchecked")
    public static <R> ValueSupplier<List<R>>
    getEmptyListSupplier() {
        // Every caller shares Collections.emptyList(), so adding to the supplied list throws
        // UnsupportedOperationException.
        return (ValueSupplier<List<R>>) EMPTY_LIST_SUPPLIER;
    }

    @z0
    public static ValueSupplier<Boolean>
    getFalseSupplier() {
        return FALSE_SUPPLIER;
    }

    @z0
    @SuppressWarnings("unchecked")
    public static <R> ValueSupplier<R>
    getNullSupplier() {
        return (ValueSupplier<R>) NULL_SUPPLIER;
    }

    @z0
    @SuppressWarnings("unchecked")
    public static <R> ValueSupplier<el3<R>>
    getAbsentSupplier() {
        return (ValueSupplier<el3<R>>) ABSENT_SUPPLIER;
    }

    @z0
    public static ValueSupplier<Boolean>
    getTrueSupplier() {
        return TRUE_SUPPLIER;
    }

    /**
     * Predicate: {@param unmanagedOp} holds no value.
     */
    public static <T>
    boolean isAbsent(final el3<T> unmanagedOp) {
        // Unlike isPresent, a null optional throws here instead of counting as absent.
        return !unmanagedOp.g();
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
    boolean isPresent(final el3<T> unmanagedOp) {
        // A null optional counts as not present, so callers can pass null optionals.
        return unmanagedOp != null && unmanagedOp.g();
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

    @z0
    public static <T>
    Iterable<el3<T>>
    toOptionals(@z0 final Iterable<T> items) {
        // items must not be null. All items are copied into the list up front, so later changes to
        // the source are not reflected.
        Iterator<T> iterator = items.iterator();

        List<el3<T>> collection = new ArrayList<>();
        while (iterator.hasNext()) {
            collection.add(el3.j(iterator.next()));
        }
        return collection;
    }

    @a1
    public static <T extends RealmModel>
    T findById(@z0 Class<T> kls, @a1 final Long id) {
        return findFirstBy(kls, "id", id);
    }

    /**
     * First realm object with {@param field} equal to {@param value}; null if {@param value} is null
     * or nothing matches.
     */
    @a1
    public static <T extends RealmModel> T
    findFirstBy(
            @z0 Class<T> kls,
            @z0 String field,
            @a1 Object value
    ) {
        // A null value returns before any realm is opened.
        if (value == null) return null;
        //-- query realm by the given field.
        try (Realm realm = ApiClient.openRealm()) {
            // The same type rules as observeFirstBy: a value of an unlisted type adds no
            // condition, so the first object of kls is returned.
            RealmQuery<T> query = realm.F1(kls);
            if (value instanceof Long) {
                query = query.G(field, cast(value));
            } else if (value instanceof String) {
                query = query.I(field, cast(value));
            } else if (value instanceof Integer) {
                query = query.F(field, cast(value));
            } else if (value instanceof Boolean) {
                query = query.B(field, cast(value));
            } else if (value instanceof Byte) {
                query = query.C(field, cast(value));
            } else if (value instanceof Double) {
                query = query.D(field, cast(value));
            } else if (value instanceof Float) {
                query = query.E(field, cast(value));
            } else if (value instanceof Short) {
                query = query.H(field, cast(value));
            } else if (value instanceof Date) {
                query = query.K(field, cast(value));
            }
            return query.X();
        }
    }

    /**
     * Returns a valid realm model as-is if N0() holds; otherwise copies it through a realm instance.
     * Invalid models give null; other values are returned as-is.
     */
    @a1
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T copyFromRealm(@a1 final T value) {
        //-- return value as-is if not a realm model.
        if (!(value instanceof RealmModel)) {
            return value;
        }
        //-- cast model; exit if invalid.
        RealmObject model = cast(value);
        if (!model.J0()) {
            return null;
        } else if (model.N0()) {
            return value;
        }
        try (Realm realm = ApiClient.openRealm()) {
            // Iterable is tested before the RealmModel cast, so realm collections go through n0 and
            // single models through m0.
            return (value instanceof Iterable)
                ? (T) realm.n0((Iterable) value)
                : (T) realm.m0((RealmModel) value);
        }
    }

    public static <T> boolean
    hasValidValue(@a1 final el3<T> op) {
        // False for a null optional, an optional holding null, or a realm model failing J0().
        return op != null && isValidValue(op.l(null));
    }

    public static <T> boolean
    isLoadedValue(@a1 final el3<T> op) {
        return op != null && isLoadedRealmObject(op.l(null));
    }

    public static <T> boolean
    isValidValue(@a1 final T value) {
        // Null is never valid. A non-realm value is valid whenever it is non-null, and a realm
        // model only when J0() holds.
        return value != null && (!(value instanceof RealmModel) || ((RealmObject) value).J0());
    }

    public static <T> boolean
    isNotUnloadedValue(@a1 final el3<T> op) {
        return op == null || isNotUnloaded(op.l(null));
    }

    public static <T> boolean
    isNotUnloaded(@a1 final T value) {
        // Unlike isValidValue, null passes: isNotUnloaded(null) is true, while isValidValue(null)
        // is false.
        return !(value instanceof RealmModel) || ((RealmObject) value).J0();
    }

    public static <T> boolean
    isLoadedRealmObject(@a1 final T value) {
        // Both J0() and N0() must hold. Any non-RealmObject value, null included, gives false.
        return (value instanceof RealmObject)
            && ((RealmObject) value).J0()
            && ((RealmObject) value).N0();
    }

    //------------------------ Optional Utilities

    /**
     * Unmanaged copy of the value held by {@param op}; null if {@param op} is null.
     */
    @a1
    public static <T> T
    unmanageValueOf(@a1 final el3<T> op) {
        // A null optional gives null; any other optional goes through unmanage, so an invalid
        // model also gives null.
        return op != null ? unmanage(op.l(null)) : null;
    }

    /**
     * Unmanaged copy of {@param value}, wrapped in an optional.
     */
    @z0
    public static <T>
    el3<T> toUnmanagedOptional(@a1 final T value) {
        return el3.j(unmanage(value));
    }

    /**
     * Unmanaged copy of the value held by {@param op}, wrapped in an optional;
     * absent if {@param op} is null.
     */
    @z0
    public static <T> el3<T>
    unmanageOptional(@a1 final el3<T> op) {
        // A present optional whose model fails J0() gives el3.j(null), not el3.a().
        return !(op != null) ? el3.a() : el3.j(unmanage(op.l(null)));
    }

    /**
     * Copies a valid realm model out of realm if N0() holds; otherwise returns it as-is.
     * Invalid models give null; other values are returned as-is.
     */
    @a1
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T unmanage(@a1 final T value) {
        //-- return value as-is if not a realm model.
        if (!(value instanceof RealmModel)) {
            return value;
        }
        //-- cast model; exit if invalid.
        RealmObject model = cast(value);
        // A model failing J0() gives null; one failing N0() is returned without copying.
        if (!model.J0()) {
            return null;
        } else if (!model.N0()) {
            return value;
        }
        //-- copy and extract model from realm.
        try (Realm realm = ApiClient.openRealm()) {
            // Iterable is tested first, so realm collections are copied through f0 and single
            // models through c0.
            return (value instanceof Iterable)
                ? (T) realm.f0((Iterable) value)
                : (T) realm.c0((RealmModel) value);
        }
    }

    //------------------------ Collections

    public static <T> rhe<List<T>, el3<T>>
    firstElementTransformer() {
        // A null or empty list gives el3.j(null).
        return upstream -> upstream.O3(source -> el3.j(source != null && !source.isEmpty()
                ? source.get(0)
                : null)
        );
    }

    public static <T> rhe<List<T>, el3<T>>
    lastElementTransformer() {
        // Takes the last item; a null or empty list gives el3.j(null), as in
        // firstElementTransformer.
        return upstream -> upstream.O3(source -> el3.j(source != null && !source.isEmpty()
                ? source.get(source.size() - 1)
                : null)
        );
    }

    @z0
    public static <R> List<R> emptyIfNull(@a1 List<R> from) {
        return from == null ? Collections.emptyList() : from;
    }

    public static class Stamped<T> {
        @z0
        public T value;
        public long timestampMillis;

        public Stamped(@z0 T value) {
            // The time is read at construction, so through StampingTransformer it is the moment
            // each item was mapped, in wall-clock milliseconds.
            this.timestampMillis = Calendar.getInstance().getTimeInMillis();
            this.value = value;
        }

        public long getTimestampMillis() {
            return timestampMillis;
        }

        @z0
        public T getValue() {
            return value;
        }
    }

    public static class FirstItemTransformer<T> implements rhe<T, T>
    {
        @Override
        public hog<T> a(lhe<T> upstream) {
            return upstream.k5(1).W8();
        }
    }

    public static class StampingTransformer<T> implements rhe<T, Stamped<T>>
    {
        @Override
        public hog<Stamped<T>> a(lhe<T> upstream) {
            return upstream.O3(Stamped::new);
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

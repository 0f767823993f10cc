/*
 * Static Kotlin-style helpers that create sets. The builders run a caller's action on a fresh
 * LinkedHashSet and return it. The factories copy varargs into a HashSet or LinkedHashSet sized
 * via MapsKt.mapCapacity. Empty results share EmptySet.INSTANCE.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetsKt extends SetsJvmKt {
    @ExperimentalStdlibApi
    @SinceKotlin(version = "1.3")
    @Inline
    public static final <E> Set<E> buildSet(int capacity, @BuilderInference Function1<? super Set<E>, Unit> builderAction) {
        // Capacity is the expected element count and goes through mapCapacity before sizing the
        // set. The builder lambda fills the set in place, and that same instance is returned.
        LinkedHashSet<E> linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(capacity));
        builderAction.invoke(linkedHashSet);
        return linkedHashSet;
    }

    @ExperimentalStdlibApi
    @SinceKotlin(version = "1.3")
    @Inline
    public static final <E> Set<E> buildSet(@BuilderInference Function1<? super Set<E>, Unit> builderAction) {
        LinkedHashSet<E> linkedHashSet = new LinkedHashSet<>();
        builderAction.invoke(linkedHashSet);
        return linkedHashSet;
    }

    @NotNull
    public static final <T> Set<T> optimizeReadOnlySet(@NotNull Set<? extends T> optimizeReadOnlySet) {
        Intrinsics.checkParameterIsNotNull(optimizeReadOnlySet, "$this$optimizeReadOnlySet");
        int size = optimizeReadOnlySet.size();
        // Size 0 gives the shared empty set, size 1 a new single-element set of that element, and
        // size 2 or more returns the argument itself; for example {7} becomes setOf(7), while {1,
        // 2} comes back unchanged.
        return (Set<T>) (size != 0 ? size != 1 ? optimizeReadOnlySet : SetsJvmKt.setOf(optimizeReadOnlySet.iterator().next()) : emptySet());
    }

    @Inline
    public static final <T> Set<T> emptySetDefault() {
        return emptySet();
    }

    @Inline
    @SinceKotlin(version = "1.1")
    public static final <T> Set<T> mutableSetOf() {
        return new LinkedHashSet();
    }

    @NotNull
    public static final <T> Set<T> mutableSetOf(@NotNull T... elements) {
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        // Elements keep their insertion order and repeats collapse, so mutableSetOf(3, 1, 3)
        // iterates 3 then 1.
        return (Set) ArraysKt.toCollection(elements, new LinkedHashSet(MapsKt.mapCapacity(elements.length)));
    }

    @NotNull
    public static final <T> Set<T> emptySet() {
        return EmptySet.INSTANCE;
    }

    @Inline
    @SinceKotlin(version = "1.1")
    public static final <T> HashSet<T> hashSetOf() {
        return new HashSet<>();
    }

    @Inline
    @SinceKotlin(version = "1.1")
    public static final <T> LinkedHashSet<T> linkedSetOf() {
        return new LinkedHashSet<>();
    }

    @Inline
    public static final <T> Set<T> orEmpty(@NullableType Set<? extends T> set) {
        // Null becomes the shared empty set; a non-null set is returned as the same instance.
        return set != null ? (Set<T>) set : emptySet();
    }

    @NotNull
    public static final <T> HashSet<T> hashSetOf(@NotNull T... elements) {
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        return (HashSet) ArraysKt.toCollection(elements, new HashSet(MapsKt.mapCapacity(elements.length)));
    }

    @NotNull
    public static final <T> LinkedHashSet<T> linkedSetOf(@NotNull T... elements) {
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        return (LinkedHashSet) ArraysKt.toCollection(elements, new LinkedHashSet(MapsKt.mapCapacity(elements.length)));
    }

    @NotNull
    public static final <T> Set<T> setOf(@NotNull T... elements) {
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        // A zero-length array returns EmptySet.INSTANCE without allocating; otherwise
        // ArraysKt.toSet builds the result.
        return elements.length > 0 ? ArraysKt.toSet(elements) : emptySet();
    }
}

/*
 * Java forms of Kotlin property-delegate operators that back a property with a map entry keyed by
 * the property's name. Reads look the name up through getOrImplicitDefault, and writes put the
 * value under that name.
 */
package unnamed;

import java.util.Map;

public final class MapPropertiesKt {
	@InlineOnly
	public static final <V, V1 extends V> V1 getValue(@NotNull Map<? super String, ? extends V> $this$getValue, Object thisRef, KProperty<?> property) {
		Intrinsics.checkParameterIsNotNull($this$getValue, "$this$getValue");
		// Returns the map's value for the name, or the map's withDefault value. If it has neither,
		// getOrImplicitDefault throws NoSuchElementException. A property named age reads
		// map["age"].
		return MapsKt.getOrImplicitDefault($this$getValue, property.getName());
	}

	@JvmName(
		name = "getVar"
	)
	@InlineOnly
	public static final <V, V1 extends V> V1 getVar(@NotNull Map<? super String, ? extends V> $this$getValue, Object thisRef, KProperty<?> property) {
		Intrinsics.checkParameterIsNotNull($this$getValue, "$this$getValue");
		return MapsKt.getOrImplicitDefault($this$getValue, property.getName());
	}

	@KotlinDeprecated(
		level = DeprecationLevel.ERROR,
		message = "Use getValue() with two type parameters instead"
	)
	@JvmName(
		name = "getVarContravariant"
	)
	@InlineOnly
	@LowPriorityInOverloadResolution
	public static final <V> V getVarContravariant(@NotNull Map<? super String, ? super V> map, Object thisRef, KProperty<?> property) {
		// Deprecated at ERROR level, so Kotlin callers cannot select it. Unlike the others it
		// makes no null check on the map.
		return MapsKt.getOrImplicitDefault(map, property.getName());
	}

	@InlineOnly
	public static final <V> void setValue(@NotNull Map<? super String, ? super V> $this$setValue, Object thisRef, KProperty<?> property, V value) {
		Intrinsics.checkParameterIsNotNull($this$setValue, "$this$setValue");
		// Writing replaces any earlier value under the same name, and a later getValue for that
		// property returns it.
		$this$setValue.put(property.getName(), value);
	}
}

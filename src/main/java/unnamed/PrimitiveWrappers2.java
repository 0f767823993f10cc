/*
 * Two unmodifiable lookup tables pair each of the nine primitive classes, void included, with its
 * wrapper class, and the static methods check and convert through them. putPair fills both tables
 * in one call, so the tables stay exact inverses. The constructor throws, so the class can't be
 * instantiated.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

 public final class PrimitiveWrappers2 {

    public static final Map<Class<?>, Class<?>> primitiveToWrapper;


    public static final Map<Class<?>, Class<?>> wrapperToPrimitive;

    static {
        // Capacity 16 holds the nine entries without resizing: with the default load factor of
        // 0.75 the threshold is 12.
        Map<Class<?>, Class<?>> primToWrap = new HashMap<Class<?>, Class<?>>(16);
        Map<Class<?>, Class<?>> wrapToPrim = new HashMap<Class<?>, Class<?>>(16);

        putPair(primToWrap, wrapToPrim, boolean.class, Boolean.class);
        putPair(primToWrap, wrapToPrim, byte.class, Byte.class);
        putPair(primToWrap, wrapToPrim, char.class, Character.class);
        putPair(primToWrap, wrapToPrim, double.class, Double.class);
        putPair(primToWrap, wrapToPrim, float.class, Float.class);
        putPair(primToWrap, wrapToPrim, int.class, Integer.class);
        putPair(primToWrap, wrapToPrim, long.class, Long.class);
        putPair(primToWrap, wrapToPrim, short.class, Short.class);
        putPair(primToWrap, wrapToPrim, void.class, Void.class);

        primitiveToWrapper = Collections.unmodifiableMap(primToWrap);
        wrapperToPrimitive = Collections.unmodifiableMap(wrapToPrim);
    }

    public static void putPair(Map<Class<?>, Class<?>> forward, Map<Class<?>, Class<?>> backward,
                                Class<?> key, Class<?> value) {
        forward.put(key, value);
        backward.put(value, key);
    }

    public PrimitiveWrappers2() {
        throw new UnsupportedOperationException();
    }

    public static boolean isPrimitive(Type type) {
        // There is no null check here: neither null nor a Type that isn't a Class, such as a
        // parameterized type, is a key, so the result is false.
        return primitiveToWrapper.containsKey(type);
    }

    public static boolean isWrapper(Type type) {
        // Unlike isPrimitive, a null type throws NullPointerException.
        return wrapperToPrimitive.containsKey(Preconditions.checkNotNull(type));
    }

    @SuppressWarnings("unchecked")
    public static <T> Class<T> unwrap(Class<T> cls) {
        Class<?> ret = wrapperToPrimitive.get(Preconditions.checkNotNull(cls));
        // Classes that aren't wrappers come back unchanged: Integer.class gives int.class, while
        // String.class gives String.class.
        return (Class<T>) (ret != null ? ret : cls);
    }

    @SuppressWarnings("unchecked")
    public static <T> Class<T> wrap(Class<T> cls) {
        Class<?> ret = primitiveToWrapper.get(Preconditions.checkNotNull(cls));
        // Uses the same fallback as unwrap: int.class gives Integer.class, while an already
        // wrapped class or any other class is returned as is.
        return (Class<T>) (ret != null ? ret : cls);
    }
}

package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Utility for getting the wrapper type of a primitive class and the primitive type of a wrapper class.
 */
@Internal
public final class PrimitiveWrappers {
    
    // -----------------------------------------------------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------------------------------------------------
    
    /**
     * Provides a map of primitive to wrapper types.
     */
    public static final Map<Class<?>, Class<?>> primitiveToWrapper;
    
    /**
     * Provides the reverse map of the primitive map.
     */
    public static final Map<Class<?>, Class<?>> wrapperToPrimitive;
    
    // -----------------------------------------------------------------------------------------------------------------
    // Static initialization
    // -----------------------------------------------------------------------------------------------------------------
    
    static {
        // LinkedHashMap keeps registration order, so primitiveTypes() and wrapperTypes() iterate
        // from boolean to void as registered below. Capacity 16 with the default 0.75 load factor
        // holds 12 entries before resizing, and nine are added.
        Map<Class<?>, Class<?>> primToWrap = new LinkedHashMap<>(16);
        Map<Class<?>, Class<?>> wrapToPrim = new LinkedHashMap<>(16);
        
        // Each pair goes into both maps in one call, which keeps the two maps exact inverses of
        // each other.
        register(primToWrap, wrapToPrim, Boolean.TYPE, Boolean.class);
        register(primToWrap, wrapToPrim, Byte.TYPE, Byte.class);
        register(primToWrap, wrapToPrim, Character.TYPE, Character.class);
        register(primToWrap, wrapToPrim, Double.TYPE, Double.class);
        register(primToWrap, wrapToPrim, Float.TYPE, Float.class);
        register(primToWrap, wrapToPrim, Integer.TYPE, Integer.class);
        register(primToWrap, wrapToPrim, Long.TYPE, Long.class);
        register(primToWrap, wrapToPrim, Short.TYPE, Short.class);
        // void is included, so wrap(void.class) gives Void.class and isWrapperType(Void.class) is
        // true.
        register(primToWrap, wrapToPrim, Void.TYPE, Void.class);
        
        // The maps are wrapped only after every pair is in. The public views reject put, so
        // register cannot add to them afterwards.
        primitiveToWrapper = Collections.unmodifiableMap(primToWrap);
        wrapperToPrimitive = Collections.unmodifiableMap(wrapToPrim);
    }
    
    /**
     * Writes into the maps passed in, not into the public fields. Registering the same primitive
     * again replaces its earlier wrapper.
     */
    public static void register(
            Map<Class<?>, Class<?>> primitiveToWrapper,
            Map<Class<?>, Class<?>> wrapperToPrimitive,
            Class<?> primitive,
            Class<?> wrapper)
    {
        primitiveToWrapper.put(primitive, wrapper);
        wrapperToPrimitive.put(wrapper, primitive);
    }
    
    // -----------------------------------------------------------------------------------------------------------------
    // Methods
    // -----------------------------------------------------------------------------------------------------------------
    
    /**
     * Provides the primitive types.
     */
    public static Set<Class<?>> primitiveTypes() {
        // Read-only view backed by the map. Removing from it throws UnsupportedOperationException.
        return primitiveToWrapper.keySet();
    }
    
    /**
     * Provides the wrapper types.
     */
    public static Set<Class<?>> wrapperTypes() {
        return wrapperToPrimitive.keySet();
    }
    
    /**
     * Tells whether a type is a primitive wrapper (i.e. it is a wrapper for the corresponding primitive type).
     */
    public static boolean isWrapperType(Class<?> candidate) {
        return
                wrapperToPrimitive
                        .containsKey(Preconditions2.checkNotNull(candidate));
    }
    
    /**
     * If the argument is a wrapper (see {@link #isWrapperType(Class)}), unwraps the argument, otherwise returns the
     * argument.
     *
     * @param <T> The type of the type to process.
     * @param candidate The type to process.
     * @return The unwrapped type.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> unwrap(Class<T> candidate) {
        Preconditions2.checkNotNull(candidate);
    
        // The unchecked cast holds because int.class is itself a Class<Integer>. For example,
        // unwrap(Integer.class) returns int.class typed as Class<Integer>.
        Class<T> unwrapped = (Class<T>)wrapperToPrimitive.get(candidate);
    
        // Anything that is not a wrapper comes back as passed: unwrap(int.class) gives int.class,
        // and unwrap(String.class) gives String.class.
        return unwrapped != null ? unwrapped : candidate;
    }
    
    /**
     * If the argument is a primitive type, wraps the argument, otherwise returns the argument.
     *
     * @param <T> The type of the type to process.
     * @param candidate The type to process.
     * @return The wrapped type.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> wrap(Class<T> candidate) {
        Preconditions2.checkNotNull(candidate);
    
        Class<T> wrapper = (Class<T>)primitiveToWrapper.get(candidate);
    
        // wrap(int.class) gives Integer.class. wrap(Integer.class) and wrap(String.class) are
        // returned unchanged.
        return wrapper != null ? wrapper : candidate;
    }

}

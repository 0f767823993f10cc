/*
 * Typed configuration flag whose value is looked up once per cache generation and then served from
 * a per-instance cache. init must run first to set the shared context, and on each context change
 * it clears source caches and builds a memoized loader of override snapshots. getValue tries the
 * content provider source unless a debug bypass is on, then a Gservices key, then the default, and
 * finally lets an override snapshot replace that result. Subclasses supply convert to turn raw
 * stored values into T.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PhenotypeFlag<T> {
    @LintSuppression("StaticFieldLeak")
    public static Context context = null;
    public static boolean initialized = false;
    public static final Object lock = new Object();
    /**
     * Global cache generation; bumping it makes every instance reload on its next getValue.
     */
    public static final AtomicInteger generation = new AtomicInteger();
    public static LazyValue<OptionalValue<FlagOverrides>> snapshotSupplier;
    public final T defaultValue;
    public final FlagSettings store;
    public final String name;
    public final boolean enabled;
    /**
     * Starts at -1, below the initial generation 0, so the first getValue always loads.
     */
    public volatile int cachedGeneration = -1;
    public volatile T cachedValue;

    public PhenotypeFlag(FlagSettings store, String name, T defaultValue, boolean enabled) {
        if (store.contentProviderUri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.store = store;
        this.name = name;
        this.defaultValue = defaultValue;
        this.enabled = enabled;
    }

    public static PhenotypeFlag doubleFlag(FlagSettings store, String name, double defaultValue, boolean enabled) {
        return createDouble(store, name, defaultValue, false);
    }
    public static PhenotypeFlag longFlag(FlagSettings store, String name, long defaultValue, boolean enabled) {
        return createLong(store, name, defaultValue, false);
    }
    public static PhenotypeFlag stringFlag(FlagSettings store, String name, String defaultValue, boolean enabled) {
        return createString(store, name, defaultValue, false);
    }
    public static PhenotypeFlag booleanFlag(FlagSettings store, String name, boolean defaultValue, boolean enabled) {
        return createBoolean(store, name, defaultValue, false);
    }

    /**
     * A non-empty prefix is joined in front of the name, e.g. prefix "p." and name "x" give "p.x".
     * An empty prefix returns the name unchanged.
     */
    private final String prefixedName(String prefix) {
        if (prefix == null || !prefix.isEmpty()) {
            String prefixText = String.valueOf(prefix);
            String nameText = String.valueOf(name);
            return nameText.length() != 0 ? prefixText.concat(nameText) : new String(prefixText);
        }
        return name;
    }
    public static void invalidateCaches() {
        generation.incrementAndGet();
    }

    public static void init(Context context) {
        synchronized (lock) {
            // The parameter is replaced by the application context when one exists, and that
            // replacement is what gets stored.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            // Passing the same context again resets nothing. Otherwise caches are cleared, all
            // flags are invalidated and the override loader is rebuilt for the new context.
            if (PhenotypeFlag.context != context) {
                ContentProviderFlagSource.clearCaches();
                SharedPrefsFlagSource.clearCaches();
                GservicesFlagSource.clearCache();
                invalidateCaches();
                PhenotypeFlag.context = context;
                snapshotSupplier = LazyValues.memoize(() -> {
                    new FlagOverridesLoader();
                    return FlagOverridesLoader.load(PhenotypeFlag.context);
                });
            }
        }
    }


    public static PhenotypeFlag<Boolean> createBoolean(FlagSettings store, String str, boolean z, boolean z2) {
        return new BooleanPhenotypeFlag(store,str,z,false);
    }

    public static PhenotypeFlag<Double> createDouble(FlagSettings store, String str, double d, boolean z) {
        return new PhenotypeDoubleFlag(store,str,d,false);
    }

    public static PhenotypeFlag<Long> createLong(FlagSettings store, String str, long j, boolean z) {
        return new LongPhenotypeFlag(store,str,j,false);
    }

    public static PhenotypeFlag<String> createString(FlagSettings store, String str, String str2, boolean z) {
        return new StringPhenotypeFlag(store,str,str2,false);
    }

    public final String getFlagName() {
        FlagSettings store = this.store;
        return this.prefixedName(store.phenotypePrefix);
    }

    public final T getValue() {
        // The generation is read once and stored with the value, so an invalidation that lands
        // during loading leaves this flag stale and it reloads on the next call.
        int n = generation.get();
        if (cachedGeneration < n) {
            Object obj = this;
            synchronized (obj) {
                // Rechecked under the instance lock so concurrent callers load the value only once
                // per generation.
                if (cachedGeneration < n) {
                    if (context == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }
                    String val = (String) (GservicesFlagSource.getInstance(context).getFlag("gms:phenotype:phenotype_flag:debug_bypass_phenotype"));
                    // When the Gservices debug key matches the true pattern, the primary source is
                    // skipped and only the fallbacks below apply.
                    boolean isCachedBlocked = val != null
                            && GservicesPatterns.TRUE_PATTERN.matcher(val).matches();
                    Object v = null;
                    if (!isCachedBlocked) {
                        FlagSource source;
                        // With a URI, the content provider source is used only if the validator
                        // accepts it; otherwise no primary source is read.
                        if (this.store.contentProviderUri != null) {
                            if (ContentProviderValidator.isValid(context, this.store.contentProviderUri)) {
                                source = ContentProviderFlagSource.getInstance(context.getContentResolver(), this.store.contentProviderUri);
                            } else {
                                source = null;
                            }
                        } else {
                            source = SharedPrefsFlagSource.getInstance(context, null);
                        }
                        if (source != null) {
                            Object o = source.getFlag(this.getFlagName());
                            if (o != null) {
                                v = this.convert(o);
                            }
                        }
                    } else {
                        if (Log.isLoggable("PhenotypeFlag", 3)) {
                            String string = String.valueOf(this.getFlagName());
                            Log.d("PhenotypeFlag", string.length() != 0 ? "Bypass reading Phenotype values for flag: ".concat(string) : new String("Bypass reading Phenotype values for flag: "));
                        }
                    }
                    // Fallback is the Gservices key built from gservicesPrefix and the name,
                    // converted when present.
                    if ((v == null) && (v = GservicesFlagSource.getInstance(context).getFlag(this.prefixedName(this.store.gservicesPrefix))) != null) {
                        v = this.convert(v);
                    }
                    if (v == null) {
                        v = this.defaultValue;
                    }
                    // A present snapshot overrides everything above: its value for this flag is
                    // converted, and a flag missing from it gets the default even if a source had
                    // a value.
                    OptionalValue<FlagOverrides> overrides = PhenotypeFlag.snapshotSupplier.get();
                    Object snapshot = v;
                    if (overrides.isPresent()) {
                        FlagOverrides flagOverrides = overrides.get();
                        String snapValue = flagOverrides.getOverride(this.store.contentProviderUri, null, this.store.phenotypePrefix, this.name);
                        if (snapValue == null) {
                            snapshot = this.defaultValue;
                        } else {
                            snapshot = this.convert(snapValue);
                        }
                    }
                    // The value is written before the generation. Both fields are volatile, so a
                    // reader that sees the new generation also sees this value.
                    this.cachedValue = (T) snapshot;
                    this.cachedGeneration = n;
                }
            }
        }
        return this.cachedValue;
    }

    /**
     * Receives either a raw source or Gservices value, or an override string.
     */
    public abstract T convert(Object object);
}

/*
 * Wraps an Android Bundle of extras that a fluent Builder fills with strings, booleans, string
 * arrays and nested payload Bundles, then hands over on build. Each put method skips a null value
 * rather than storing it, so an unset key stays absent from the Bundle. Nested payloads are stored
 * as the inner ExtrasBundle's own Bundle.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

@Deprecated
@CrashReporter
public class ExtrasBundle {
    /**
     * Holds the Bundle passed to the constructor as is; the constructor makes no copy.
     */
    public final Bundle extras;

    public ExtrasBundle(Bundle extras) {
        this.extras = extras;
    }

    public final Bundle getExtras() {
        return extras;
    }

    @Deprecated
    @CrashReporter
    public static class Builder {
        public final Bundle extras = new Bundle();

        /**
         * Passes this builder's own Bundle, not a copy, so puts made after build also show up in
         * any ExtrasBundle already built from it.
         */
        public ExtrasBundle build() {
            return new ExtrasBundle(extras);
        }

        public Builder setDescription(String description) {
            putString("description", description);
            return this;
        }

        public Builder setId(String id) {
            if (null != id) {
                putString("id", id);
            }
            return this;
        }

        public Builder setName(String name) {
            Arguments.checkNotNull(name);
            putString("name", name);
            return this;
        }

        public Builder setType(String type) {
            putString("type", type);
            return this;
        }

        public Builder setUrl(Uri url) {
            Arguments.checkNotNull(url);
            // Stores the Uri in its string form under the key url.
            putString("url", url.toString());
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            Arguments.checkNotNull(key);
            extras.putBoolean(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            Arguments.checkNotNull(key);
            // A null value leaves the key absent, and also leaves any earlier value for that key
            // in place.
            if (null != value) {
                extras.putString(key, value);
            }
            return this;
        }

        public Builder putStringArray(String key, String[] value) {
            Arguments.checkNotNull(key);
            if (null != value) {
                extras.putStringArray(key, value);
            }
            return this;
        }

        public Builder putPayload(String key, ExtrasBundle value) {
            Arguments.checkNotNull(key);
            if (null != value) {
                // Stores the inner Bundle, so the nested payload keeps its own keys rather than
                // being merged into this one.
                extras.putParcelable(key, value.extras);
            }
            return this;
        }

        public Builder putPayloadArray(String key, ExtrasBundle[] value) {
            Arguments.checkNotNull(key);
            if (null != value) {
                // Null entries are dropped, so the stored array can be shorter than the input; for
                // example, three payloads with one null store two Bundles.
                ArrayList<Bundle> extrasArray = new ArrayList<Bundle>();
                for (ExtrasBundle kvb : value) {
                    if (null != kvb) {
                        extrasArray.add(kvb.extras);
                    }
                }
                extras.putParcelableArray(key, extrasArray.toArray(new Bundle[extrasArray.size()]));
            }
            return this;
        }
    }
}

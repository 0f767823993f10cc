/*
 * Cache key made of an optional string and an optional ButtonModel, compared field by field with
 * two nulls counting as equal. A Builder assembles it, taking params directly or building them
 * from a request's color and text.
 */
package unnamed;

import android.text.TextUtils;

public class CacheKey2 {
	@Nullable
	public final String key;
	@Nullable public final ButtonModel params;

	public static Builder builder() {
		return new Builder();
	}

	public CacheKey2(@Nullable String key, @Nullable ButtonModel params) {
		this.key = key;
		this.params = params;
	}

	@Nullable
	public String getKey() {
		return key;
	}

	@Nullable
	public ButtonModel getParams() {
		return params;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// can't be equal because of different class
		if (!(obj instanceof CacheKey2)) {
			return false;
		}
		CacheKey2 other = (CacheKey2) obj;

		// short-circuit if the hashcodes are different
		if (hashCode() != other.hashCode()) {
			return false;
		}
		// A null on only one side makes the keys unequal.
		return (key == null && other.key == null || key != null && key.equals(other.key))
				&& (params == null && other.params == null || params != null && params.equals(other.params));
	}

	public int hashCode() {
		// Plain sum with 0 for a null part, so a key with both parts null hashes to 0.
		return (key != null ? key.hashCode() : 0) + (params != null ? params.hashCode() : 0);
	}

	public static class Builder {
		@Nullable public String key;
		@Nullable public ButtonModel params;

		public CacheKey2 build() {
			return new CacheKey2(key, params);
		}

		public Builder setKey(@Nullable String key) {
			// isEmpty is true for both null and "", so such calls keep any key set earlier instead
			// of clearing it.
			if (!TextUtils.isEmpty(key)) {
				this.key = key;
			}
			return this;
		}

		/**
		 * Replaces any earlier params with a new ButtonModel that carries only the request's color
		 * and text.
		 */
		public Builder setFromRequest(ButtonSpec.Source request) {
			ButtonModel.Builder paramsBuilder = new ButtonModel.Builder();
			paramsBuilder.setColor(request.getColor());
			paramsBuilder.setTextFromSpec(request.getText());
			this.params = paramsBuilder.build();
			return this;
		}

		public Builder setParams(@Nullable ButtonModel params) {
			this.params = params;
			return this;
		}
	}
}

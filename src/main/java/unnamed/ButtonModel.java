/*
 * Immutable description of a button: a color string and a TextModel, built through a Builder that
 * checks both before constructing. Equality and hashing use exactly those two fields.
 */
package unnamed;

import android.text.TextUtils;

public class ButtonModel {
	@NonNull
	public final String color;
	@NonNull
	public final TextModel text;

	public static class Builder {
		@Nullable
		public String color;
		@Nullable
		public TextModel text;

		public Builder setColor(@Nullable String color) {
			this.color = color;
			return this;
		}

		public Builder setText(@Nullable TextModel text) {
			this.text = text;
			return this;
		}

		/**
		 * Turns the spec into a TextModel right away and replaces any text set earlier, so an
		 * exception from TextModel's builder is thrown here rather than in build().
		 */
		public Builder setTextFromSpec(ModelSpecs.Spec text) {
			TextModel.Builder builder = new TextModel.Builder();
			builder.fromSource(text);
			this.text = builder.build();
			return this;
		}

		public ButtonModel build() {
			// TextUtils.isEmpty is true for both null and "", and color is checked before text, so
			// a builder with neither field set fails with the color message.
			if (TextUtils.isEmpty(this.color)) {
				throw new IllegalArgumentException("Button model must have a color");
			} else if (this.text == null) {
				throw new IllegalArgumentException("Button model must have text");
			} else {
				return new ButtonModel(this.text, this.color);
			}
		}
	}

	public static Builder builder() {
		return new Builder();
	}

	public ButtonModel(@NonNull TextModel text, @NonNull String color) {
		this.text = text;
		this.color = color;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ButtonModel)) {
			return false;
		}
		ButtonModel other = (ButtonModel) o;
		// Comparing hashes first is a cheap early exit: hashCode sums the hashes of these same two
		// fields, so differing hashes already mean differing fields.
		if (hashCode() != other.hashCode() || !this.text.equals(other.text) || !this.color.equals(other.color)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return this.text.hashCode() + this.color.hashCode();
	}

	@NonNull
	public TextModel getText() {
		return this.text;
	}

	@NonNull
	public String getColor() {
		return this.color;
	}
}

/*
 * Immutable pair of an optional label and a required color. The builder rejects a missing or empty
 * color. equals compares both fields, using a hash shortcut first.
 */
package unnamed;

import android.text.TextUtils;

public class TextModel {

    @NonNull
    public final String color;

    @Nullable
    public final String label;

    public static TextModelBuilder builder() {
        return new TextModelBuilder();
    }

    public TextModel(@Nullable String label, @NonNull String color) {
        this.label = label;
        this.color = color;
    }

    @NonNull
    public String getColor() {
        return color;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TextModel)) {
            return false;
        }

        TextModel loopChangeMessage = (TextModel) obj;

        // Fast compare
        if (this.hashCode() != loopChangeMessage.hashCode()) {
            return false;
        }

        // Rejects a null label paired with a non-null one, or two labels that differ. Two null
        // labels pass.
        if (((this.label == null && loopChangeMessage.label != null)
                || (this.label != null && !this.label.equals(loopChangeMessage.label)))) {
            return false;
        }

        boolean result = false;
        if ((this.color.equals(loopChangeMessage.color))) {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Adds the label's hash, or 0 for a null label, to the color's hash. ("a", "b") and ("b",
        // "a") hash the same, and equals still tells them apart.
        int result = 0;
        if (label != null) {
            result = result + label.hashCode();
        }
        result = result + this.color.hashCode();
        return result;
    }

    public static class TextModelBuilder {

        @Nullable
        public String color;

        @Nullable
        public String label;

        public TextModelBuilder color(@Nullable String color) {
            this.color = color;
            return this;
        }

        /**
         * Copies the text and color from the proto message. build() still checks the color
         * afterwards.
         */
        public TextModelBuilder fromSource(ModelProtos.Text source) {
            label(source.getText());
            color(source.getColor());
            return this;
        }

        public TextModelBuilder label(@Nullable String label) {
            this.label = label;
            return this;
        }

        public TextModel build() {
            // TextUtils.isEmpty treats null and "" the same, so neither can produce a model.
            if (TextUtils.isEmpty(color)) {
                throw new IllegalArgumentException("Text model must have a color");
            }
            return new TextModel(label, color);
        }
    }

}

package unnamed;

import androidx.annotation.NonNull;

/**
 * One entry of the quality menu: a video height (-1 for automatic), its bitrate and label, and
 * whether it is selected, adaptive, allowed by the entitlements and supported by the device.
 */
public class VideoLevel {

    public final long id;
    public final boolean selected;
    public final boolean adaptive;
    public final int bitrate;
    public final int width;
    public final int height;
    public final String label;
    public final boolean allowed;
    public final boolean supported;

    public VideoLevel(long id, boolean selected, boolean adaptive, int bitrate, int width, int height, String label,
            boolean allowed, boolean supported) {
        this.id = id;
        this.selected = selected;
        this.adaptive = adaptive;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.label = label;
        this.allowed = allowed;
        this.supported = supported;
    }

    @NonNull
    @Override
    public String toString() {
        return "VideoLevel{id=" + id + ", height=" + height + ", bitrate=" + bitrate + ", label=" + label
                + ", selected=" + selected + ", adaptive=" + adaptive + ", allowed=" + allowed
                + ", supported=" + supported + "}";
    }

    public static class Builder {
        private long id;
        private boolean selected;
        private boolean adaptive;
        private int bitrate;
        private int width;
        private int height;
        private String label;
        private boolean allowed;
        private boolean supported;

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public Builder setAdaptive(boolean adaptive) {
            this.adaptive = adaptive;
            return this;
        }

        public Builder setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setAllowed(boolean allowed) {
            this.allowed = allowed;
            return this;
        }

        public Builder setSupported(boolean supported) {
            this.supported = supported;
            return this;
        }

        public VideoLevel build() {
            return new VideoLevel(id, selected, adaptive, bitrate, width, height, label, allowed, supported);
        }
    }
}

/*
 * Campaign message of type IMAGE_ONLY holding required image data and an optional action, which
 * getRenderer returns. Instances come from the Builder, which requires an image before
 * constructing, or from the constructor directly. Equality and hashing look only at the image and
 * action, not at the metadata or data map passed to the superclass.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class ImageOnlyMessage extends CampaignMessage {

    @NonNull2
    public ImageData image;

    @Nullable3
    public CacheKey2 action;

    @Override
    @Nullable3
    public CacheKey2 getRenderer() {
        return action;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ImageOnlyMessage)) {
            return false;
        }

        ImageOnlyMessage imgObj = (ImageOnlyMessage) obj;
        // Differing hashes rule out equality early, since equal images and actions give equal
        // sums.
        if (this.hashCode() != imgObj.hashCode()) {
            return false;
        }

        // Passes when both actions are null or this action equals the other's; for example, a null
        // action here against a non-null one there returns false.
        if ((this.action != null || imgObj.action == null)
                && (this.action == null || this.action.equals(imgObj.action))) {
            return this.image.equals(imgObj.image);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null action counts as 0, so the hash is the image hash plus the action hash.
        int actionValue = this.action != null ? this.action.hashCode() : 0;
        return this.image.hashCode() + actionValue;
    }

    @Override
    @NonNull2
    public ImageData getImageData() {
        return image;
    }

    /** Returns a new builder for an image-only message. */
    public static Builder builder() {
        return new Builder();
    }

    public ImageOnlyMessage(
            @NonNull2 MessageMetadata metadata,
            @NonNull2 ImageData image,
            @Nullable3 CacheKey2 action,
            @Nullable3 Map<String, String> data) {
        super(metadata, MessageType.IMAGE_ONLY, data);
        this.image = image;
        this.action = action;
    }

    /** A nice builder to make making the data easy to read. */
    public static class Builder {

        @Nullable3
        public ImageData image;

        @Nullable3
        public CacheKey2 action;

        public Builder setImage(@Nullable3 ImageData image) {
            this.image = image;
            return this;
        }

        public Builder setAction(@Nullable3 CacheKey2 action) {
            this.action = action;
            return this;
        }

        public ImageOnlyMessage build(MessageMetadata metadata, @Nullable3 Map<String, String> data) {
            // An image is required, while a missing action is allowed and stays null.
            if (image == null) {
                throw new IllegalArgumentException("ImageOnly model must have image data");
            }
            return new ImageOnlyMessage(metadata, image, action, data);
        }
    }
}

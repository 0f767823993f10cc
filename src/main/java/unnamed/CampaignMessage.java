/*
 * Abstract base for an in-app message campaign that holds its message type, its metadata and
 * optional custom attributes, plus deprecated per-field data kept for older callers. The
 * deprecated constructor fills every legacy field and derives the metadata from the primary text,
 * secondary text and dismissible flag. The newer constructor sets only metadata, message type and
 * attributes. Subclasses supply the renderer, whose parameters take precedence over stored render
 * options.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public abstract class CampaignMessage {

    @Nullable
    public Map<String, String> customAttributes;

    @Deprecated
    public TextModel triggerEvent;
    @Deprecated
    public TextModel clickEvent;
    @Deprecated
    public String campaignId;
    @Deprecated
    public ImageData imageData;
    @Deprecated
    public ButtonModel renderOptions;
    @Deprecated
    public String contentType;
    @Deprecated
    public String primaryText;
    @Deprecated
    public String secondaryText;
    @Deprecated
    public Boolean dismissible;
    public MessageType message;
    public MessageMetadata metadata;

    @Deprecated
    public CampaignMessage(
            TextModel triggerEvent,
            TextModel clickEvent,
            String campaignId,
            ImageData imageData,
            ButtonModel renderOptions,
            CacheKey2 renderer,
            String contentType,
            String primaryText,
            String secondaryText,
            Boolean dismissible,
            MessageType message,
            Map<String, String> customAttributes) {
        this.triggerEvent = triggerEvent;
        this.clickEvent = clickEvent;
        this.campaignId = campaignId;
        this.imageData = imageData;
        this.renderOptions = renderOptions;
        this.contentType = contentType;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.dismissible = dismissible;
        this.message = message;
        // Metadata is derived from the three fields just assigned, so those assignments must come
        // first; getDismissible later reads the flag back through this object rather than the
        // field.
        this.metadata =
                new MessageMetadata(this.primaryText, this.secondaryText, this.dismissible);
        this.customAttributes = customAttributes;
    }

    @Deprecated
    @Nullable
    public ButtonModel getRenderOptions() {
        // A non-null renderer wins and its params replace the stored renderOptions; getRenderer is
        // called twice, once to test and once to read.
        if (getRenderer() != null) return getRenderer().getParams();

        return renderOptions;
    }

    @Deprecated
    @Nullable
    public abstract CacheKey2 getRenderer();

    @Deprecated
    @Nullable
    public String getContentType() {
        return contentType;
    }

    @Deprecated
    @Nullable
    public TextModel getClickEvent() {
        return clickEvent;
    }

    @Deprecated
    @Nullable
    public String getMetadataId() {
        // Dereferences metadata directly, so metadata must be set; the newer constructor stores
        // whatever metadata it is given.
        return metadata.getId();
    }

    @Nullable
    public MessageMetadata getMetadata(){
        return metadata;
    }

    @Deprecated
    @Nullable
    public String getMetadataKey() {
        return metadata.getKey();
    }

    @Nullable
    public Map<String, String> getCustomAttributes() {
        return customAttributes;
    }

    @Deprecated
    @Nullable
    public ImageData getImageData() {
        return imageData;
    }

    @Deprecated
    @Nullable
    public String getCampaignId() {
        return campaignId;
    }

    @Deprecated
    @Nullable
    public Boolean getDismissible() {
        // Reads the flag from metadata, not from the dismissible field, so after the newer
        // constructor the answer comes from the supplied metadata.
        return metadata.getDismissible();
    }

    @Nullable
    public MessageType getMessage() {
        return message;
    }

    @Deprecated
    @Nullable
    public TextModel getTriggerEvent() {
        return triggerEvent;
    }

    /**
     * Leaves every deprecated field null, so their plain getters return null.
     */
    public CampaignMessage(
            MessageMetadata metadata,
            MessageType message,
            Map<String, String> customAttributes) {
        this.metadata = metadata;
        this.message = message;
        this.customAttributes = customAttributes;
    }
}

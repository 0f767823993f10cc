package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One language variant of the playing video for the audio/subtitle menu: its language and the
 * url the account's permissions allow for it (none when the variant is for subscribers only).
 * The cast receiver reports its variants in the same shape, with the one it plays selected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Subtitle {

    @NonNull
    private final Language language;
    @Nullable
    private final String url;
    private boolean selected;

    @JsonCreator
    public Subtitle(@JsonProperty("language") @NonNull Language language, @JsonProperty("url") @Nullable String url) {
        this.language = language;
        this.url = url;
    }

    @NonNull
    public Language getLanguage() {
        return language;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public boolean isAvailable() {
        return url != null;
    }

    public boolean isSelected() {
        return selected;
    }

    @JsonProperty("selected")
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

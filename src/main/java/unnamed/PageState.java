package unnamed;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The load state of a web page: ready once the page has said so (its bridge's ready()), error when
 * loading failed. The web fragments read the ready flag as hasError() (whether the page can route
 * links and handle back).
 */
public class PageState extends BaseObservable {
    @NonNull
    public final WebView webView;
    public boolean ready;
    public boolean error;

    public PageState(@NonNull WebView webView) {
        this.webView = webView;
    }

    @Bindable
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        notifyChange();
    }

    public boolean hasError() {
        return ready;
    }

    public void setError(boolean error) {
        this.error = error;
        notifyChange();
    }
}

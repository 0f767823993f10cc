/*
 * Bindable list item holding a title, a subtitle and an optional intent with a tag. Each setter
 * stores its value and then sends data-binding change notifications for the ids it affects.
 * navigate launches the intent through a Router obtained from the given context.
 */
package unnamed;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;

import com.calneria.routing.Router;

public class TitledIntentItem extends ShelfHeaderItemModel {

    public CharSequence title3;
    public CharSequence subtitle3;
    @Nullable public Intent intent;
    @Nullable public String intentTag;

    /**
     * Leaves intent and intentTag null, so hasIntent stays false until setIntent is called.
     */
    public TitledIntentItem(@Nullable String title4, @Nullable String subtitle3) {
        this.title3 = title4;
        this.subtitle3 = subtitle3;
    }

    public TitledIntentItem(@Nullable String title4, @Nullable String subtitle3, @Nullable Intent intent, @Nullable String intentTag) {
        this.title3 = title4;
        this.subtitle3 = subtitle3;
        this.intent = intent;
        this.intentTag = intentTag;
    }

    @Bindable
    public CharSequence getTitle4() {
        return title3;
    }

    @Bindable
    public CharSequence getSubtitle3() {
        return subtitle3;
    }

    /**
     * The stored field is read back through getTitle4.
     */
    public void setTitle3(CharSequence titleItem) {
        this.title3 = titleItem;
        notifyPropertyChanged(CodeTable.title);
    }

    public void setSubtitle3(CharSequence descriptionItem) {
        this.subtitle3 = descriptionItem;
        notifyPropertyChanged(CodeTable.subtitle);
    }

    @Bindable
    public @Nullable String getIntentTag() {
        return intentTag;
    }

    /**
     * Also notifies hasIntent, since that value is derived from intent and has no setter of its
     * own.
     */
    public void setIntent(@Nullable Intent intent, String intentTag) {
        this.intent = intent;
        this.intentTag = intentTag;
        notifyPropertyChanged(CodeTable.hasIntent);
        notifyPropertyChanged(CodeTable.intentTag);
    }

    @Bindable
    public boolean hasIntent() {
        return intent != null;
    }

    /**
     * Does nothing when no intent is set, or when getRouter returns null for this context.
     */
    public void navigate(Context context) {
        if(intent != null) {
            Router router = getRouter(context);
            if (router != null) {
                router.launchIntent(intent);
            }
        }
    }
}

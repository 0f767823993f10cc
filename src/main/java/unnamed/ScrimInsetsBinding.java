/*
 * Binds a ContentModel to a button, two inset-aware scrim layouts, a root scrim view and two text
 * views. setModel and observed field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock, then updates only the views
 * whose bits are set. A model change installs a click listener and an insets callback that forward
 * to the model. A full rebind applies fonts, and any change pushes the model's insets to both
 * scrim layouts.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorlevan.android.handset.R;
import com.google.ui.widget.ScrimInsetsFrameLayout;

public class ScrimInsetsBinding extends BaseBinding {

    public ScrimInsetsBinding.InsetsHandler mOldInsetsHandler;
    public ScrimInsetsBinding.ModelClickListener mOldModelClickHandler;
    // Bit 0: model changed, bit 1: model field 177 changed, bit 2: full rebind.
    public long mDirtyFlags;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views carry an id but no binding expression, and are stored at array slots 6 to 9
        // of the ten that mapBindings fills.
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.view10, 7);
        sViewsWithIds.put(R.id.imageView5, 8);
        sViewsWithIds.put(R.id.imageView6, 9);
    }

    @NonNull
    public final ScrimInsetsFrameLayout scrimView;

    public ScrimInsetsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ScrimInsetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                null
                , (Button) bindings[5],
                (ScrimInsetsFrameLayout) bindings[2]
                , null, null,
                (ImageView) bindings[6]
                , null,
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ScrimInsetsFrameLayout) bindings[1],
                null
                , null,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[7],
                null
        );
        // All bits are set here, though invalidateAll below replaces them with the full-rebind bit
        // alone.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.scrimLayout.setTag(null);
        this.scrimContainer.setTag(null);
        this.scrimView = (ScrimInsetsFrameLayout) bindings[0];
        this.scrimView.setTag(null);
        this.boldTextView.setTag(null);
        this.regularTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because bit 2 alone is in every mask that executeBindings
            // checks (7, 5 and 4), so it already reruns every update.
            this.mDirtyFlags = 4L;
        }
        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 349 is the model variable's id; any other id returns false, so the caller knows it was
        // not handled here.
        if (349 == variableId) {
            setModel((ContentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int LOCAL_FIELD_ID) {
        switch (fieldId) {
            case 0:
                // Slot 0 is the one that setModel registers the model under.
                return setModelFlag((ContentModel) object, LOCAL_FIELD_ID);
            default:
                return false;
        }
    }

    private boolean setModelFlag(ContentModel Flag, int LOCAL_FIELD_ID) {
        if (LOCAL_FIELD_ID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        // A change to field 177 sets flags to 2. In executeBindings, 7 & 2 is nonzero, so the
        // insets are reread and reapplied, while 5 & 2 is zero, so the listeners stay as they are.
        // Other fields return false.
        if (LOCAL_FIELD_ID != 177) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ScrimInsetsBinding.InsetsHandler insetsHandler = null;
        Rect modelInsets = null;
        ScrimInsetsBinding.ModelClickListener tempModelClickHandlerModel = null;
        // Snapshot and clear under the lock, so changes that arrive while the views update set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ContentModel model = this.model;
        if ((7 & dirtyFlags) != 0) {
            // With a null model both stay null, so the click listener and insets callback are
            // cleared below.
            if ((5 & dirtyFlags) != 0 && model != null) {
                // The handler objects are created once and reused; only their model is swapped.
                ScrimInsetsBinding.InsetsHandler theInsetsHandler = this.mOldInsetsHandler;
                if (theInsetsHandler == null) {
                    theInsetsHandler = new ScrimInsetsBinding.InsetsHandler();
                    this.mOldInsetsHandler = theInsetsHandler;
                }
                insetsHandler = theInsetsHandler.withModel(model);

                ScrimInsetsBinding.ModelClickListener mClickHandler = this.mOldModelClickHandler;
                if (mClickHandler == null) {
                    mClickHandler = new ScrimInsetsBinding.ModelClickListener();
                    this.mOldModelClickHandler = mClickHandler;
                }
                tempModelClickHandlerModel = mClickHandler.withModel(model);
            }
            if (model != null) {
                modelInsets = model.getInsets();
            }
        }

        if ((5 & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(tempModelClickHandlerModel);
            this.scrimView.setOnInsetsCallback(insetsHandler);
        }
        if ((4 & dirtyFlags) != 0) {
            // Fonts depend only on resources, so they are set on a full rebind alone.
            ViewBindings.setFontFamily(this.actionButton, this.actionButton.getResources().getString(R.string.font_regular));
            ViewBindings.setFontFamily(this.boldTextView, this.boldTextView.getResources().getString(R.string.funimation_font_bold));
            ViewBindings.setFontFamily(this.regularTextView, this.regularTextView.getResources().getString(R.string.font_regular));
        }
        if ((dirtyFlags & 7) != 0) {
            // Both layouts get the same insets, which are null when the model is null.
            this.scrimLayout.a(modelInsets);
            this.scrimContainer.a(modelInsets);
        }
    }

    @Override
    public void setModel(@Nullable ContentModel model) {
        // Registers the model in observable slot 0, so its changes reach onFieldChange with
        // fieldId 0.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    public static class ModelClickListener implements View.OnClickListener {
        public ContentModel model;

        /**
         * Returns null for a null model, so the button ends up with no listener rather than one
         * that would dereference null on click.
         */
        public ModelClickListener withModel(ContentModel Model) {
            this.model = Model;
            return (Model == null) ? null : this;
        }

        @Override
        public void onClick(View thisView) {
            this.model.onButtonClick(thisView);
        }
    }

    /**
     * Forwards inset changes from the scrim view to the model's setInsets.
     */
    public static class InsetsHandler implements InsetsListener {
        public ContentModel model;
        @Override
        public void onInsetsChanged(Rect a) {
            this.model.setInsets(a);
        }
        public ScrimInsetsBinding.InsetsHandler withModel(ContentModel Model) {
            this.model = Model;
            return (Model == null) ? null : this;
        }
    }
}

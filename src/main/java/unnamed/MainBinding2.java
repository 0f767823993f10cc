/*
 * Connects a content view model to a layout's button, two text views and three scrim frames.
 * setViewModel and model change events set bits in dirtyFlags and request a rebind.
 * executeBindings then reads the pending bits and reapplies click and insets listeners, fonts and
 * insets to match. The two handler objects are created once, kept in fields, and pointed at the
 * current model on each rebind.
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.ui.widget.ScrimInsetsFrameLayout;

public class MainBinding2 extends BaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives these untagged views fixed indexes 6 to 9 in the bindings array that the second
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorlevan.android.handset.R.id.imageView3, 6);
        sViewsWithIds.put(com.dorlevan.android.handset.R.id.view10, 7);
        sViewsWithIds.put(com.dorlevan.android.handset.R.id.imageView5, 8);
        sViewsWithIds.put(com.dorlevan.android.handset.R.id.imageView6, 9);
    }

    @NonNull
    public final ScrimInsetsFrameLayout statusScrim;

    @NonNull
    public final ScrimInsetsFrameLayout navigationScrim;

    public InsetsHandler insetsHandler;
    public ClickHandler clickHandler;
    // bit 0: view model, bit 1: view model field 177, bit 2: full rebind
    public long dirtyFlags = -1L;

    public MainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, which covers indexes 0 to 9 as cast in the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public MainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, null, (Button) bindings[5], (ScrimInsetsFrameLayout) bindings[2], null, null, (ImageView) bindings[6], null, (ImageView) bindings[8], (ImageView) bindings[9], null, null, null, (TextView) bindings[3], (TextView) bindings[4], (View) bindings[7], null);
        // Clears the tags that mapBindings used to locate these views.
        this.button.setTag(null);
        this.contentScrim.setTag(null);
        this.statusScrim = (ScrimInsetsFrameLayout) bindings[0];
        this.statusScrim.setTag(null);
        this.navigationScrim = (ScrimInsetsFrameLayout) bindings[1];
        this.navigationScrim.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.setRootTag(root);
        // Sets only the full-rebind bit. The first executeBindings therefore applies fonts, and it
        // also sets listeners because 4 & 5 is nonzero.
        this.invalidateAll();
    }

    /**
     * n 0 means the model object itself changed and n 177 means one of its fields changed. Any
     * other id returns false and marks nothing dirty.
     */
    private boolean onViewModelChanged(ContentModel obj, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        if (n == 177) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int n, @Nullable Object obj) {
        boolean bl2 = true;
        // 349 is the view-model variable id; every other id is rejected with false.
        if (349 == n) {
            this.setViewModel((ContentModel)obj);
            return bl2;
        }
        bl2 = false;
        return bl2;
    }

    @Override
    public boolean onFieldChange(int n, Object obj, int n2) {
        // Only observer slot 0, which setViewModel registers, is handled.
        switch (n) {
            case 0: {
                return this.onViewModelChanged((ContentModel)obj, n2);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentModel viewModel = this.viewModel;
        ClickHandler clickListener = null;
        InsetsHandler insetsCallback;
        Rect insets;
        long l = dirtyFlags & 7L;
        if (l != 0L) {
            // A null model leaves both handlers null, so the listener and callback set below are
            // cleared.
            if ((dirtyFlags & 5L) != 0L && viewModel != null) {
                InsetsHandler insetsHandler = this.insetsHandler;
                if (insetsHandler == null) {
                    insetsHandler = new InsetsHandler();
                    this.insetsHandler = insetsHandler;
                }
                insetsCallback = insetsHandler.withViewModel(viewModel);
                ClickHandler clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                    this.clickHandler = clickHandler;
                }
                clickListener = clickHandler.withViewModel(viewModel);
            } else {
                insetsCallback = null;
                clickListener = null;
            }
            // For a field-177 change (dirtyFlags 2), only this insets path runs: 2 & 7 is nonzero,
            // but 2 & 5 is 0.
            insets = viewModel != null ? viewModel.getInsets() : null;
        } else {
            insets = null;
            insetsCallback = null;
        }
        // After setViewModel, dirtyFlags is 1. Since 1 & 5 is nonzero, listeners are set, and
        // since 1 & 4 is 0, fonts are skipped.
        if ((dirtyFlags & 5L) != 0L) {
            this.button.setOnClickListener(clickListener);
            this.statusScrim.setOnInsetsCallback(insetsCallback);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Fonts do not depend on the model, so they are resolved from string resources only on
            // a full rebind.
            String font = this.button.getResources().getString(com.dorlevan.android.handset.R.string.font_regular);
            ViewBindings.setFontFamily(this.button, font);
            font = this.primaryText.getResources().getString(com.dorlevan.android.handset.R.string.funimation_font_regular);
            ViewBindings.setFontFamily(this.primaryText, font);
            font = this.secondaryText.getResources().getString(com.dorlevan.android.handset.R.string.font_regular);
            ViewBindings.setFontFamily(this.secondaryText, font);
        }
        if (l != 0L) {
            this.contentScrim.applyInsets(insets);
            this.navigationScrim.applyInsets(insets);
        }
    }

    @Override
    public void setViewModel(@Nullable ContentModel contentModel) {
        // Moves observer slot 0 to the new model so that its changes reach onFieldChange with id
        // 0.
        this.updateRegistration(0, contentModel);
        this.viewModel = contentModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the field's initial -1.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is used because bit 4 already matches both the 5 and 7 masks in
            // executeBindings.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public static class ClickHandler
    implements View.OnClickListener {
        public ContentModel viewModel;

        /**
         * For a null model this returns null, so the button gets no listener rather than one whose
         * onClick calls through a null model.
         */
        public ClickHandler withViewModel(ContentModel object) {
            this.viewModel = object;
            if (object == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to whichever model the most recent rebind assigned.
            this.viewModel.onActionClick(view);
        }
    }

    public static class InsetsHandler
    implements InsetsListener {
        public ContentModel viewModel;

        @Override
        public void onInsetsChanged(Rect rect) {
            // Forwards new insets to the model set by the last withViewModel call.
            this.viewModel.updateInsets(rect);
        }

        public InsetsHandler withViewModel(ContentModel object) {
            this.viewModel = object;
            if (object == null) {
                return null;
            }
            return this;
        }
    }
}

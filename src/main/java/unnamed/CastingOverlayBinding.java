package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneria.videoplayer.views.CastPlayerView;

/**
 * Binding of the calneria_casting_overlay layout (layout folder): the cast player view, handed the
 * cast model (casting), the sliding panel's view model (slidePanel) and whether the session is
 * active (active). Dirty bits: 0x1 casting, 0x2 slidePanel, 0x4 active, 0x8 full rebind.
 */
public class CastingOverlayBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CastPlayerView castPlayerView;

    public CastingOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    /** The bindings array holds 2 views: 0 root, 1 cast player view. Nothing is observed. */
    public CastingOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.castPlayerView = (CastPlayerView) bindings[1];
        this.castPlayerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Sets only 0x8, which every mask in executeBindings includes, so the next pass binds every variable. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Returns false for ids this layout does not declare, so the caller can tell the value was ignored. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.casting == variableId) {
            setCasting((MediaPlayer) variable);
        } else if (CodeTable.slidePanel == variableId) {
            setSlidePanel((SlidingPanelViewModel) variable);
        } else if (CodeTable.active == variableId) {
            setActive((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCasting(@Nullable MediaPlayer casting) {
        this.casting = casting;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.casting);
        super.requestRebind();
    }

    public void setSlidePanel(@Nullable SlidingPanelViewModel slidePanel) {
        this.slidePanel = slidePanel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.slidePanel);
        super.requestRebind();
    }

    public void setActive(boolean active) {
        this.active = active;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.active);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and cleared under the lock, so a change made during this pass marks the
     * next pass and is not lost. The cast model is handed over before the panel, and both before the
     * player is switched on or off.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.castPlayerView.setCasting(this.casting);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.castPlayerView.setSlidePanel(this.slidePanel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.castPlayerView.setActive(this.active);
        }
    }

    /** The layout's variables. */
    @Nullable protected MediaPlayer casting;
    @Nullable protected SlidingPanelViewModel slidePanel;
    protected boolean active;
    // One bit per variable that still has to be rebound
    public long mDirtyFlags = -1L;
}

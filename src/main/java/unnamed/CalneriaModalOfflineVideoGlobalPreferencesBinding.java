/*
 * Binds a modal layout of download preferences to a DownloadDialogModel and a
 * FullScreenDialogFragment. The constructor takes eleven views from the mapped slot array, builds
 * six listeners tagged with source ids, and calls invalidateAll. Setters and property-change
 * callbacks OR bits into mDirtyFlags under a lock. executeBindings takes a snapshot of those bits
 * and clears them, reads only the model values whose groups are dirty, and writes only the
 * matching views. Clicks and check changes come back through the two _internalCallback methods,
 * which switch on the source id and call the model or the dialog.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class CalneriaModalOfflineVideoGlobalPreferencesBinding extends CalneriaModalOfflineVideoGlobalPreferencesBaseBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Passed to mapBindings as the included-layouts table; null means the layout has none.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts buildingListener = null;
    /**
     * Passed as the last argument of mapBindings; it is null, and the constructor reads no view
     * beyond the eleven slots.
     */
    @Nullable
    public static final SparseIntArray getDataId = null;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button saveButton;
    /**
     * The listener fields are built once in the constructor and attached to their views only when
     * executeBindings sees bit 0x40.
     */
    @Nullable
    public final View.OnClickListener saveClickListener;
    @NonNull
    public final TextView notificationTitleView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView subtitleView;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    @NonNull
    public final RadioGroup qualityGroup;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener frenchCheckListener;
    @NonNull
    public final RadioButton englishRadio;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener englishCheckListener;
    @NonNull
    public final RadioButton frenchRadio;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener sdCheckListener;
    @NonNull
    public final RadioButton sdRadio;
    @NonNull
    public final RadioButton hdRadio;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener hdCheckListener;
    // bits: 1 model, 2 account, 4 dialog, 8 group visibility, 0x10 storage, 0x20 quality, 0x40 all
    public long mDirtyFlags = -1L;

    /**
     * Maps eleven views out of the inflated root into slots 0 to 10 and hands the array to the
     * main constructor.
     */
    public CalneriaModalOfflineVideoGlobalPreferencesBinding(@Nullable DataBindingComponent bindingComponentFactory, @NonNull View viewHolder) {
        this(bindingComponentFactory, viewHolder, ViewDataBinding.mapBindings(bindingComponentFactory, viewHolder, 11, buildingListener, getDataId));
    }

    /**
     * The 2 passed to super is the count of observed objects, matching local field ids 0 (model)
     * and 1 (account) in onFieldChange. Slot 1 goes to the base constructor, and each other view
     * has its tag cleared once it has been taken from its slot.
     */
    public CalneriaModalOfflineVideoGlobalPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] slot) {
        super(bindingComponent, root, 2
            , (TextView) slot[1]
            );
        this.rootLayout = (LinearLayout) slot[0];
        this.rootLayout.setTag(null);
        this.saveButton = (Button) slot[10];
        this.saveButton.setTag(null);
        this.subtitleView = (TextView) slot[2];
        this.subtitleView.setTag(null);
        this.qualityGroup = (RadioGroup) slot[3];
        this.qualityGroup.setTag(null);
        this.englishRadio = (RadioButton) slot[4];
        this.englishRadio.setTag(null);
        this.frenchRadio = (RadioButton) slot[5];
        this.frenchRadio.setTag(null);
        this.notificationTitleView = (TextView) slot[6];
        this.notificationTitleView.setTag(null);
        this.hdRadio = (RadioButton) slot[7];
        this.hdRadio.setTag(null);
        this.sdRadio = (RadioButton) slot[8];
        this.sdRadio.setTag(null);
        this.cancelButton = (Button) slot[9];
        this.cancelButton.setTag(null);
        this.pushTitleView.setTag(null);
        this.setRootTag(root);
        // listeners
        this.saveClickListener = new OnClickListener(this, 6);
        this.sdCheckListener = new OnCheckedChangeListener(this, 4);
        this.englishCheckListener = new OnCheckedChangeListener(this, 1);
        this.cancelClickListener = new OnClickListener(this, 5);
        this.hdCheckListener = new OnCheckedChangeListener(this, 3);
        this.frenchCheckListener = new OnCheckedChangeListener(this, 2);
        // Replaces the all-bits start value of -1 with 0x40 and schedules the first bind, which
        // attaches these listeners and the fonts.
        this.invalidateAll();
    }

    /**
     * Maps a model property change to its dirty bit so the next executeBindings rewrites only that
     * group. A whole-object change sets 0x1, which all three view masks include, while
     * groupVisible, useExternal and quality set 0x8, 0x10 and 0x20. An unknown field id returns
     * false and marks nothing.
     */
    private boolean onChangeModel(DownloadDialogModel model, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == CodeTable.groupVisible) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == CodeTable.useExternal) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == CodeTable.quality) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only whole-object account changes are tracked. Bit 0x2 is in none of the masks in
     * executeBindings, so it leads to no view write.
     */
    private boolean onChangeAccount(AccountViewModel account, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. An id other than model, account or dialog
     * returns false, telling the caller the value was not consumed. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.model == variableId) {
            setModel((DownloadDialogModel) variable);
        } else if (CodeTable.account == variableId) {
            setAccount((AccountViewModel) variable);
        } else {
            if (CodeTable.dialog != variableId) {
                return false;
            }
            setDialog((FullScreenDialogFragment) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeAccount((AccountViewModel) object, fieldId);
        }
        return onChangeModel((DownloadDialogModel) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set; executeBindings resets the flags to zero under the
        // same lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x40 is in every mask of executeBindings, every
            // view group is rewritten on the next pass, including the one-time fonts and
            // listeners.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public void setDialog(@Nullable FullScreenDialogFragment dialog) {
        // executeBindings never tests bit 0x4; the dialog is read only when cancel or save is
        // clicked.
        mDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(CodeTable.dialog);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable DownloadDialogModel model) {
        // Moves observation from the old model to the new one under local field 0, so later
        // property changes reach onChangeModel.
        updateRegistration(0, model);
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(CodeTable.model);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable AccountViewModel account) {
        // Only stores the account: no dirty bit is set and no rebind is requested.
        mAccount = account;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change made during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadDialogModel model = mModel;
        boolean hdChecked;
        boolean englishChecked;
        boolean sdChecked;
        int groupVisibility;
        boolean frenchChecked;

        // 0x79 combines model (0x1), group visibility (0x8), storage (0x10), quality (0x20) and
        // all (0x40), so any of them means a model value must be read. Each write below is guarded
        // by the same mask as its read, so the defaults used when a group is clean are never
        // applied to a view.
        if ((dirtyFlags & 0x79L) != 0) {
            // Visibility depends on the model (0x1), its groupVisible property (0x8) or a full
            // invalidate (0x40). A null model counts as not available, so the subtitle and quality
            // group become GONE.
            long visibilityFlags = dirtyFlags & 0x49L;
            if (visibilityFlags != 0) {
                boolean groupVisible;
                if (model != null) {
                    groupVisible = model.isAvailable();
                } else {
                    groupVisible = false;
                }
                if (visibilityFlags != 0) {
                    dirtyFlags |= groupVisible ? 256L : 128L;
                }
                if (!groupVisible) {
                    groupVisibility = View.GONE;
                } else {
                    groupVisibility = View.VISIBLE;
                }
            } else {
                groupVisibility = View.VISIBLE;
            }
            // Example: a quality of "HD" checks hdRadio and clears sdRadio, while any other value
            // or a null model leaves both unchecked. Calling equals on the literal keeps a null
            // quality from throwing.
            if ((dirtyFlags & 0x61L) != 0) {
                String quality;
                if (model != null) {
                    quality = model.getQuality();
                } else {
                    quality = null;
                }
                sdChecked = "SD".equals(quality);
                hdChecked = "HD".equals(quality);
            } else {
                hdChecked = false;
                sdChecked = false;
            }
            // Example: isUseExternal returning true checks frenchRadio and unchecks englishRadio.
            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    frenchChecked = model.isUseExternal();
                } else {
                    frenchChecked = false;
                }
                // Exactly one storage is always checked, and a null model selects the device's own.
                englishChecked = !frenchChecked;
            } else {
                englishChecked = false;
                frenchChecked = false;
            }
        } else {
            englishChecked = false;
            frenchChecked = false;
            hdChecked = false;
            sdChecked = false;
            groupVisibility = View.VISIBLE;
        }

        // Runs only on 0x40, which only invalidateAll sets, so fonts, end drawables and listeners
        // are applied once per full invalidation and not on each model change.
        if ((dirtyFlags & 64L) != 0) {
            this.saveButton.setOnClickListener(saveClickListener);
            ViewBindings.setFontFamily(this.saveButton, this.saveButton.getResources().getString(R.string.calneria_modal_dialog_save_changes_font));
            ViewBindings.setDrawableEnd(this.saveButton, this.saveButton.getResources().getString(R.string.truetype_char_tick_extra_thin), 0.0F, null, null);
            ViewBindings.setFontFamily(this.subtitleView, this.subtitleView.getResources().getString(R.string.calneria_modal_user_update_language_preferences_text_font));
            ViewBindings.setFontFamily(this.englishRadio, this.englishRadio.getResources().getString(R.string.calneria_modal_user_update_language_preferences_text_font));
            CompoundButtonBindingAdapter.setListeners(this.englishRadio, englishCheckListener, null);
            ViewBindings.setFontFamily(this.frenchRadio, this.frenchRadio.getResources().getString(R.string.calneria_modal_user_update_language_preferences_text_font));
            CompoundButtonBindingAdapter.setListeners(this.frenchRadio, frenchCheckListener, null);
            ViewBindings.setFontFamily(this.notificationTitleView, this.notificationTitleView.getResources().getString(R.string.calneria_modal_user_update_language_preferences_text_font));
            ViewBindings.setFontFamily(this.hdRadio, this.hdRadio.getResources().getString(R.string.calneria_modal_user_update_language_preferences_text_font));
            CompoundButtonBindingAdapter.setListeners(this.hdRadio, hdCheckListener, null);
            ViewBindings.setFontFamily(this.sdRadio, this.sdRadio.getResources().getString(R.string.calneria_modal_user_update_language_preferences_text_font));
            CompoundButtonBindingAdapter.setListeners(this.sdRadio, sdCheckListener, null);
            ViewBindings.setFontFamily(this.cancelButton, this.cancelButton.getResources().getString(R.string.calneria_modal_dialog_cancel_font));
            this.cancelButton.setOnClickListener(cancelClickListener);
            ViewBindings.setDrawableEnd(this.cancelButton, this.cancelButton.getResources().getString(R.string.truetype_char_none), 0.0F, null, null);
            ViewBindings.setFontFamily(this.pushTitleView, this.pushTitleView.getResources().getString(R.string.calneria_modal_user_update_push_notification_preferences_title_font));
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.subtitleView.setVisibility(groupVisibility);
            this.qualityGroup.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // These listeners are already attached, so a programmatic check change can call back
            // into the model through onExternalToggled or onQualityChecked.
            CompoundButtonBindingAdapter.setChecked(this.englishRadio, englishChecked);
            CompoundButtonBindingAdapter.setChecked(this.frenchRadio, frenchChecked);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.hdRadio, hdChecked);
            CompoundButtonBindingAdapter.setChecked(this.sdRadio, sdChecked);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        if (sourceId != 5) {
            if (sourceId == 6) {
                DownloadDialogModel model = mModel;
                FullScreenDialogFragment dialog = mDialog;
                if (model != null) {
                    model.saveSettings(callbackArg, dialog);
                }
            }
        } else {
            FullScreenDialogFragment dialog = mDialog;
            if (dialog != null) {
                dialog.cancelAndDismiss();
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        // English (device) gives false, French (SD card) true to onExternalToggled. The handlers receive
        // both check and uncheck events.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    // The quality radios pass their own label, so a check change on the HD radio
                    // sends "HD". A null model drops the event.
                    if (sourceId == 4) {
                        DownloadDialogModel model = mModel;
                        if (model != null) {
                            model.onQualityChecked(button, checked, "SD");
                        }
                    }
                } else {
                    DownloadDialogModel model = mModel;
                    if (model != null) {
                        model.onQualityChecked(button, checked, "HD");
                    }
                }
            } else {
                DownloadDialogModel model = mModel;
                if (model != null) {
                    model.onExternalToggled(button, checked, true);
                }
            }
        } else {
            DownloadDialogModel model = mModel;
            if (model != null) {
                model.onExternalToggled(button, checked, false);
            }
        }
    }
}

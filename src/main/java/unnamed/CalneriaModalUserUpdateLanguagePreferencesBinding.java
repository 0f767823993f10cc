/*
 * Binds the language-preferences dialog: the subtitles and dubs radios show the section's
 * isHardsubbed value, and their checks and the save tap are forwarded to the section. Each setter
 * stores its variable, sets dirty and requests a rebind; executeBindings clears dirty and, when a
 * section is set, checks exactly one radio. Listeners read the fields when the event fires, so a
 * variable set after construction still reaches them.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;

/**
 * Binding of the calneria_modal_user_update_language_preferences layout (layout folder) for ModalUserUpdateLanguagePreferencesBinding:
 * the subtitles/dubs choice shows the section's value and hands a check to its onCheckedChanged
 * (subtitles true, dubs false); save calls its confirmWatchChange with the dialog and the account.
 */
public class CalneriaModalUserUpdateLanguagePreferencesBinding extends ModalUserUpdateLanguagePreferencesBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label, 1);
    }

    @NonNull
    public final RadioButton subbedRadio;
    @NonNull
    public final RadioButton dubbedRadio;
    @NonNull
    public final Button saveButton;
    /** Whether a variable changed since the last binding pass. */
    public boolean dirty = true;

    public CalneriaModalUserUpdateLanguagePreferencesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array; slot 1 is the label given in sViewsWithIds, and the
        // constructor reads slots 2 to 4 as the two radios and the save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CalneriaModalUserUpdateLanguagePreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        subbedRadio = (RadioButton) bindings[2];
        subbedRadio.setTag(null);
        dubbedRadio = (RadioButton) bindings[3];
        dubbedRadio.setTag(null);
        saveButton = (Button) bindings[4];
        saveButton.setTag(null);
        setRootTag(root);
        // The third argument tells the section which radio fired, true for subtitles and false for
        // dubs; with no section the event is dropped.
        subbedRadio.setOnCheckedChangeListener((button, checked) -> {
            if (section != null) {
                section.onCheckedChanged(button, checked, true);
            }
        });
        dubbedRadio.setOnCheckedChangeListener((button, checked) -> {
            if (section != null) {
                section.onCheckedChanged(button, checked, false);
            }
        });
        // Save needs all three variables; if any is null the tap does nothing.
        saveButton.setOnClickListener(view -> {
            if (section != null && item != null && viewModel != null) {
                section.confirmWatchChange(view.getContext(), item, viewModel);
            }
        });
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel viewModel) {
        this.viewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setSection(@Nullable WatchSubscriptionViewModel section) {
        this.section = section;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setItem(@Nullable FullScreenDialogFragment item) {
        this.item = item;
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller knows it was not handled; a value of the wrong
        // type fails at the cast.
        if (CodeTable.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
            return true;
        }
        if (CodeTable.section == variableId) {
            setSection((WatchSubscriptionViewModel) variable);
            return true;
        }
        if (CodeTable.item == variableId) {
            setItem((FullScreenDialogFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, since dirty starts true, until the first executeBindings.
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // With no section the radios keep their current state.
        if (section != null) {
            // the profile's stored choice: subtitles, else dubs
            final boolean subbed = section.isHardsubbed();
            // Example: isHardsubbed true checks subtitles and unchecks dubs; setChecked fires the
            // listeners above for each radio whose state changes, so the section also receives
            // onCheckedChanged calls.
            subbedRadio.setChecked(subbed);
            dubbedRadio.setChecked(!subbed);
        }
    }
}

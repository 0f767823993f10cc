/*
 * Binds a name-change dialog layout to a form model, an account model and a dialog fragment.
 * Setters and model field-change callbacks set bits in dirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears those bits, then updates only the views whose
 * inputs changed. Text typed into newNameInput flows back to the form model through
 * nameChangedCallback. The cancel and save buttons route their clicks through
 * _internalCallbackOnClick by source id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class NameEditBinding extends NameEditBindingBase implements OnClickListener.Listener {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = null;
   /**
    * Reads the current text of newNameInput and pushes it into the form model through setName; it
    * does nothing when no form model is set.
    */
   public InverseBindingListener nameChangedCallback;
   /**
    * Bit meanings: 1 means the form model was replaced or all of its fields changed, 2 is the same
    * for the account model, 4 means the handler was set, 8 is the form name, 16 is form loading,
    * 32 is the account name, and 64 means a full rebind.
    */
   public long dirtyFlags;
   @NonNull
   public final TextView currentNameText;
   @NonNull
   public final Button cancelButton;
   @Nullable
   public final View.OnClickListener cancelClickListener;
   @NonNull
   public final TextView currentNameTitleText;
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final Button saveButton;
   @Nullable
   public final View.OnClickListener saveClickListener;
   @NonNull
   public final TextView newNameTitleText;
   @NonNull
   public final TextView titleText;

   public NameEditBinding(@Nullable DataBindingComponent component, @NonNull View root) {
      // mapBindings is asked for 9 views, and the next constructor reads indexes 0 through 8 from
      // the array it returns.
      this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
   }

   public NameEditBinding(DataBindingComponent component, View root, Object[] views) {
      // Views 6 and 1 go to the superclass constructor; the remaining indexes are cast and stored
      // below.
      super(component, root, 2, (EditText)views[6], (TextView)views[1]);
      this.nameChangedCallback = new InverseBindingListener() {
         @Override
         public void onChange() {
            String newName = TextViewBindingAdapter.getTextString(NameEditBinding.this.newNameInput);
            NameFormViewModel formModel = NameEditBinding.this.userModel;
            if (formModel != null) {
               formModel.setName(newName);
            }
         }
      };
      // All bits are set here, but invalidateAll at the end of the constructor overwrites them
      // with 64.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)views[0];
      this.rootLayout.setTag(null);
      this.titleText = (TextView)views[2];
      this.titleText.setTag(null);
      this.currentNameTitleText = (TextView)views[3];
      this.currentNameTitleText.setTag(null);
      this.currentNameText = (TextView)views[4];
      this.currentNameText.setTag(null);
      this.newNameTitleText = (TextView)views[5];
      this.newNameTitleText.setTag(null);
      this.cancelButton = (Button)views[7];
      this.cancelButton.setTag(null);
      this.saveButton = (Button)views[8];
      this.saveButton.setTag(null);
      this.newNameInput.setTag(null);
      this.dialogTitleText.setTag(null);
      this.setRootTag(root);
      // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick switches
      // on.
      this.cancelClickListener = new OnClickListener(this, 1);
      this.saveClickListener = new OnClickListener(this, 2);
      this.invalidateAll();
   }

   /**
    * Handles change notices from the account model, which is registered as local field 1. A notice
    * that all fields changed sets bit 2, the same bit used when the model is replaced. A name
    * change sets bit 32. Any other field returns false and marks nothing.
    */
   private boolean onChangeNameState(AccountViewModel accountModel, int fieldId) {
      if (fieldId == CodeTable._all) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else if (fieldId == CodeTable.name) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Handles change notices from the form model, which is registered as local field 0. A notice
    * that all fields changed sets bit 1, a name change sets bit 8 and a loading change sets bit
    * 16. Any other field returns false.
    */
   private boolean onChangeUserState(NameFormViewModel formModel, int fieldId) {
      if (fieldId == CodeTable._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else if (fieldId == CodeTable.name) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else if (fieldId == CodeTable.loading) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      if (CodeTable.userModel == variableId) {
         this.setUserModel((NameFormViewModel)variable);
      } else if (CodeTable.nameModel == variableId) {
         this.setNameModel((AccountViewModel)variable);
      } else {
         if (CodeTable.handler != variableId) {
            return false;
         }

         this.setHandler((FullScreenDialogFragment)variable);
      }

      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return localFieldId != 1 ? false : this.onChangeNameState((AccountViewModel)object, fieldId);
      } else {
         return this.onChangeUserState((NameFormViewModel)object, fieldId);
      }
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      NameFormViewModel formModel = this.userModel;
      AccountViewModel accountModel = this.nameModel;
      boolean nameMissing = true;
      boolean showNotSet = false;
      String newName;
      boolean enabled;
      // 89 is 64|16|8|1, meaning any change that touches the form model. 73 (64|8|1) selects the
      // name text and 81 (64|16|1) selects the loading state.
      if ((flags & 89L) != 0L) {
         newName = (flags & 73L) != 0L && formModel != null ? formModel.getName() : null;
         if ((flags & 81L) != 0L) {
            // Controls are enabled unless the form model reports loading. With no form model,
            // isLoading is treated as false, so the controls are enabled.
            enabled = !(formModel != null ? formModel.isLoading() : false);
         } else {
            enabled = false;
         }
      } else {
         newName = null;
         enabled = false;
      }

      // 98 is 64|32|2, meaning a full rebind, an account name change, or a replaced account model.
      long nameFlags = flags & 98L;
      String currentName;
      if (nameFlags != 0L) {
         if (accountModel != null) {
            currentName = accountModel.getLastName();
         } else {
            currentName = null;
         }

         if (currentName != null) {
            nameMissing = false;
         }

         if (nameFlags != 0L) {
            flags |= nameMissing ? 256L : 128L;
         }

         showNotSet = nameMissing;
      } else {
         currentName = null;
      }

      long currentNameFlags = flags & 98L;
      if (currentNameFlags != 0L) {
         // A null last name, whether from a missing account model or from getLastName, is replaced
         // by the "name not set" string resource.
         if (showNotSet) {
            currentName = this.currentNameText.getResources().getString(R.string.calneria_modal_user_change_name_name_not_set);
         }
      } else {
         currentName = null;
      }

      // Static fonts, icons and listeners are applied only on a full rebind.
      if ((flags & 64L) != 0L) {
         ViewBindings.setFontFamily(this.titleText, this.titleText.getResources().getString(R.string.calneria_modal_user_change_name_text_font));
         ViewBindings.setFontFamily(this.currentNameTitleText, this.currentNameTitleText.getResources().getString(R.string.calneria_modal_user_change_name_current_name_title_font));
         ViewBindings.setFontFamily(this.currentNameText, this.currentNameText.getResources().getString(R.string.calneria_modal_user_change_name_current_name_font));
         ViewBindings.setFontFamily(this.newNameTitleText, this.newNameTitleText.getResources().getString(R.string.calneria_modal_user_change_name_new_name_title_font));
         ViewBindings.setFontFamily(this.cancelButton, this.cancelButton.getResources().getString(R.string.calneria_modal_dialog_cancel_font));
         this.cancelButton.setOnClickListener(this.cancelClickListener);
         ViewBindings.setDrawableEnd(this.cancelButton, this.cancelButton.getResources().getString(R.string.truetype_char_none), 0.0F, null, null);
         this.saveButton.setOnClickListener(this.saveClickListener);
         ViewBindings.setFontFamily(this.saveButton, this.saveButton.getResources().getString(R.string.calneria_modal_dialog_save_changes_font));
         ViewBindings.setDrawableEnd(this.saveButton, this.saveButton.getResources().getString(R.string.truetype_char_tick_extra_thin), 0.0F, null, null);
         ViewBindings.setFontFamily(this.newNameInput, this.newNameInput.getResources().getString(R.string.calneria_modal_user_change_name_new_name_value_font));
         // Installs nameChangedCallback as the after-change listener, so edits reach the form
         // model only after a full rebind has run once.
         TextViewBindingAdapter.setTextWatcher(this.newNameInput, null, null, null, this.nameChangedCallback);
         ViewBindings.setFontFamily(this.dialogTitleText, this.dialogTitleText.getResources().getString(R.string.calneria_modal_user_change_name_title_font));
      }

      if (currentNameFlags != 0L) {
         // Runs only on the 98 mask, so an edit to the form name does not rewrite the current-name
         // label.
         TextViewBindingAdapter.setText(this.currentNameText, currentName);
      }

      if ((flags & 81L) != 0L) {
         // Both buttons and the input field share one enabled state, so all three are locked
         // together while the form is loading.
         this.cancelButton.setEnabled(enabled);
         this.saveButton.setEnabled(enabled);
         this.newNameInput.setEnabled(enabled);
      }

      if ((flags & 73L) != 0L) {
         // newNameInput is rewritten from the form model's name whenever any bit in the 73 mask is
         // set.
         TextViewBindingAdapter.setText(this.newNameInput, newName);
      }
   }

   @Override
   public void setHandler(@Nullable FullScreenDialogFragment handler) {
      // The handler is read only when a button is clicked, and no mask in executeBindings includes
      // bit 4, so setting it changes no view.
      this.handler = handler;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(CodeTable.handler);
      super.requestRebind();
   }

   @Override
   public void setNameModel(@Nullable AccountViewModel nameModel) {
      // Registration slot 1 routes this model's change notices to onChangeNameState through
      // onFieldChange.
      this.updateRegistration(1, nameModel);
      this.nameModel = nameModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(CodeTable.nameModel);
      super.requestRebind();
   }

   @Override
   public void setUserModel(@Nullable NameFormViewModel userModel) {
      // Registration slot 0 routes this model's change notices to onChangeUserState through
      // onFieldChange.
      this.updateRegistration(0, userModel);
      this.userModel = userModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(CodeTable.userModel);
      super.requestRebind();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      switch(sourceId) {
      case 1:
         FullScreenDialogFragment dialog = this.handler;
         if (dialog != null) {
            // Cancel does nothing when no handler has been set.
            dialog.cancelAndDismiss();
         }
         break;
      case 2:
         AccountViewModel accountModel = this.nameModel;
         FullScreenDialogFragment handler = this.handler;
         NameFormViewModel formModel = this.userModel;
         if (formModel != null) {
            // Save does nothing without a form model. The handler and the account model are passed
            // as they are, and either one may be null.
            formModel.submit(this.getRoot().getContext(), handler, accountModel);
         }
         break;
      default:
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, replacing any pending bits with 64. Every mask in
         // executeBindings contains 64, so the next pass refreshes all views and reinstalls the
         // listeners.
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }
}

/*
 * Binds a dialog layout (container, title, message, cancel and continue buttons) to a DialogModel,
 * an AlertModel and a FullScreenDialogFragment. Setters and observed-field callbacks OR bits into
 * dirtyFlags and request a rebind; executeBindings then takes and clears those bits under the lock
 * and writes only the views whose inputs changed. The input bits are 1 dialog model, 2 alert
 * model, 4 action model, 8 loggedIn, 16 busy, 32 matureLabel and 64 full invalidation; higher bits
 * are derived within one pass. Clicks return through _internalCallbackOnClick.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class DialogBinding extends DialogBindingBase implements OnClickListener.Listener {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;
   @Nullable
   public static final SparseIntArray viewsWithIds = null;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final Button cancelButton;
   @NonNull
   public final Button continueButton;
   @NonNull
   public final TextView messageText;
   /**
    * Pending-change bits, read and written only inside synchronized(this). The value -1 sets every
    * bit until invalidateAll replaces it with 64.
    */
   public long dirtyFlags;
   @Nullable
   public final View.OnClickListener continueListener;
   @Nullable
   public final View.OnClickListener cancelListener;

   public DialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
      // Expects 5 views in this array order: 0 container, 1 title, 2 message, 3 cancel, 4
      // continue; the other constructor casts by these indexes.
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, viewsWithIds));
   }

   public DialogBinding(DataBindingComponent component, View root, Object[] views) {
      // views[1] goes to the base class, which holds it as titleText.
      super(component, root, 2, (TextView)views[1]);
      this.dirtyFlags = -1L;
      this.container = (LinearLayout)views[0];
      this.container.setTag((Object)null);
      this.messageText = (TextView)views[2];
      this.messageText.setTag((Object)null);
      this.cancelButton = (Button)views[3];
      this.cancelButton.setTag((Object)null);
      this.continueButton = (Button)views[4];
      this.continueButton.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.setRootTag(root);
      // The ids 2 and 1 are the sourceId values that _internalCallbackOnClick switches on: 1 means
      // cancel and 2 means continue.
      this.continueListener = new OnClickListener(this, 2);
      this.cancelListener = new OnClickListener(this, 1);
      // Sets bit 64 so the first executeBindings also applies fonts, end glyphs and click
      // listeners.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including the initial -1, means a rebind is due.
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs. Every model mask in executeBindings (0x7b, 0x62, 0x6b, 0x51,
         // 0x49) includes 64, so this bit alone refreshes every view.
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Returns false for any id other than the three model ids.
      if (CodeTable.dialogModel == variableId) {
         this.setDialogModel((DialogModel)variable);
         handled = true;
      } else if (CodeTable.actionModel == variableId) {
         this.setActionModel((FullScreenDialogFragment)variable);
         handled = true;
      } else if (CodeTable.alertModel == variableId) {
         this.setAlertModel((AlertModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // These are the local field ids passed to updateRegistration: 0 is the dialog model and 1 is
      // the alert model. The action model is never registered, so it has no case here.
      switch(localFieldId) {
      case 0:
         changed = this.onChangeDialogModel((DialogModel)object, fieldId);
         break;
      case 1:
         changed = this.onChangeAlertModel((AlertModel)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   private boolean onChangeDialogModel(DialogModel model, int fieldId) {
      boolean changed;
      // A whole-object change (_all) dirties bit 1, loggedIn dirties bit 8 and busy dirties bit
      // 16. Any other field reports no change.
      if (fieldId == CodeTable._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         changed = true;
      } else if (fieldId == CodeTable.loggedIn) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         changed = true;
      } else if (fieldId == CodeTable.busy) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean onChangeAlertModel(AlertModel model, int fieldId) {
      boolean changed;
      // For the alert model, _all maps to bit 2 and matureLabel maps to bit 32.
      if (fieldId == CodeTable._all) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         changed = true;
      } else if (fieldId == CodeTable.matureLabel) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public void setDialogModel(@Nullable DialogModel model) {
      // Moves observation slot 0 to the new model before storing it, so the new model's field
      // changes arrive through onFieldChange case 0.
      this.updateRegistration(0, model);
      this.dialogModel = model;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(CodeTable.dialogModel);
      super.requestRebind();
   }

   @Override
   public void setActionModel(@Nullable FullScreenDialogFragment model) {
      // Not observed. Bit 4 is in none of executeBindings' masks, so replacing the fragment
      // updates no view; the click handler reads it when a click happens.
      this.actionModel = model;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(CodeTable.actionModel);
      super.requestRebind();
   }

   @Override
   public void setAlertModel(@Nullable AlertModel model) {
      this.updateRegistration(1, model);
      this.alertModel = model;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(CodeTable.alertModel);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         // Takes and clears the flags together under the lock, so changes that arrive during this
         // pass set fresh bits for the next one.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DialogModel dialogModel = this.dialogModel;
      AlertModel alertModel = this.alertModel;
      boolean buttonsEnabled;
      boolean loggedIn;
      String continueText;
      // 0x7b covers every input except the action model (bit 4).
      if ((0x7bL & dirty) != 0L) {
         if ((dirty & 0x51L) != 0L) {
            // A null dialog model counts as not busy, so both buttons end up enabled. For example,
            // busy true gives false here.
            buttonsEnabled = !(dialogModel != null ? dialogModel.isBusy() : false);
         } else {
            buttonsEnabled = false;
         }

         // 0x6b selects the inputs of the message text: dialog model, loggedIn, alert model,
         // matureLabel and full invalidation.
         long loggedInDirty = dirty & 0x6bL;
         if (loggedInDirty != 0L) {
            if (dialogModel != null) {
               loggedIn = dialogModel.isLoggedIn();
            } else {
               loggedIn = false;
            }

            if (loggedInDirty != 0L) {
               if (loggedIn) {
                  // Derived bit 0x400 asks for the logged-in message and 0x200 for the guest
                  // message; both are consumed under the 0x700 check below.
                  dirty |= 0x400L;
               } else {
                  dirty |= 0x200L;
               }
            }

            if ((dirty & 0x49L) != 0L) {
               dirty |= loggedIn ? 4096L : 2048L;
            }

            if ((dirty & 0x49L) != 0L) {
               // Logged-in users get the continue label and everyone else gets the guest OK label;
               // a null dialog model counts as not logged in.
               continueText = this.continueButton.getResources()
                     .getString(loggedIn ? R.string.calneria_modal_dialog_continue
                     : R.string.calneria_modal_guest_video_mature_ok_button_text);
            } else {
               continueText = null;
            }
         } else {
            loggedIn = false;
            continueText = null;
         }
      } else {
         loggedIn = false;
         buttonsEnabled = false;
         continueText = null;
      }

      // 0x62 selects the title's inputs: alert model, matureLabel and full invalidation.
      long labelDirty = dirty & 0x62L;
      String matureLabel;
      int hasLabel;
      if (labelDirty != 0L) {
         if (alertModel != null) {
            matureLabel = alertModel.getMatureLabel();
         } else {
            matureLabel = null;
         }

         if (matureLabel != null) {
            hasLabel = 1;
         } else {
            hasLabel = 0;
         }

         if (labelDirty != 0L) {
            if (hasLabel != 0) {
               // 0x100 asks for the title formatted with the label, and 0x80 for the plain title.
               dirty |= 0x100L;
            } else {
               dirty |= 0x80L;
            }
         }
      } else {
         matureLabel = null;
         hasLabel = 0;
      }

      String title;
      String guestText;
      String bodyText;
      // 0x700 is set only if a derived bit was added above. The label is read again because a
      // dialog-only change (for example bit 8 alone) left matureLabel null, yet the message string
      // still needs it.
      if ((dirty & 0x700L) != 0L) {
         if (alertModel != null) {
            matureLabel = alertModel.getMatureLabel();
         }

         title = (dirty & 0x100L) != 0L ? this.titleText.getResources().getString(R.string.calneria_modal_video_mature_title, matureLabel) : null;
         guestText = (0x200L & dirty) != 0L ? this.messageText.getResources().getString(R.string.calneria_modal_guest_video_mature_text, matureLabel) : null;
         bodyText = (0x400L & dirty) != 0L ? this.messageText.getResources().getString(R.string.calneria_modal_video_mature_text, matureLabel) : null;
      } else {
         title = null;
         bodyText = null;
         guestText = null;
      }

      // With no label the simple title replaces the formatted one. For example, bit 2 with
      // getMatureLabel() returning null sets 0x80 and yields the simple title.
      long titleDirty = 0x62L & dirty;
      if (titleDirty != 0L) {
         if (hasLabel == 0) {
            title = this.titleText.getResources().getString(R.string.calneria_modal_video_mature_title_simple);
         }
      } else {
         title = null;
      }

      long textDirty = 0x6bL & dirty;
      if (textDirty != 0L) {
         // Guests get the guest text and logged-in users keep the 0x400 string. For example, bit 8
         // with isLoggedIn() false sets 0x200, so guestText becomes the message.
         if (!loggedIn) {
            bodyText = guestText;
         }
      } else {
         bodyText = null;
      }

      // Fonts, end glyphs and click listeners are set only on a full invalidation (bit 64).
      if ((0x40L & dirty) != 0L) {
         TextView message = this.messageText;
         ViewBindings.setFontFamily(message, message.getResources().getString(R.string.calneria_modal_video_mature_text_font));
         Button cancel = this.cancelButton;
         ViewBindings.setFontFamily(cancel, cancel.getResources().getString(R.string.calneria_modal_dialog_cancel_font));
         this.cancelButton.setOnClickListener(this.cancelListener);
         Button cancelGlyph = this.cancelButton;
         ViewBindings.setDrawableEnd(cancelGlyph, cancelGlyph.getResources().getString(R.string.truetype_char_none), 0.0F, null, null);
         this.continueButton.setOnClickListener(this.continueListener);
         Button proceed = this.continueButton;
         ViewBindings.setFontFamily(proceed, proceed.getResources().getString(R.string.calneria_modal_dialog_continue_font));
         Button proceedGlyph = this.continueButton;
         ViewBindings.setDrawableEnd(proceedGlyph, proceedGlyph.getResources().getString(R.string.truetype_char_tick_thin), 0.0F, null, null);
         TextView titleView = this.titleText;
         ViewBindings.setFontFamily(titleView, titleView.getResources().getString(R.string.calneria_modal_video_mature_title_font));
      }

      if (textDirty != 0L) {
         TextViewBindingAdapter.setText(this.messageText, bodyText);
      }

      // Both buttons share the enabled state derived from busy.
      if ((0x51L & dirty) != 0L) {
         this.cancelButton.setEnabled(buttonsEnabled);
         this.continueButton.setEnabled(buttonsEnabled);
      }

      if ((dirty & 0x49L) != 0L) {
         TextViewBindingAdapter.setText(this.continueButton, continueText);
      }

      if (titleDirty != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
      }

   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // If the needed model is null the click does nothing. Continue requires only the dialog
      // model and passes the fragment and the alert model through even when they are null.
      switch(sourceId) {
      case 1:
         FullScreenDialogFragment actionModel = this.actionModel;
         if (actionModel != null) {
            actionModel.cancelAndDismiss();
         }
         break;
      case 2:
         AlertModel alert = this.alertModel;
         DialogModel dialog = this.dialogModel;
         FullScreenDialogFragment actions = this.actionModel;
         if (dialog != null) {
            dialog.onContinue(this.getRoot().getContext(), actions, alert);
         }
      }

   }
}

/*
 * Full-screen dialog for changing the user's name, bound through data binding to a
 * NameFormViewModel and to the active account. The form model is saved as JSON in
 * onSaveInstanceState and restored from it in onCreateView, so typed input survives recreation.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public class UserChangeNameDialog extends FullScreenDialogFragment {
   /**
    * Equals the literal used in onCreateView and onSaveInstanceState; the save and restore keys
    * must match.
    */
   public static final String MODEL_STATE_KEY = "UserChangeNAMEModal:KEY_USER_CHANGE_NAME_MODEL";
   public NameEditBindingBase binding;
   public NameFormViewModel model;

   public UserChangeNameDialog() {
      // Created here so a restore in onCreateView has a model to update.
      this.model = new NameFormViewModel();
   }

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // Passes false for attaching, so the returned root view is not added to container.
      this.binding = (NameEditBindingBase) DataBindingUtil.inflate(inflater, R.layout.calneria_modal_user_change_name, container, false);
      if (savedInstanceState != null) {
         String modelString = savedInstanceState.getString("UserChangeNAMEModal:KEY_USER_CHANGE_NAME_MODEL");
         // Restores the saved input into the existing model object.
         JsonMapper.updateFromJson(this.model, modelString);
      }

      UserProfile user = AccountApi.getActiveAccount();
      // Without an active account, no name model is bound.
      if (user != null) {
         this.binding.setNameModel(new AccountViewModel(user));
      }

      this.binding.setUserModel(this.model);
      // Binds this dialog as the layout's handler.
      this.binding.setHandler(this);
      return this.binding.getRoot();
   }

   @Override
   public void onSaveInstanceState(@NonNull Bundle outState) {
      super.onSaveInstanceState(outState);
      // Saves the form model as JSON under the key that onCreateView reads back.
      outState.putString("UserChangeNAMEModal:KEY_USER_CHANGE_NAME_MODEL", JsonMapper.toJson(this.model));
   }
}

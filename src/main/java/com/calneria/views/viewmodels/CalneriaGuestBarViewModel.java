/*
 * Holds the guest bar's AuthViewModel and unbinds it on clear; after setGuestBar, only the latest
 * instance is unbound.
 */
package com.calneria.views.viewmodels;

import unnamed.AuthViewModel;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

public class CalneriaGuestBarViewModel extends ViewModel {
  @NonNull
  public AuthViewModel guestBar = new AuthViewModel();

  public void setGuestBar(@NonNull AuthViewModel guestBar) {
    this.guestBar = guestBar;
  }

  @NonNull
  public AuthViewModel getGuestBar() {
    return guestBar;
  }

  @Override
  public void onCleared() {
    super.onCleared();

    guestBar.unbind();
  }
}

package com.calneria.views.viewmodels;

import unnamed.GuestBarModel;
import androidx.annotation.NonNull;
import unnamed.PlainViewModel;

public class CalneriaGuestBarViewModel extends PlainViewModel {
  @NonNull
  public GuestBarModel guestBar = new GuestBarModel();

  public void setGuestBar(@NonNull GuestBarModel guestBar) {
    this.guestBar = guestBar;
  }

  @NonNull
  public GuestBarModel getGuestBar() {
    return guestBar;
  }

  /**
   * Disposes whichever guest bar is set at clear time, including one passed to setGuestBar.
   */
  @Override
  public void onCleared() {
    super.onCleared();

    guestBar.dispose();
  }
}

package com.calneria.views.viewmodels;

import unnamed.GuestBarModel;
import unnamed.NotNull;
import unnamed.PlainViewModel;

public class CalneriaGuestBarViewModel extends PlainViewModel {
  @NotNull
  public GuestBarModel guestBar = new GuestBarModel();

  public void setGuestBar(@NotNull GuestBarModel guestBar) {
    this.guestBar = guestBar;
  }

  @NotNull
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

/*
 * Holds a PinModel that is created eagerly and can be replaced through setPin, and disposes it
 * when cleared.
 */
package com.calneria.views.viewmodels;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import unnamed.PinModel;

public class TvPinViewModel extends AndroidViewModel {
  public PinModel pin = new PinModel();

  public TvPinViewModel(Application application) {
    super(application);
  }

  public void setPin(PinModel pin) {
    this.pin = pin;
  }

  public PinModel getPin() {
    return pin;
  }

  @Override
  public void onCleared() {
    super.onCleared();

    // There is no null check, so pin must not be set to null before clearing.
    pin.dispose();
  }
}

/*
 * Holds the screen's show synopsis and unbinds it when cleared; the synopsis stays null until
 * setSynopsis is called.
 */
package com.calneria.views.viewmodels;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import androidx.annotation.NonNull;
import unnamed.ShowViewModel;

public class CalneriaShowSynopsisViewModel extends AndroidViewModel {
  public ShowViewModel synopsis;

  public CalneriaShowSynopsisViewModel(@NonNull Application application) {
    super(application);
  }

  public void setSynopsis(ShowViewModel synopsis) {
    this.synopsis = synopsis;
  }

  public ShowViewModel getSynopsis() {
    return synopsis;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Covers a view model cleared before any synopsis was set.
    if (synopsis != null) {
      synopsis.unbind();
    }
  }
}

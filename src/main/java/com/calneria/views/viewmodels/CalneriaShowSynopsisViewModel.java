package com.calneria.views.viewmodels;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import androidx.annotation.NonNull;
import unnamed.SynopsisModel;

public class CalneriaShowSynopsisViewModel extends AndroidViewModel {
  public SynopsisModel synopsis;

  public CalneriaShowSynopsisViewModel(@NonNull Application application) {
    super(application);
  }

  public void setSynopsis(SynopsisModel synopsis) {
    this.synopsis = synopsis;
  }

  public SynopsisModel getSynopsis() {
    return synopsis;
  }

  /**
   * synopsis stays null until set, so it is checked before disposing.
   */
  @Override
  public void onCleared() {
    super.onCleared();
    if (synopsis != null) {
      synopsis.dispose();
    }
  }
}

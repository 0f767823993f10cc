/*
 * Base view model that pairs the application with a Router given at construction and exposes it to
 * subclasses and callers through getRouter.
 */
package com.calneria.views.viewmodels;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import com.calneria.routing.Router;

import androidx.annotation.NonNull;

public class BaseViewModel extends AndroidViewModel {
  @NonNull
  public Router router;

  public BaseViewModel(
      @NonNull Application application, @NonNull Router router) {
    super(application);

    this.router = router;
  }

  @NonNull
  public Router getRouter() {
    return router;
  }
}

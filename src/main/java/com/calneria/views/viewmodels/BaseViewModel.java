package com.calneria.views.viewmodels;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;

import com.calneria.routing.Router;

import unnamed.NotNull;

/**
 * Base for view models that navigate. The router is set at construction and is marked never null.
 */
public class BaseViewModel extends AndroidViewModel {
  @NotNull
  public Router router;

  public BaseViewModel(
      @NotNull Application application, @NotNull Router router) {
    super(application);

    this.router = router;
  }

  @NotNull
  public Router getRouter() {
    return router;
  }
}

/*
 * Wraps the registered account, read once at construction, in a UserModel and disposes that model
 * when cleared.
 */
package com.calneria.views.viewmodels;

import lombok.SneakyThrows;
import unnamed.PlainViewModel;
import unnamed.RegisteredAccount;
import unnamed.Session;
import unnamed.TraceScope;
import unnamed.UserModel;

public class UserViewModel extends PlainViewModel {
  public UserModel user;

  @SneakyThrows
  public UserViewModel() {
    // try-with-resources closes the trace scope when the lookup finishes, even if it throws.
    try (TraceScope ignored = TraceScope.open()) {
      // With no registered account, user stays null until setUser, and onCleared skips disposal.
      RegisteredAccount user = Session.getRegisteredAccount();
      if (user != null) {
        this.user = new UserModel(user);
      }
    }
  }

  public void setUser(UserModel user) {
    this.user = user;
  }

  public UserModel getUser() {
    return user;
  }

  @Override
  public void onCleared() {
    super.onCleared();

    if (user != null) {
      user.dispose();
    }
  }
}

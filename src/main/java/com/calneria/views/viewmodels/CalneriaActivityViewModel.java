/*
 * Holds navigation state for an activity: a back stack of NavigationItems, a LiveValue
 * republishing the target of each navigation event, an optional dialog listener and replaceable
 * Resources. The constructor subscribes to the NavigationEvents stream at once. onCleared ends
 * that subscription, disposes the event source and drops the listener.
 */
package com.calneria.views.viewmodels;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import android.content.DialogInterface;
import android.content.res.Resources;

import java.util.Stack;

import unnamed.ErrorReporter;
import unnamed.LiveValue;
import unnamed.MaybeNull;
import unnamed.NavigationEvents;
import unnamed.NavigationItem;
import androidx.annotation.NonNull;
import unnamed.Optionals;
import unnamed.Subscription;

public class CalneriaActivityViewModel extends AndroidViewModel {
  @MaybeNull
  public DialogListener dialogListener;

  /**
   * Receives each event's target, or null when an event carries none.
   */
  public LiveValue<NavigationItem> actions = new LiveValue<>();

  @NonNull
  public Stack<NavigationItem> backStack = new Stack<>();

  public Resources resources;

  @NonNull
  public NavigationEvents disposables = new NavigationEvents();

  public Subscription subscription;

  public CalneriaActivityViewModel(Application application) {
    super(application);

    // Bound to the events object present at construction; setDisposables later does not move this
    // subscription.
    subscription = disposables
        .observe()
        .transform(om -> Optionals.map(
            om,
            item -> item.target,
            Optionals.noValue()))
        .subscribe(om -> actions.setValue(om.orElse((NavigationItem) null)), this::onError);
  }

  /**
   * Returns true only when model is on top and gets popped. Otherwise its first occurrence is
   * removed and false is returned even if it was found. Example: with stack [A, B], B pops and
   * returns true, while A is removed and returns false.
   */
  public boolean removeFromBackStack(@NonNull NavigationItem model) {
    if (backStack.size() > 0) {
      NavigationItem top = backStack.peek();
      if (top.equals(model)) {
        backStack.pop();
        return true;
      }
    }

    backStack.remove(model);

    return false;
  }

  public void clearBackStack() {
    backStack.clear();
  }

  @NonNull
  public NavigationEvents getDisposables() {
    return disposables;
  }

  @MaybeNull
  public DialogListener getDialogListener() {
    return dialogListener;
  }

  /**
   * Falls back to the application's resources until setResources supplies others.
   */
  public Resources getResources2() {
    return resources == null ? getApplication().getResources() : resources;
  }

  public LiveValue<NavigationItem> getActions() {
    return actions;
  }

  public int getBackStackSize() {
    return backStack.size();
  }

  @MaybeNull
  public NavigationItem peekBackStack() {
    return backStack.isEmpty() ? null : backStack.peek();
  }

  /**
   * On an empty stack this returns false instead of throwing EmptyStackException.
   */
  public boolean popBackStack() {
    return backStack.size() > 0 && backStack.pop() != null;
  }

  public void onError(Throwable result) throws Exception {
    ErrorReporter.report(result, CalneriaActivityViewModel.class.getCanonicalName());
  }

  @Override
  public void onCleared() {
    if (subscription != null) {
      subscription.dispose();
      subscription = null;
    }

    // Disposes whichever object the field holds now, which may be one set through setDisposables.
    disposables.dispose();

    dialogListener = null;

    super.onCleared();
  }

  public void setDisposables(@NonNull NavigationEvents disposables) {
    this.disposables = disposables;
  }

  public void setDialogListener(
      @MaybeNull DialogListener dialogListener) {
    this.dialogListener = dialogListener;
  }

  public void dispatchDialogResult(DialogInterface dialog, @MaybeNull NavigationItem model) {
    if (dialogListener != null) {
      dialogListener.handleDialogResult(dialog, model);
    }
  }

  public void pushToBackStack(@NonNull NavigationItem model) {
    backStack.push(model);
  }

  public void setResources(Resources resources) {
    this.resources = resources;
  }

  public interface DialogListener {
    void handleDialogResult(@MaybeNull DialogInterface dialog, @MaybeNull NavigationItem model);
  }
}

/*
 * Shows a dialog fragment that is either sized to a computed width or stretched over the window,
 * and forwards button clicks, cancellation and dismissal to listeners. onCreate fetches an
 * activity-scoped DialogViewModel and, when no result listener was set, routes results to its
 * dispatchClick. On dismissal the result listener gets the dialog plus a route rebuilt from the
 * arguments by a lazily obtained Router, or null. shouldAdjustWidth picks the sizing path: true
 * attaches a one-shot layout listener after the activity is created; false fills the window in
 * onStart.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.calneria.routing.Router;

@SuppressWarnings("NullableProblems")
public class FullScreenDialogFragment extends BaseDialogFragment implements FullScreenDialog.Listener {

    public DialogInterface.OnCancelListener cancelListener;
    /**
     * Cleared in onDestroyView, so a dismissal after that reports no result.
     */
    public DialogViewModel.DialogClickListener resultListener;
    public DialogInterface.OnClickListener clickListener;
    public DialogViewModel viewModel;
    /**
     * Filled on the first successful getRouter call and then reused.
     */
    @Nullable
    public Router router;

    @Override
    public boolean onBackPressed(@NonNull Dialog dialog) {
        return false;
    }

    /**
     * Both click hooks pass the current dialog, which may be null, with the matching button
     * constant, and do nothing while no click listener is set.
     */
    public void onNeutralClick() {
        if (clickListener != null) {
            clickListener.onClick(getDialog(), DialogInterface.BUTTON_NEUTRAL);
        }
    }

    public void onPositiveClick() {
        if (clickListener != null) {
            clickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setResultListener(DialogViewModel.DialogClickListener listener) {
        this.resultListener = listener;
    }

    public void setOnClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Acts only when the view, the dialog and its window all exist; otherwise the call is a no-op.
     */
    public void fillWindow() {
        if (getView() != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Done here because adjustDialogWidth needs getView() to be non-null to attach its layout
        // listener.
        if (shouldAdjustWidth()) {
            adjustDialogWidth();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The listener is told before the superclass handles the cancel.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }

        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // style 1: no title
        setStyle(1, getTheme());
        super.onCreate(savedInstanceState);

        // Both the factory and the provider use the activity, so the view model is shared with
        // everything else scoped to that activity.
        ViewModelProvider.Factory viewModelFactory = createViewModelFactory(getActivity());

        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(DialogViewModel.class);

        // A listener set before onCreate is kept; only an empty slot falls back to the view model.
        if (getResultListener() == null) {
            setResultListener(viewModel::dispatchClick);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This fragment is handed to FullScreenDialog as its listener.
        return new FullScreenDialog(getActivity(), getTheme(), this);
    }

    @Override
    public void onDestroyView() {
        // Cleared so no later dismissal reports a result to a listener tied to the destroyed view.
        resultListener = null;

        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The route is null when there are no arguments or no router can be obtained; a fragment
        // shown without arguments reports (dialog, null).
        if (resultListener != null) {
            Bundle arguments = getArguments();
            Router router = getRouter();
            resultListener.onClick(dialog, arguments == null || router == null ? null : router.routeFromBundle(arguments));
        }

        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Filling happens only when width adjustment is off, so the two sizing paths never both
        // apply.
        if (!shouldAdjustWidth()) {
            fillWindow();
        }
    }

    /**
     * Waits for the first layout pass, removes its listener so the work runs once, then sets the
     * outer window's width and keeps its current height.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public void adjustDialogWidth() {
        final View view = getView();
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        //noinspection deprecation
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // When the dialog window has a container, the container is the one
                            // resized.
                            if (window.getContainer() != null) {
                                window = window.getContainer();
                            }

                            Display display = window.getWindowManager().getDefaultDisplay();
                            int width;
                            // Either branch yields the display width in pixels.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                //noinspection deprecation
                                Point point = new Point();
                                //noinspection deprecation
                                display.getSize(point);
                                width = point.x;
                            } else {
                                //noinspection deprecation
                                width = display.getWidth();
                            }
                            float min = view.getResources().getDimension(R.dimen.calneria_view_dialog_min_width);

                            // Caps the display width at the minimum dimension, but never below the
                            // measured view width. Example: display 1080, minimum 560 and measured
                            // 400 give max(560, 400) = 560; a measured width of 700 gives 700.
                            width = (int) Math.max(Math.min(width, min), view.getMeasuredWidth());

                            window.setLayout(width, window.getAttributes().height);
                        }
                    }
                }
            });
        }
    }

    /**
     * Makes the dialog cancelable, cancels it so onCancel and its listener run, then dismisses
     * with state loss allowed, which also works after state has been saved.
     */
    public void cancelAndDismiss() {
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.cancel();

        }

        dismissAllowingStateLoss();
    }

    public DialogInterface.OnCancelListener getOnCancelListener() {
        return cancelListener;
    }

    @SuppressWarnings({"SameReturnValue", "unused", "WeakerAccess"})
    public DialogViewModel.DialogClickListener getResultListener() {
        return resultListener;
    }

    public DialogInterface.OnClickListener getOnClickListener() {
        return clickListener;
    }

    public @Nullable
    Router getRouter() {
        // Cached once found; if no activity can be reached from the context, null is returned and
        // the lookup is tried again on the next call.
        if (router == null) {
            Context context = getContext();
            if (ComponentResolver.findActivity(context) != null) {
                ViewModelProvider.Factory viewModelFactory = createViewModelFactory(getActivity());
                // Scoped to this fragment, unlike the activity-scoped DialogViewModel, so each
                // fragment instance gets its own Router.
                router = ViewModelProviders.of(this, viewModelFactory).get(Router.class);
            }
        }

        return router;
    }

    /**
     * Both view model lookups go through this method, so an override changes the factory for both.
     */
    public ViewModelProvider.Factory createViewModelFactory(@NonNull FragmentActivity host) {
        return new ActivityViewModelFactory(host);
    }

    /**
     * Always true here, so by default onActivityCreated adjusts the width and onStart never fills
     * the window; an override returning false reverses both.
     */
    @SuppressWarnings({"SameReturnValue", "WeakerAccess", "BooleanMethodIsAlwaysInverted"})
    public boolean shouldAdjustWidth() {
        return true;
    }
}

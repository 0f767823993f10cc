/*
 * Shows the media route chooser for Cast devices, taking its route selector from the shared Cast
 * context and opening the chooser dialog through the support fragment manager of the activity
 * found for the view's context. The attachedToWindow flag is set and cleared by the window attach
 * callbacks, and showDialog does nothing while it is false. Enabling or disabling the button also
 * shows or hides it.
 */
package com.calneria.videoplayer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.media.MediaRouteSelector;
import com.google.android.gms.cast.framework.CastContext;
import unnamed.ComponentResolver;
import androidx.annotation.Nullable;

public class CalneriaMediaRouteButton extends MediaRouteButton {
    public static final String LOG_TAG="MediaRouteButton";
    public static final String CHOOSER_DIALOG_TAG="android.support.v7.mediarouter:MediaRouteChooserDialogFragment";
    public boolean attachedToWindow;

    public CalneriaMediaRouteButton(Context context) {
        super(context);
        initRouteSelector(context);
    }

    public CalneriaMediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRouteSelector(context);
    }

    public CalneriaMediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRouteSelector(context);
    }

    /**
     * Asks the shared Cast context for its merged selector; any exception while getting it is
     * dropped, and the button keeps whatever selector it already had.
     */
    private void initRouteSelector(Context context) {
        try {
            setRouteSelector(CastContext.getSharedInstance(context).getMergedSelector());
        } catch (Exception e) {
            // ignored
        }
    }

    @Nullable
    private FragmentManager getFragmentManager() {
        FragmentActivity host=ComponentResolver.findActivity(getContext());
        // Returns null when no FragmentActivity is found for the context, which showDialog turns
        // into an IllegalStateException.
        return host==null?null:host.getSupportFragmentManager();
    }

    @Override
    public boolean showDialog() {
        // While detached, a click returns false and shows nothing.
        if (!attachedToWindow)
            return false;

        FragmentManager fm=getFragmentManager();

        if (fm==null)
            throw new IllegalStateException("The activity must be a subclass of FragmentActivity");

        MediaRouteSelector selector=getRouteSelector();

        // The tag lookup keeps a second chooser from opening over one already held by the fragment
        // manager; show below registers the new dialog under the same tag.
        if (fm.findFragmentByTag("android.support.v7.mediarouter:MediaRouteChooserDialogFragment")!=null) {
            Log.w("MediaRouteButton", "showDialog(): Route chooser dialog already showing!");
            return false;
        }

        try {
            MediaRouteChooserDialogFragment dialog=new MediaRouteChooserDialogFragment();

            dialog.setRouteSelector(selector);
            dialog.show(fm, "android.support.v7.mediarouter:MediaRouteChooserDialogFragment");
        } catch (Exception e) {
            // ignored
        }

        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow=true;
    }

    @Override
    public void onDetachedFromWindow() {
        attachedToWindow=false;
        super.onDetachedFromWindow();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Disabling sets GONE, so the button takes no layout space; enabling makes it visible
        // again.
        setVisibility(enabled?VISIBLE:GONE);
    }
}

package com.calneria.videoplayer.providers;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteActionProvider;

import com.calneria.videoplayer.views.CalneriaMediaRouteButton;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * Makes the cast menu item use CalneriaMediaRouteButton instead of the default media route button.
 */
public class CastActionProvider extends MediaRouteActionProvider {
    public CastActionProvider(Context context) {
        super(context);
    }

    @Override
    public MediaRouteButton onCreateMediaRouteButton() {
        return new CalneriaMediaRouteButton(getContext());
    }
}

/*
 * Plays video in a player view that reports a third-party renderer, creating a VideoPlayerImpl
 * renderer and VideoControlsPresenter controls only when none are set. The active flag, the window
 * detach callbacks and the temporary detach flag decide when the player is set up or released.
 * Callers' end listener is stored here and reached through a wrapper on the superclass, which also
 * drops and releases the playlist when playback finishes. The cast data model and sliding panel
 * are handed to the controls in setControls and setSlidePanel.
 */
package com.calneria.videoplayer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.BaseViewModel;
import unnamed.MediaPlayer;
import unnamed.VideoPlayerImpl;
import unnamed.VideoPlayerPresenter;
import androidx.annotation.Nullable;
import unnamed.R;
import unnamed.SlidingPanelViewModel;
import android.annotation.TargetApi;
import unnamed.VideoControls;
import unnamed.VideoControlsPresenter;
import unnamed.VideoPlayer;
import unnamed.ViewFactory;

public class CastPlayerView extends PlayerView {
    /**
     * Starts true, so setActive(true) on a new view does nothing; only a change of value calls
     * setupRenderer or release.
     */
    public boolean active=true;

    public CastPlayerView(Context context) {
        super(context);
    }

    public CastPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CastPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public CastPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setActive(boolean active) {
        if (active != this.active) {
            this.active=active;
            if (active)
                setupRenderer(getContext());
            else
                release();
        }
    }

    @Override
    public void setupRenderer(Context context) {
        // Editor previews create no renderer or controls.
        if (isInEditMode()) {
            return;
        }

        VideoPlayer renderer=getRenderer();
        VideoControls controller=getControls();
        View controllerView=null;

        // An existing renderer or controller is reused, so a repeat call only creates the pieces
        // that are missing.
        if (renderer==null) {
            renderer=new VideoPlayerImpl();
            renderer.onCreateView(context, this);
            setRenderer(renderer);
        }

        if (controller==null) {
            controller=new VideoControlsPresenter();
            controllerView=controller.createView(context, this);
            setControls(controller);
        }

        // Children are replaced only when a new controller view was just made; a reused controller
        // leaves the current children in place.
        if (controllerView!=null) {
            removeAllViews();
            addView(controllerView);
        }


        // Installed through super because this class's setOnEndListener only stores a listener;
        // the wrapper reads onEndListener on each event, so callers can replace their listener at
        // any time without reinstalling it.
        super.setOnEndListener(new EndListener() {
            @Override
            public void onVideoChanged(@Nullable String id) {
                if (onEndListener != null)
                    onEndListener.onVideoChanged(id);
            }

            @Override
            public void onPlaybackFinished() {
                if (onEndListener != null)
                    onEndListener.onPlaybackFinished();

                VideoPlayerPresenter list=getPlaylist();

                // The view stops referring to the playlist before it is released.
                setPlaylist(null);
                if (list != null)
                    list.release();
            }

            @Override
            public void onError(@Nullable Throwable t) {
                if (onEndListener != null)
                    onEndListener.onError(t);
            }
        });
    }


    @Override
    public boolean usesThirdPartyRenderer() {
        return true;
    }

    public EndListener onEndListener;

    @Override
    public void setOnEndListener(EndListener onEndListener) {
        this.onEndListener=onEndListener;
    }


    /**
     * True between onStartTemporaryDetach and onFinishTemporaryDetach; a detach in that window
     * keeps the player instead of releasing it.
     */
    public boolean temporarilyDetached=false;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (!temporarilyDetached)
            release();
    }

    @Override
    public void onFinishTemporaryDetach() {
        temporarilyDetached = false;
        super.onFinishTemporaryDetach();
    }

    @Override
    public void onStartTemporaryDetach() {
        temporarilyDetached = true;
        super.onStartTemporaryDetach();
    }

    public MediaPlayer casting;

    public void setCasting(MediaPlayer casting) {
        this.casting = casting;
    }

    public SlidingPanelViewModel slidePanel;

    public void setSlidePanel(SlidingPanelViewModel slidePanel) {
        this.slidePanel = slidePanel;

        if (slidePanel != null) {
            // The panel is sized to the tab height dimension.
            slidePanel.setPanelVisibility(getResources().getDimensionPixelSize(R.dimen.calneria_view_panel_tab_height));
        }

        VideoControls controls=getControls();

        // Controls that already exist are told about the new panel here, since setControls passes
        // slidePanel only when the controls are set.
        if (controls instanceof VideoControlsPresenter)
            ((VideoControlsPresenter)controls).setCastMessage(slidePanel);
    }

    @Override
    public void setControls(@Nullable VideoControls controller) {
        // The ViewFactory cast model is fetched only when casting is null, so a value from
        // setCasting or an earlier lookup is kept.
        casting=casting!=null?casting:ViewFactory.getCastDataModel(getContext());

        if (controller instanceof VideoControlsPresenter) {
            VideoControlsPresenter control=(VideoControlsPresenter)controller;

            control.setCastMessage(slidePanel);
            control.setCastItem(casting);
        }

        super.setControls(controller);

    }


}

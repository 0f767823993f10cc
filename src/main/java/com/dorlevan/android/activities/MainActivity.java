package com.dorlevan.android.activities;

import androidx.annotation.Nullable;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import unnamed.BaseVodActivity;
import unnamed.SlidingPanelViewModel;

/**
 * The launcher activity: the main screen that every route is delivered to (AppGraph's default
 * activity). The download and cast controller is hosted in the sliding panel and follows the
 * player state shown there.
 */
public class MainActivity extends BaseVodActivity {

    @Nullable
    @Override
    public SlidingUpPanelLayout getControllerHost() {
        return getSlidingPanel();
    }

    @Nullable
    @Override
    public SlidingPanelViewModel getControllerOptions() {
        return getPlayerState();
    }
}

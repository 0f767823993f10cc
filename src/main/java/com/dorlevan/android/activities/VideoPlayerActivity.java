package com.dorlevan.android.activities;

import unnamed.VideoPlayerActivity2;
import unnamed.ViewFactory;

/**
 * The player activity (AppGraph's home activity): started for the VideoPlayer_* routes and from
 * the TV interface through HandsetApplication's intent factory.
 */
public class VideoPlayerActivity extends VideoPlayerActivity2 {

    /**
     * Audio focus came back: local playback resumes, as onNoisy and onFocusLoss pause it. While
     * casting the remote playback is left alone.
     */
    @Override
    public void onPlay() {
        if (!ViewFactory.getCastDataModel(this).isSessionActive()) {
            this.binding.playerView.play();
        }
    }
}

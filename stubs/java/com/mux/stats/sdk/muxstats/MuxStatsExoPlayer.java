package com.mux.stats.sdk.muxstats;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.mux.stats.sdk.core.model.CustomerPlayerData;
import com.mux.stats.sdk.core.model.CustomerVideoData;

/**
 * Stand-in for Mux Data's ExoPlayer monitor (Mux Data SDK for ExoPlayer, not served by Maven
 * Central). The real one sends playback beacons to the Mux service; this plain stand-in only holds
 * the session's player, metadata and screen size, and sends nothing.
 */
public class MuxStatsExoPlayer {

    private ExoPlayer player;
    private final String playerName;
    private CustomerPlayerData playerData;
    private CustomerVideoData videoData;
    private View playerView;
    private int screenWidth;
    private int screenHeight;

    public MuxStatsExoPlayer(Context context, ExoPlayer player, String playerName,
                             CustomerPlayerData playerData, CustomerVideoData videoData) {
        this.player = player;
        this.playerName = playerName;
        this.playerData = playerData;
        this.videoData = videoData;
    }

    /** Replaces the metadata of the session; a null argument keeps the current one. */
    public void updateCustomerData(CustomerPlayerData playerData, CustomerVideoData videoData) {
        if (playerData != null) {
            this.playerData = playerData;
        }
        if (videoData != null) {
            this.videoData = videoData;
        }
    }

    public void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    public void setPlayerView(View view) {
        playerView = view;
    }

    /** Ends the session: the player and view are let go. */
    public void release() {
        player = null;
        playerView = null;
    }
}

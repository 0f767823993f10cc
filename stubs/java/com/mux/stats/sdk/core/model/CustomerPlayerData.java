package com.mux.stats.sdk.core.model;

/**
 * Stand-in for Mux Data's CustomerPlayerData (Mux Data SDK for ExoPlayer, not served by Maven
 * Central): the player-level metadata of a monitored session, with the members the player calls.
 */
public class CustomerPlayerData {

    private String environmentKey;
    private String playerName;

    public String getEnvironmentKey() {
        return environmentKey;
    }

    public void setEnvironmentKey(String environmentKey) {
        this.environmentKey = environmentKey;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
}

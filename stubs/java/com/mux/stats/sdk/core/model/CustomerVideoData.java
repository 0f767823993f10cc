/*
 * Keeps each value in an insertion-ordered map under its setter's field name, so setting a field
 * again replaces the value but keeps its first position; getValues returns that live map.
 */
package com.mux.stats.sdk.core.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Mux Data's CustomerVideoData (Mux Data SDK for ExoPlayer, not served by Maven
 * Central): the video-level metadata of a monitored session, kept as named values with the
 * setters the player calls.
 */
public class CustomerVideoData {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public Map<String, Object> getValues() {
        return values;
    }

    public void setVideoId(String videoId) {
        values.put("videoId", videoId);
    }

    public void setVideoTitle(String videoTitle) {
        values.put("videoTitle", videoTitle);
    }

    public void setVideoSeries(String videoSeries) {
        values.put("videoSeries", videoSeries);
    }

    public void setVideoIsLive(Boolean videoIsLive) {
        values.put("videoIsLive", videoIsLive);
    }

    public void setVideoContentType(String videoContentType) {
        values.put("videoContentType", videoContentType);
    }

    public void setVideoLanguageCode(String videoLanguageCode) {
        values.put("videoLanguageCode", videoLanguageCode);
    }

    public void setVideoVariantName(String videoVariantName) {
        values.put("videoVariantName", videoVariantName);
    }

    public void setVideoVariantId(String videoVariantId) {
        values.put("videoVariantId", videoVariantId);
    }

    public void setVideoDuration(Long videoDuration) {
        values.put("videoDuration", videoDuration);
    }

    public void setVideoCdn(String videoCdn) {
        values.put("videoCdn", videoCdn);
    }

    public void setVideoSourceUrl(String videoSourceUrl) {
        values.put("videoSourceUrl", videoSourceUrl);
    }

    public void setVideoStreamType(String videoStreamType) {
        values.put("videoStreamType", videoStreamType);
    }

    public void setVideoEncodingVariant(String videoEncodingVariant) {
        values.put("videoEncodingVariant", videoEncodingVariant);
    }
}

package com.dorlevan.android.services;

import unnamed.RecommendationJobService;

/**
 * The app's recommendations job service, registered in the manifest: launcher channels and watch
 * next on Android TV.
 */
public class RecommendationsService extends RecommendationJobService {
}

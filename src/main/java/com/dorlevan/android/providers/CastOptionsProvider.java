package com.dorlevan.android.providers;

import com.calneria.videoplayer.providers.CalneriaCastOptionsProvider;

/**
 * The app's Cast options provider, named in the manifest's OPTIONS_PROVIDER_CLASS_NAME meta-data.
 * The receiver id, media options and notification come from CalneriaCastOptionsProvider.
 */
public class CastOptionsProvider extends CalneriaCastOptionsProvider {
}

package com.dorlevan.android;

import unnamed.AppGraph;
import unnamed.BaseApplication;
import unnamed.HandsetApplication;

/**
 * The app's Application (named in the manifest): the graph is built from HandsetApplication.
 */
public class MainApplication extends BaseApplication {

    @Override
    public Class<? extends AppGraph.Builder> getMainActivityClass() {
        return HandsetApplication.class;
    }
}

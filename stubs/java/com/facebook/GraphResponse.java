/*
 * Stand-in for the Facebook Android SDK (not served by any registry). Sign-in services are not
 * rebuilt: only the members the app calls, and no login ever succeeds here.
 */
package com.facebook;

public class GraphResponse {
    private final GraphRequest request;

    public GraphResponse(GraphRequest request) {
        this.request = request;
    }

    public GraphRequest getRequest() {
        return request;
    }
}

/*
 * Stand-in for the UserVoice support SDK (not served by any registry): the members the app calls.
 * There is no UserVoice site here: submitted tickets are kept in this process, in order.
 */
package com.uservoice.uservoicesdk.babayaga;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Usage tracking of the support SDK: events are counted in this process only.
 */
public final class Babayaga {
    public enum Event {
        SUBMIT_TICKET
    }

    private static final List<Event> tracked = new ArrayList<>();

    private Babayaga() {
    }

    public static synchronized void track(Context context, Event event) {
        tracked.add(event);
    }

    public static synchronized List<Event> getTracked() {
        return new ArrayList<>(tracked);
    }
}

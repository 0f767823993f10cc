/*
 * Stand-in for the UserVoice support SDK (not served by any registry): the members the app calls.
 * There is no UserVoice site here: submitted tickets are kept in this process, in order.
 */
package com.uservoice.uservoicesdk;

import com.uservoice.uservoicesdk.model.Ticket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SupportSdk {
    private static volatile String site;
    private static volatile String clientVersion;
    private static final List<Ticket> submitted = Collections.synchronizedList(new ArrayList<>());

    private SupportSdk() {
    }

    public static void configure(String siteHost, String version) {
        site = siteHost;
        clientVersion = version;
    }

    public static String getSite() {
        return site;
    }

    public static boolean isConfigured() {
        return site != null;
    }

    /**
     * Takes a ticket for the configured site; false when the SDK was never configured.
     */
    public static boolean submit(Ticket ticket) {
        if (site == null) {
            return false;
        }
        submitted.add(ticket);
        return true;
    }

    public static List<Ticket> getSubmittedTickets() {
        synchronized (submitted) {
            return new ArrayList<>(submitted);
        }
    }
}

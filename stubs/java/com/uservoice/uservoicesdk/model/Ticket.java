/*
 * Stand-in for the UserVoice support SDK (not served by any registry): the members the app calls.
 * There is no UserVoice site here: submitted tickets are kept in this process, in order.
 */
package com.uservoice.uservoicesdk.model;

import com.uservoice.uservoicesdk.SupportSdk;
import com.uservoice.uservoicesdk.rest.RestResult;
import com.uservoice.uservoicesdk.ui.DefaultCallback;

import java.util.HashMap;
import java.util.Map;

public class Ticket {
    private final String message;
    private final String email;
    private final String name;
    private final Map<String, String> customFields;

    public Ticket(String message, String email, String name, Map<String, String> customFields) {
        this.message = message;
        this.email = email;
        this.name = name;
        this.customFields = customFields != null ? new HashMap<>(customFields) : new HashMap<>();
    }

    public String getMessage() {
        return message;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getCustomFields() {
        return customFields;
    }

    /**
     * Sends the ticket to the configured site and reports the outcome to the callback.
     */
    public void submit(DefaultCallback<Ticket> callback) {
        if (message == null || message.trim().isEmpty()) {
            callback.onError(new RestResult(422, "A ticket needs a message"));
        } else if (SupportSdk.submit(this)) {
            callback.onModel(this);
        } else {
            callback.onError(new RestResult(0, "The support site is not configured"));
        }
    }
}

/*
 * Stand-in for the UserVoice support SDK (not served by any registry): the members the app calls.
 * There is no UserVoice site here: submitted tickets are kept in this process, in order.
 */
package com.uservoice.uservoicesdk.rest;

public class RestResult {
    private final int statusCode;
    private final String message;

    public RestResult(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}

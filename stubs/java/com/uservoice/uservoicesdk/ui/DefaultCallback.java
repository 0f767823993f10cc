/*
 * Stand-in for the UserVoice support SDK (not served by any registry): the members the app calls.
 * There is no UserVoice site here: submitted tickets are kept in this process, in order.
 */
package com.uservoice.uservoicesdk.ui;

import android.content.Context;

import com.uservoice.uservoicesdk.rest.RestResult;

public abstract class DefaultCallback<T> {
    protected final Context context;

    public DefaultCallback(Context context) {
        this.context = context;
    }

    public abstract void onModel(T model);

    public void onError(RestResult error) {
    }
}

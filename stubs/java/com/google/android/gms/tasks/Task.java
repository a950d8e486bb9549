// Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks): the
// stand-in services answer at once, so a Task is already complete and successful.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    /** A successfully completed task (made by the other stand-ins). */
    public Task() {
    }

    public boolean isSuccessful() {
        return true;
    }

    /** The listener is called on the main thread, after the current message. */
    public Task<TResult> addOnCompleteListener(Activity activity, final OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}

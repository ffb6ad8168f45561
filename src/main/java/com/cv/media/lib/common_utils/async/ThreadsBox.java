package com.cv.media.lib.common_utils.async;

import android.os.Handler;
import android.os.Looper;

/** Shared handlers for posting work to a thread. */
public class ThreadsBox {
    private static Handler sMainHandler;

    public static synchronized Handler getDefaultMainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }
}

/*
 * mPending marks a scheduled single click, and mSingleClick clears it when the main handler runs
 * it. For example, triggers at 0 and 300 ms give one onDoubleClick(), while triggers at 0 and 600
 * ms give two onClick() calls.
 */
package com.cv.mobile.c.ui.doubleclick;

import com.cv.media.lib.common_utils.async.ThreadsBox;

/** Tells one trigger (onClick() once DOUBLE_CLICK_TIME has passed) from two (onDoubleClick()). */
public abstract class DoubleClick {
    private static final long DOUBLE_CLICK_TIME = 500;

    private boolean mPending;
    private final Runnable mSingleClick = () -> {
        mPending = false;
        onClick();
    };

    public abstract void onClick();

    public abstract void onDoubleClick();

    public void trigger() {
        if (mPending) {
            // Removing the callback here keeps the pending single click from also running.
            destory();
            onDoubleClick();
        } else {
            mPending = true;
            ThreadsBox.getDefaultMainHandler().postDelayed(mSingleClick, DOUBLE_CLICK_TIME);
        }
    }

    public void destory() {
        mPending = false;
        ThreadsBox.getDefaultMainHandler().removeCallbacks(mSingleClick);
    }
}

/*
 * Key monitoring contract: as a View.OnKeyListener it can be attached to views, and it adds
 * feedback registration, wake lock control and shutdown.
 */
package com.cv.media.c.interfaces.service.settings;

import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IKeyMonitorService extends IProvider, View.OnKeyListener {

    /**
     * 注册反馈
     * @param callback
     */
    void registerFeedback(IStrategyCallback callback);

    void unRegisterFeedback();

    void releaseWakeLock();

    void acquireWakeLock();

    void shutdown();
}

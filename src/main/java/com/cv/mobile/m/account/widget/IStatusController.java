package com.cv.mobile.m.account.widget;

/** A view that shows a LoadingStatus, with text for the error state. */
public interface IStatusController {
    void switchStatus(LoadingStatus status, String content);
}

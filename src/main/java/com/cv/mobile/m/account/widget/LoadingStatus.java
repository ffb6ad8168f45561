/*
 * The three states a loading overlay shows: in progress, failed, or done.
 */
package com.cv.mobile.m.account.widget;

public enum LoadingStatus {
    LOADING,
    LOADING_ERROR,
    LOADING_SUCCESS,
}

/*
 * Receives the outcome of an OfflineSessionEvent: the server status on success, or a code and
 * message on failure.
 */
package com.cv.media.c.account.request.querycallback;

import com.cv.media.c.account.request.queryevent.OfflineSessionEvent;
import com.cv.media.c.server.response.ResponseStatus;

/** Answer to an OfflineSessionEvent. */
public interface OfflineSessionCallback {
    void onSuccess(OfflineSessionEvent request, ResponseStatus status);

    void onFailure(OfflineSessionEvent request, String code, String error);
}

package com.cv.media.c.account.request.queryevent;

import java.util.List;

/** Asks the sign-in service to end these client sessions. */
public class OfflineSessionEvent {
    public final List<String> clientSessions;

    public OfflineSessionEvent(List<String> clientSessions) {
        this.clientSessions = clientSessions;
    }
}

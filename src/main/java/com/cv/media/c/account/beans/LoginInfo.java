/*
 * Holds the fields of a successful login answer, which DataManager keeps as the current session;
 * the nested StreamAuthInfo carries the stream token apart from the session token.
 */
package com.cv.media.c.account.beans;

/** What a successful login returns. */
public class LoginInfo {
    public String token;
    /**
     * DataManager compares this with System.currentTimeMillis(), so it is read as epoch
     * milliseconds.
     */
    public long tokenExpiredTs;
    public String st;
    public long userId;
    public long accountId;
    public long accountType;
    public long expiredTs;
    public boolean activated;
    public boolean tipsClosedExpired;
    public boolean dataSync;
    public boolean screenSaver;
    public UserInfo userInfo;
    public StreamAuthInfo streamAuthInfo;

    public StreamAuthInfo getStreamAuthInfo() {
        return streamAuthInfo;
    }

    public static class StreamAuthInfo {
        public String streamToken;

        public String getStreamToken() {
            return streamToken;
        }
    }
}

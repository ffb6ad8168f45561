package com.cv.media.c.account.beans;

/** One logged-in session of an account, on the device did. */
public class ClientsInfo {
    public String clientSession;
    public String did;

    public String getClientSession() {
        return clientSession;
    }
}

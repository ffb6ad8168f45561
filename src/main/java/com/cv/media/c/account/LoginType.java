package com.cv.media.c.account;

/** How the current session logged in. */
public enum LoginType {
    ACCOUNT_LOGIN,
    TVELA_LOGIN,
    AUTH_CODE_LOGIN,
}

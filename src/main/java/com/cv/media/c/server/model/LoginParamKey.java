package com.cv.media.c.server.model;

/** Keys of the parameters of a third-party (TVELA) login. */
public enum LoginParamKey {
    KEY_THIRD_TOKEN,
    KEY_THIRD_ACCOUNTID,
    KEY_THIRD_DISTRIBUTORID,
    KEY_THIRD_MAC,
    KEY_THIRD_LOGINID,
}

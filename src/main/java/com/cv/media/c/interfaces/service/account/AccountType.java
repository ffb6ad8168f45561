package com.cv.media.c.interfaces.service.account;

/** Kinds of account a session can be logged in with; this part of the app names none yet. */
public enum AccountType {
}

package com.cv.media.c.interfaces.service.account;

/** Kinds of account; this part of the app names none yet. */
public enum AccountType {
}

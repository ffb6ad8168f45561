package com.cv.mobile.m.account;

/** Binding variable ids, as the data binding compiler would write them. */
public class BR {
    public static final int viewModel = 1;
}

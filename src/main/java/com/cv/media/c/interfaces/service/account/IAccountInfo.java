/*
 * Lets other modules query the current account without reaching into the account module: whether a
 * login exists or is running, the session and stream tokens, user, account and vendor ids, plan
 * and expiry details, how the login was made, and the chosen sub-account and user group. Every
 * method is a query that takes no arguments.
 */
package com.cv.media.c.interfaces.service.account;

import android.util.Pair;

import com.cv.media.c.server.model.EUserGroup;

import java.util.Date;

/** Read-only account state for other modules. */
public interface IAccountInfo {
    boolean isLogined();
    boolean isInLogging();
    String getToken();
    long getVendorId();
    long getUid();
    String getUserTypeName();
    int getAccountType();
    long getAccountId();
    int getLoginType();
    int getLoginMethod();
    String getAccountName();
    String getSt();
    String getDid();
    String getBizDisplayMsg();
    Date expireDate();
    long expireTs();
    int getRemainingDays();
    boolean isExpired();
    boolean isTipsCloseToExpired();
    boolean isUserActivated();
    boolean canShowRenewIcon();
    Pair<Boolean, Long> needToRenewWhenPlay();
    boolean needBinding();
    boolean isAccountCardLoggedIn();
    boolean isMacLoggedIn();
    AccountType getAccountLoggedInType();
    AccountType getAccountLoggingType();
    String getLoggingAccountName();
    long getSubAccountId();
    EUserGroup getUserGroup();
    boolean isFreeTrialUser();
    String getStreamToken();
    int getUserType();
    String getAccountSource();
    String getPlan();
    String getUaid();
    String getLoginAccount();
    boolean isQrCodeLogin();
    boolean isCloseToExpired();
    boolean hasLoggedAccount();
}

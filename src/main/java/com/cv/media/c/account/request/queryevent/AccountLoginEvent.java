package com.cv.media.c.account.request.queryevent;

import com.cv.media.c.account.LoginType;

/** A login request: account and password, or a third-party (TVELA) login by token or device MAC. */
public class AccountLoginEvent {
    public String account;
    public String password;
    public String token;
    public String accountId;
    public String loginId;
    public String mac;
    public String distributorId;
    /** set by MaccountManager on sending: this device, and the chosen sub-account (0 for none) */
    public String did;
    public long subAccountId;

    public AccountLoginEvent(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public AccountLoginEvent(String token, String accountId, String loginId, String mac, String distributorId) {
        this.token = token;
        this.accountId = accountId;
        this.loginId = loginId;
        this.mac = mac;
        this.distributorId = distributorId;
    }

    public LoginType getLoginType() {
        return account != null ? LoginType.ACCOUNT_LOGIN : LoginType.TVELA_LOGIN;
    }

    public String getQuickLoginId() {
        return loginId;
    }

    public String getQuickMac() {
        return mac;
    }
}

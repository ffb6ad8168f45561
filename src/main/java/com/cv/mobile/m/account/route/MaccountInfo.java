/*
 * Implements IAccountInfo by reading the DataManager singleton on every call, so it holds no state
 * of its own and always reflects the current login. Most getters pass DataManager values straight
 * through. Some substitute defaults (-1, 0, "ALL", "" or null) when user info, login info or a
 * login is absent. Several return fixed values such as false, null or "fili" without consulting
 * DataManager. getToken can also notify the routed account service that the token has expired
 * before it returns the stored token.
 */
package com.cv.mobile.m.account.route;

import android.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.cv.media.c.account.LoginType;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.interfaces.service.account.AccountType;
import com.cv.media.c.interfaces.service.account.IAccountInfo;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.c.server.model.EUserGroup;

import java.util.Date;

public class MaccountInfo implements IAccountInfo {
    @Override
    public boolean isLogined() {
        return DataManager.getInstance().hasLoggedin();
    }

    @Override
    public boolean isInLogging() {
        return DataManager.getInstance().isInLogin();
    }

    @Override
    public String getToken() {
        // Expiry is reported only when the token is invalid and a user is logged in; an invalid
        // token with no login notifies nobody.
        if (!DataManager.getInstance().isTokenValid() && DataManager.getInstance().hasLoggedin()) {
            // A failed service lookup or notification is printed and swallowed, so the caller
            // still receives the stored token, even though it may no longer be valid.
            try {
                ARouter.getInstance().navigation(IAccountSerivce.class).notifyTokenExpired();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return DataManager.getInstance().getToken();
    }

    @Override
    public long getVendorId() {
        // Both the user info and its vendor must be present; otherwise the method returns -1,
        // meaning there is no vendor.
        if(DataManager.getInstance().getUserInfo() != null && DataManager.getInstance().getUserInfo().getVendor() !=null){
            return DataManager.getInstance().getUserInfo().getVendor().getVendorId();
        }
        return -1;
    }

    @Override
    public long getUid() {
        return DataManager.getInstance().getUserId();
    }

    @Override
    public String getUserTypeName() {
        // With no user info loaded, the type name defaults to "ALL".
        if(DataManager.getInstance().getUserInfo() ==null){
            return "ALL";
        }
        return DataManager.getInstance().getUserInfo().getUserTypeName();
    }

    @Override
    public int getAccountType() {
        // The cast narrows DataManager's account type to the int that the interface requires.
        return (int) DataManager.getInstance().getAccountType();
    }

    @Override
    public long getAccountId() {
        return DataManager.getInstance().getAccountId();
    }

    @Override
    public int getLoginType() {
        // The value is the enum ordinal, so reordering LoginType constants changes what callers
        // receive; before any login it is -1.
        return DataManager.getInstance().getLoginType() == null ? -1 : DataManager.getInstance().getLoginType().ordinal();
    }

    @Override
    public int getLoginMethod() {
        // This returns the same value as getLoginType.
        return getLoginType();
    }

    @Override
    public String getAccountName() {
        // A name is produced only for a logged-in TVELA_LOGIN session, and the last login request
        // is then read without a null check.
        if(!DataManager.getInstance().hasLoggedin()) return "";
        if(DataManager.getInstance().getLoginType() != LoginType.TVELA_LOGIN) return "";
        // The quick login id is preferred; when it is empty, the quick MAC from the same request
        // is used instead.
        if(TextUtils.isEmpty(DataManager.getInstance().getLastLoginRequest().getQuickLoginId())) {
            return DataManager.getInstance().getLastLoginRequest().getQuickMac();
        }
        return DataManager.getInstance().getLastLoginRequest().getQuickLoginId();
    }

    @Override
    public String getSt() {
        return DataManager.getInstance().getSt();
    }

    @Override
    public String getDid() {
        // The device id reported here is the stored MAC.
        return DataManager.getInstance().getMac();
    }

    @Override
    public String getBizDisplayMsg() {
        return null;
    }

    @Override
    public Date expireDate() {
        return null;
    }

    @Override
    public long expireTs() {
        return DataManager.getInstance().getExpiredTs();
    }

    @Override
    public int getRemainingDays() {
        // Like getUserType, this reports a default when no user info is loaded.
        if(DataManager.getInstance().getUserInfo() ==null){
            // The default here is 0 days, whereas getUserType falls back to -1.
            return 0;
        }
        return DataManager.getInstance().getUserInfo().getRemainingDays();
    }

    @Override
    public boolean isExpired() {
        return DataManager.getInstance().isExpired();
    }

    @Override
    public boolean isTipsCloseToExpired() {
        return false;
    }

    @Override
    public boolean isUserActivated() {
        return DataManager.getInstance().isAccountActivated();
    }

    @Override
    public boolean canShowRenewIcon() {
        return false;
    }

    @Override
    public Pair<Boolean, Long> needToRenewWhenPlay() {
        return null;
    }

    @Override
    public boolean needBinding() {
        return false;
    }

    @Override
    public boolean isAccountCardLoggedIn() {
        return false;
    }

    @Override
    public boolean isMacLoggedIn() {
        return false;
    }

    @Override
    public AccountType getAccountLoggedInType() {
        return null;
    }

    @Override
    public AccountType getAccountLoggingType() {
        return null;
    }

    @Override
    public String getLoggingAccountName() {
        return null;
    }

    @Override
    public long getSubAccountId() {
        return DataManager.getInstance().getSubAccountId();
    }

    @Override
    public EUserGroup getUserGroup() {
        return null;
    }

    @Override
    public boolean isFreeTrialUser() {
        return false;
    }

    @Override
    public String getStreamToken() {
        // Before any login there is no token.
        if(DataManager.getInstance().getLoginInfo() ==null){
            return null;
        }
        // Once login info exists, its stream auth info is read without a null check.
        return DataManager.getInstance().getLoginInfo().getStreamAuthInfo().getStreamToken();
    }

    @Override
    public int getUserType() {
        if(DataManager.getInstance().getUserInfo() ==null){
            // -1 marks that no user info is loaded.
            return -1;
        }
        return DataManager.getInstance().getUserInfo().getUserType();
    }

    @Override
    public String getAccountSource() {
        return "fili";
    }

    @Override
    public String getPlan() {
        return null;
    }

    @Override
    public String getUaid() {
        return null;
    }

    @Override
    public String getLoginAccount() {
        return null;
    }

    @Override
    public boolean isQrCodeLogin() {
        // A QR code login is identified by the AUTH_CODE_LOGIN login type.
        return DataManager.getInstance().getLoginType() == LoginType.AUTH_CODE_LOGIN;
    }

    @Override
    public boolean isCloseToExpired() {
        // Delegates to DataManager's close-to-expiry tips flag, whereas isTipsCloseToExpired
        // always returns false.
        return DataManager.getInstance().isTipsClosedExpired();
    }

    @Override
    public boolean hasLoggedAccount() {
        // This is true once any login request has been recorded, even if that login is not
        // currently active.
        return DataManager.getInstance().getLastLoginRequest() != null;
    }
}

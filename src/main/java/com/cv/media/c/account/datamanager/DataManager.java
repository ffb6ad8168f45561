/*
 * Keeps the account state of one app run in a process-wide instance that init() must create before
 * getInstance() returns anything but null. saveLogin() keeps the last request and LoginInfo in
 * memory, and most getters read from that LoginInfo. Sub-account changes fan out to registered
 * listeners. The sub-account and session lists are held here after a refused login so the screen
 * can offer a choice.
 */
package com.cv.media.c.account.datamanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.cv.media.c.account.LoginType;
import com.cv.media.c.account.beans.LoginInfo;
import com.cv.media.c.account.beans.UserInfo;
import com.cv.media.c.account.request.queryevent.AccountLoginEvent;
import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.c.server.model.SubAccount;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/** Account state of this run; the last account and password are kept to prefill the login screen. */
public class DataManager {
    private static DataManager sInstance;

    private final SharedPreferences mPreferences;
    private final List<Consumer<Long>> mSubAccountSwitchListeners = new ArrayList<>();
    private LoginInfo mLoginInfo;
    private AccountLoginEvent mLastLoginRequest;
    private boolean mInLogin;
    private SubAccount mSubAccount;
    private List<?> mSubAccountList;
    private List<?> mSessionInfoList;

    private DataManager(Context context) {
        // A MODE_PRIVATE file named "account"; unlike the in-memory fields, it outlives the run.
        mPreferences = context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sInstance = new DataManager(context);
    }

    public static DataManager getInstance() {
        return sInstance;
    }

    public void saveLogin(AccountLoginEvent request, LoginInfo info) {
        mLastLoginRequest = request;
        mLoginInfo = info;
        // TVELA logins leave the stored account and password untouched, so the login screen still
        // prefills from the last account login; apply() writes in the background.
        if (request.getLoginType() == LoginType.ACCOUNT_LOGIN) {
            mPreferences.edit().putString("account", request.account).putString("password", request.password).apply();
        }
    }

    public String getLastLoginAccount() {
        // Empty string when no account login was ever saved.
        return mPreferences.getString("account", "");
    }

    public String getLastLoginPassword() {
        return mPreferences.getString("password", "");
    }

    public AccountLoginEvent getLastLoginRequest() {
        return mLastLoginRequest;
    }

    public LoginType getLoginType() {
        // Null before the first saveLogin(); otherwise the type follows from whether the request
        // carried an account.
        return mLastLoginRequest == null ? null : mLastLoginRequest.getLoginType();
    }

    public boolean hasLoggedin() {
        return mLoginInfo != null;
    }

    public void setInLogin(boolean inLogin) {
        mInLogin = inLogin;
    }

    public boolean isInLogin() {
        return mInLogin;
    }

    public LoginInfo getLoginInfo() {
        return mLoginInfo;
    }

    public String getToken() {
        return mLoginInfo == null ? null : mLoginInfo.token;
    }

    public boolean isTokenValid() {
        // The comparison is strict: with tokenExpiredTs 1000 the token is valid at 999 ms but not
        // at 1000. Also false before any login.
        return mLoginInfo != null && mLoginInfo.tokenExpiredTs > System.currentTimeMillis();
    }

    /**
     * Unlike getToken(), this and the getters below read mLoginInfo without a null check, so they
     * need a saved login (hasLoggedin() true).
     */
    public String getSt() {
        return mLoginInfo.st;
    }

    public String getMac() {
        return ConfigToolUtils.getDid();
    }

    public UserInfo getUserInfo() {
        return mLoginInfo == null ? null : mLoginInfo.userInfo;
    }

    public long getUserId() {
        return mLoginInfo.userId;
    }

    public long getAccountId() {
        return mLoginInfo.accountId;
    }

    public long getAccountType() {
        return mLoginInfo.accountType;
    }

    public long getExpiredTs() {
        return mLoginInfo.expiredTs;
    }

    public boolean isExpired() {
        return mLoginInfo.expiredTs < System.currentTimeMillis();
    }

    public boolean isTipsClosedExpired() {
        return mLoginInfo.tipsClosedExpired;
    }

    public boolean isAccountActivated() {
        return mLoginInfo.activated;
    }

    public boolean showScreenSaver() {
        return mLoginInfo.screenSaver;
    }

    public void setSubAccount(SubAccount subAccount) {
        // The old id is read before the swap so that listeners run only when the id changes;
        // choosing another sub-account with the same id, or going from none to an id of 0,
        // notifies no one.
        long oldId = getSubAccountId();
        mSubAccount = subAccount;
        if (getSubAccountId() == oldId) {
            return;
        }
        // Iterates over a copy so a listener may add or remove listeners while being called; an
        // exception from one listener is printed and the rest still run.
        for (Consumer<Long> listener : new ArrayList<>(mSubAccountSwitchListeners)) {
            try {
                listener.accept(getSubAccountId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** 0 while no sub-account is chosen. */
    public long getSubAccountId() {
        return mSubAccount == null ? 0 : mSubAccount.id;
    }

    public void addSubAccountSwitchListener(Consumer<Long> listener) {
        mSubAccountSwitchListeners.add(listener);
    }

    public void removeSubAccountSwitchListener(Consumer<Long> listener) {
        mSubAccountSwitchListeners.remove(listener);
    }

    public void setSubAccountList(List<?> subAccountList) {
        mSubAccountList = subAccountList;
    }

    public List<?> getSubAccountList() {
        return mSubAccountList;
    }

    public void setSessionInfoList(List<?> sessionInfoList) {
        mSessionInfoList = sessionInfoList;
    }

    public List<?> getSessionInfoList() {
        return mSessionInfoList;
    }
}

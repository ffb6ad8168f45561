/*
 * Runs a login through AuthManager. loginEntrance() stamps the event with the device id and the
 * current sub-account and marks DataManager as in login; when the answer comes, that flag is
 * cleared before the login is saved or reported. The failure code decides which exception the
 * caller gets.
 */
package com.cv.mobile.m.account.data;

import com.cv.media.c.account.beans.LoginInfo;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.account.exception.HandleSubAccountException;
import com.cv.media.c.account.exception.SessionLimiteException;
import com.cv.media.c.account.request.querycallback.AccountLoginCallback;
import com.cv.media.c.account.request.queryevent.AccountLoginEvent;
import com.cv.media.c.interfaces.service.account.IAccountCallback;
import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.m.external.account.AuthManager;

import java.util.List;

/** Sends logins to the sign-in service and keeps what it answers in DataManager. */
public class MaccountManager {
    private static final MaccountManager INSTANCE = new MaccountManager();

    public static MaccountManager getInstance() {
        return INSTANCE;
    }

    /** Sends from this device with the chosen sub-account; a refusal leaves its list in DataManager. */
    public void loginEntrance(AccountLoginEvent event, IAccountCallback callback) {
        DataManager dataManager = DataManager.getInstance();
        event.did = ConfigToolUtils.getDid();
        event.subAccountId = dataManager.getSubAccountId();
        // Cleared in both callback branches before the caller is told, so isInLogin() is already
        // false when success() or failed() runs.
        dataManager.setInLogin(true);
        AuthManager.getInstance().createAndRequest(event, new AccountLoginCallback() {
            @Override
            public void onSuccess(AccountLoginEvent request, LoginInfo info) {
                dataManager.setInLogin(false);
                dataManager.saveLogin(request, info);
                callback.success();
            }

            @Override
            public void onFailure(AccountLoginEvent request, String code, String error, List<?> data) {
                dataManager.setInLogin(false);
                // A sub-account code stores the offered list and fails with
                // HandleSubAccountException, and a session-limit code stores the sessions and
                // fails with SessionLimiteException; any other code becomes a plain Exception
                // carrying the error text.
                if (AuthManager.CODE_SUB_ACCOUNT.equals(code)) {
                    dataManager.setSubAccountList(data);
                    callback.failed(new HandleSubAccountException(error));
                } else if (AuthManager.CODE_SESSION_LIMIT.equals(code)) {
                    dataManager.setSessionInfoList(data);
                    callback.failed(new SessionLimiteException(error));
                } else {
                    callback.failed(new Exception(error));
                }
            }
        });
    }

    public boolean shouldDataSync() {
        // Needs a saved login; reads the dataSync flag of the current LoginInfo.
        return DataManager.getInstance().getLoginInfo().dataSync;
    }
}

/*
 * Lets other modules log in through ARouter without depending on this module. Both calls hand a
 * login request to MaccountManager's loginEntrance: loginAccount builds one from the given
 * credentials, and notifyTokenExpired reuses the last request that DataManager kept.
 */
package com.cv.mobile.m.account.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.account.request.queryevent.AccountLoginEvent;
import com.cv.media.c.interfaces.service.account.IAccountCallback;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.mobile.m.account.data.MaccountManager;

/** The account service other modules fetch through ARouter. */
@Route(path = "/account/s_module")
public class AccountService implements IAccountSerivce {

    @Override
    public void init(Context context) {
    }

    @Override
    public void loginAccount(String account, String password, IAccountCallback callback) {
        MaccountManager.getInstance().loginEntrance(new AccountLoginEvent(account, password), callback);
    }

    @Override
    public void notifyTokenExpired() {
        // Logs in again with the last kept request; both callback methods are empty, so the
        // outcome is not passed on to anyone.
        MaccountManager.getInstance().loginEntrance(DataManager.getInstance().getLastLoginRequest(), new IAccountCallback() {
            @Override
            public void success() {
            }

            @Override
            public void failed(Throwable throwable) {
            }
        });
    }
}

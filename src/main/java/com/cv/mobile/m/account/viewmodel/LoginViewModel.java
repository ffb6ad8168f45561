/*
 * Starts logins from the UI and reports each outcome through isLoginSuccess as a Resource with
 * status SUCCESS or ERROR. Account and password logins go to the IAccountSerivce found through
 * ARouter. MAC and third-party logins fill a LoginParamKey map that realLogin turns into an
 * AccountLoginEvent for MaccountManager. Each request sets loading to true before it starts, and
 * each callback sets it back to false before posting the result.
 */
package com.cv.mobile.m.account.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.c.account.request.queryevent.AccountLoginEvent;
import com.cv.media.c.interfaces.service.account.IAccountCallback;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.c.server.model.LoginParamKey;
import com.cv.media.c.server.response.Status;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.mobile.m.account.Resource;
import com.cv.mobile.m.account.data.MaccountManager;

import java.util.HashMap;

public class LoginViewModel extends BaseViewModel {
    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The public field and the accessor expose the same instance. Each result carries a status,
     * null data, and the error on failure.
     */
    public MutableLiveData<Resource> isLoginSuccess = new MutableLiveData<>();

    public MutableLiveData<Resource> isLoginSuccess() {
        return isLoginSuccess;
    }

    public void login(String account, String password) {
        // Empty input is reported as an error immediately, without showing loading or contacting
        // the service.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            isLoginSuccess.setValue(new Resource(Status.ERROR, null, new RuntimeException("account or password can't be null")));
            return;
        }
        // The service is looked up through ARouter on each call.
        IAccountSerivce iAccountSerivce = ARouter.getInstance().navigation(IAccountSerivce.class);
        // As in realLogin, loading is cleared before the result is posted.
        setLoading(true);
        iAccountSerivce.loginAccount(account, password, new IAccountCallback() {
            @Override
            public void success() {
                setLoading(false);
                // LiveData.setValue must run on the main thread, so these callbacks must arrive
                // there.
                isLoginSuccess.setValue(new Resource(Status.SUCCESS, null, null));
            }

            @Override
            public void failed(Throwable t) {
                setLoading(false);
                isLoginSuccess.setValue(new Resource(Status.ERROR, null, t));
            }
        });
    }

    public void macLogin() {
        HashMap<LoginParamKey, String> map = new HashMap<>();
        // realLogin reads only the KEY_THIRD_* entries, so the device id goes in as the third-party
        // MAC.
        map.put(LoginParamKey.KEY_THIRD_MAC, ConfigToolUtils.getDid());
        realLogin(map);
    }

    public void loginWaka(String token, String accountId, String distributorId, String mac, String loginId) {
        // All five values are required, and a missing one yields the same message as the password
        // path.
        if (TextUtils.isEmpty(token)
                || TextUtils.isEmpty(accountId)
                || TextUtils.isEmpty(distributorId)
                || TextUtils.isEmpty(mac)
                || TextUtils.isEmpty(loginId)) {
            isLoginSuccess.setValue(new Resource(Status.ERROR, null, new RuntimeException("account or password can't be null")));
            return;
        }
        HashMap<LoginParamKey, String> map = new HashMap<>();
        map.put(LoginParamKey.KEY_THIRD_TOKEN, token);
        map.put(LoginParamKey.KEY_THIRD_ACCOUNTID, accountId);
        map.put(LoginParamKey.KEY_THIRD_DISTRIBUTORID, distributorId);
        map.put(LoginParamKey.KEY_THIRD_MAC, mac);
        map.put(LoginParamKey.KEY_THIRD_LOGINID, loginId);

        realLogin(map);
    }


    /**
     * A null or empty map returns without posting any result, so observers hear nothing and
     * loading stays unchanged.
     */
    private void realLogin(HashMap<LoginParamKey, String> params) {
        if (params == null || params.isEmpty()) return;
        setLoading(true);
        // Arguments follow the event's order (token, account id, login id, MAC, distributor id),
        // not loginWaka's. Keys absent from the map, such as all but the MAC key in macLogin, are
        // passed as null.
        MaccountManager.getInstance().loginEntrance(new AccountLoginEvent(

                params.get(LoginParamKey.KEY_THIRD_TOKEN),
                params.get(LoginParamKey.KEY_THIRD_ACCOUNTID),
                params.get(LoginParamKey.KEY_THIRD_LOGINID),
                params.get(LoginParamKey.KEY_THIRD_MAC),
                params.get(LoginParamKey.KEY_THIRD_DISTRIBUTORID)), new IAccountCallback() {
            @Override
            public void success() {
                setLoading(false);
                isLoginSuccess.setValue(new Resource(Status.SUCCESS, null, null));
            }

            @Override
            public void failed(Throwable throwable) {
                setLoading(false);
                isLoginSuccess.setValue(new Resource(Status.ERROR, null, throwable));
            }
        });
    }

}

/*
 * Login screen, routed by ARouter, with two login paths. The account button trims the typed
 * account and password and passes them to the IAccountSerivce provider. Its IAccountCallback
 * clears the loading flag, then either finishes the screen or shows the translated error and
 * handles two recoverable failures. The MAC button passes fixed field values to the view model's
 * loginWaka, and initData observes the view model's isLoginSuccess result. Both input fields are
 * prefilled from the last login held by DataManager.
 */
package com.cv.mobile.m.account.activity;

import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.aar.R;
import com.cv.media.c.account.beans.ClientsInfo;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.account.exception.HandleSubAccountException;
import com.cv.media.c.account.exception.SessionLimiteException;
import com.cv.media.c.account.request.querycallback.OfflineSessionCallback;
import com.cv.media.c.account.request.queryevent.OfflineSessionEvent;
import com.cv.media.c.interfaces.service.account.IAccountCallback;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.c.server.exception.ExceptionTranslator;
import com.cv.media.c.server.model.SubAccount;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.media.c.server.response.Status;
import com.cv.media.lib.mvx.mvvm.MVVMBaseActivity;
import com.cv.media.m.external.account.AuthManager;
import com.cv.mobile.m.account.BR;
import com.cv.mobile.m.account.databinding.ActivityLoginBinding;
import com.cv.mobile.m.account.viewmodel.LoginViewModel;

import java.util.Arrays;

/**
 * The route path is what ARouter callers build to open this screen.
 */
@Route(path = "/account/p_login")
public class LoginActivity extends MVVMBaseActivity<LoginViewModel, ActivityLoginBinding> {

    /**
     * These fields are sent unchanged to loginWaka and are never read from the UI.
     */
    String token = "YOUR_THIRD_TOKEN";

    String accountId = "0000000";
    String distributeId = "180";
    String mac = "000000000000";
    String loginId = "000000000000000000";
    long expiredTime = 1669251269576L;



    @Override
    protected int getBindingVariable() {
        return BR.viewModel;
    }

    /**
     * Only the loginWaka path is reported through this observer: on SUCCESS it toasts and
     * finishes, and any other status writes the translated error into loginResult. The account
     * path reports through its own callback in login().
     */
    @Override
    protected void initData() {
        mViewModel.isLoginSuccess().observe(this, resource -> {
            if (resource.status.equals(Status.SUCCESS)) {
                Toast.makeText(LoginActivity.this, "login success!", Toast.LENGTH_LONG).show();
                finish();
            } else {
                mBinding.loginResult.setText(ExceptionTranslator.getErrorMessage(resource.error));
            }
        });
        mBinding.btnLogin.setOnClickListener(v -> {
            login();
        });

        mBinding.btnMacLogin.setOnClickListener(v -> {
            loginWaka();
        });

        // Prefills the form with the last account and password stored in DataManager, so a repeat
        // login needs only a button press.
        mBinding.etAccount.setText(DataManager.getInstance().getLastLoginAccount());
        mBinding.etPass.setText(DataManager.getInstance().getLastLoginPassword());
    }

    private void loginWaka() {
        mViewModel.loginWaka(token, accountId, distributeId, mac, loginId);
    }

    /**
     * Sets loading before the provider lookup. Each callback branch clears it first, so the flag
     * is reset on success and on failure alike.
     */
    public void login() {
        mViewModel.setLoading(true);
        ARouter.getInstance()
                .navigation(IAccountSerivce.class)
                .loginAccount(mBinding.etAccount.getText().toString().trim(), mBinding.etPass.getText().toString().trim(), new IAccountCallback() {
                    @Override
                    public void success() {
                        mViewModel.setLoading(false);
                        Toast.makeText(LoginActivity.this, "login success!", Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void failed(Throwable throwable) {
                        mViewModel.setLoading(false);
                        // The translated message is shown in loginResult for every failure. The
                        // branches below add recovery steps for specific exception types.
                        mBinding.loginResult.setText(ExceptionTranslator.getErrorMessage(throwable));
                        // For a sub account failure, the first entry of DataManager's sub account
                        // list is stored as the chosen sub account, and the user is asked to press
                        // login again.
                        if (throwable instanceof HandleSubAccountException) {
                            DataManager.getInstance().setSubAccount((SubAccount) DataManager.getInstance().getSubAccountList().get(0));
                            Toast.makeText(LoginActivity.this, "try again", Toast.LENGTH_SHORT).show();
                        } else if (throwable instanceof SessionLimiteException) {
                            AuthManager.getInstance().createAndRequest(new OfflineSessionEvent(
                                    Arrays.asList(((ClientsInfo) DataManager.getInstance().getSessionInfoList().get(0)).getClientSession())),
                                    new OfflineSessionCallback() {

                                        @Override
                                        public void onSuccess(OfflineSessionEvent request, ResponseStatus status) {
                                            Toast.makeText(LoginActivity.this, "try again", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onFailure(OfflineSessionEvent request, String code, String error) {
                                            Toast.makeText(LoginActivity.this, error, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        } else {
                            // Any other failure repeats the loginResult message as a short toast.
                            Toast.makeText(LoginActivity.this, ExceptionTranslator.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_login;
    }

}

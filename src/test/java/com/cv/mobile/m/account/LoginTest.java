package com.cv.mobile.m.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cv.media.aar.R;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.server.response.Status;
import com.cv.mobile.m.account.activity.LoginActivity;
import com.cv.mobile.m.account.databinding.ActivityLoginBinding;
import com.cv.mobile.m.account.route.MaccountInfo;
import com.cv.mobile.m.account.viewmodel.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
    private final LoginActivity activity = controller.get();
    private final ActivityLoginBinding binding = DataBindingUtil.getBinding(
            ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

    private String press(String account, String password) {
        binding.etAccount.setText(account);
        binding.etPass.setText(password);
        binding.btnLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void accountLoginSucceedsAndPrefillsTheNextScreen() {
        assertEquals("login success!", press("alice", "alice-2026"));
        assertTrue(activity.isFinishing());
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("alice", ((TextView) next.findViewById(R.id.et_account)).getText().toString());
    }

    @Test
    public void wrongPasswordOrEmptyFieldShowsTheServersText() {
        assertEquals("wrong account or password", press("alice", "nope"));
        assertEquals("wrong account or password", binding.loginResult.getText().toString());
        assertEquals("wrong account or password", press("", "alice-2026"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void subAccountAndSessionLimitAskForASecondPress() {
        assertEquals("try again", press("family", "family-2026"));
        assertEquals("choose a sub-account", binding.loginResult.getText().toString());
        assertEquals("login success!", press("family", "family-2026"));
        assertEquals(11, DataManager.getInstance().getSubAccountId());

        assertEquals("try again", press("shared", "shared-2026"));
        assertEquals("login success!", press("shared", "shared-2026"));
    }

    @Test
    public void secondButtonSendsTheActivitysValues() {
        binding.btnMacLogin.performClick();
        assertEquals("unknown device or token", binding.loginResult.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void viewModelPublishesEachOutcome() {
        LoginViewModel viewModel = new LoginViewModel(RuntimeEnvironment.getApplication());
        List<Object> results = new ArrayList<>();
        viewModel.isLoginSuccess().observeForever(r -> results.add(r.status == Status.SUCCESS ? r.status : r.error.getMessage()));
        viewModel.login("alice", "alice-2026");
        viewModel.login("alice", "");
        viewModel.loginWaka("tve-5c1e9a77", "4400017", "180", "0c1d2e3f4a5b", "alice@tv");
        viewModel.loginWaka("tve-5c1e9a77", "4400017", "", "0c1d2e3f4a5b", "alice@tv");
        viewModel.macLogin();
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("did", "5a4b3c2d1e0f").commit();
        viewModel.macLogin();
        assertEquals("[SUCCESS, account or password can't be null, SUCCESS, account or password can't be null,"
                + " unknown device or token, SUCCESS]", results.toString());
        assertFalse(viewModel.loading.getValue());
    }

    @Test
    public void accountInfoReadsTheLoginAndRenewsAnExpiredToken() {
        MaccountInfo info = new MaccountInfo();
        assertEquals("ALL", info.getUserTypeName());
        assertEquals(-1, info.getVendorId());
        assertFalse(info.hasLoggedAccount());

        press("alice", "alice-2026");
        assertTrue(info.isLogined());
        assertEquals(51001, info.getUid());
        assertEquals(4400017, info.getAccountId());
        assertEquals("VIP", info.getUserTypeName());
        assertEquals(180, info.getVendorId());
        assertEquals("", info.getAccountName());
        assertTrue(info.getRemainingDays() > 0);
        assertTrue(info.getStreamToken().length() > 0);
        assertEquals(DataManager.getInstance().getToken(), info.getToken());

        new LoginViewModel(RuntimeEnvironment.getApplication()).loginWaka("tve-5c1e9a77", "4400017", "180", "0c1d2e3f4a5b", "alice@tv");
        assertEquals("alice@tv", info.getAccountName());

        press("brief", "brief-2026");
        String expired = DataManager.getInstance().getToken();
        String renewed = info.getToken();
        assertNotEquals(expired, renewed);
        assertEquals(renewed, DataManager.getInstance().getToken());
        assertFalse(info.isUserActivated());
    }
}

/*
 * Robolectric tests of the account module's login screen, LoginViewModel, MaccountInfo, loading
 * overlay and post-login flow, with sign-in requests answered by AuthManager from accounts.json.
 * The screen tests open LoginActivity and read its data binding, type credentials, click, and idle
 * the main looper so posted results land before they read the toast, result text and finishing
 * state. The view model and account-info tests call LoginViewModel directly and read what
 * DataManager then holds. The flow tests advance the looper clock to observe the delayed finish
 * after login and the double-back exit.
 */
package com.cv.mobile.m.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cv.media.aar.R;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.mobile.TestApp;
import com.cv.mobile.m.account.activity.LoginActivity;
import com.cv.mobile.m.account.activity.LoginFlowPathActivity;
import com.cv.mobile.m.account.databinding.ActivityLoginBinding;
import com.cv.mobile.m.account.route.MaccountInfo;
import com.cv.mobile.m.account.viewmodel.LoginViewModel;
import com.cv.mobile.m.account.widget.LoadingStatus;
import com.cv.mobile.m.account.widget.LoadingStatusController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Minimal concrete login-flow activity that reuses the login layout and binding so the
     * inherited navigation and back handling can be tested. interceptExit returns true, and the
     * last test shows that then a single back press does not finish the activity while two back to
     * back do.
     */
    public static class FlowActivity extends LoginFlowPathActivity<LoginViewModel, ActivityLoginBinding> {
        @Override
        protected int getBindingVariable() {
            return BR.viewModel;
        }

        @Override
        protected void initData() {
        }

        @Override
        public int getLayoutID() {
            return R.layout.activity_login;
        }

        @Override
        protected boolean interceptExit() {
            return true;
        }
    }

    /**
     * A fresh view model per test, built on the Robolectric application.
     */
    private final LoginViewModel viewModel = new LoginViewModel(RuntimeEnvironment.getApplication());
    private final List<Object> heard = new ArrayList<>();
    private Activity activity;
    private ActivityLoginBinding binding;

    private void open() {
        // setup() takes the activity through create, start and resume; the binding is then found
        // on the first child of the content root.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Returns "latest toast: result text: finishing" after the click's posted work has run on the
     * idled main looper.
     */
    private String press(String account, String password) {
        binding.etAccount.setText(account);
        binding.etPass.setText(password);
        binding.btnLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast() + ": " + binding.loginResult.getText() + ": " + activity.isFinishing();
    }

    @Test
    public void loginScreenSucceedsRefusesOrAsksForASecondPress() {
        open();
        assertEquals("wrong account or password: wrong account or password: false", press("alice", "nope"));
        // A login with several sub-accounts and none chosen first fails with "choose a
        // sub-account" and a try-again toast; the identical second press succeeds and finishes the
        // activity, while the result text still shows the earlier message.
        assertEquals("try again: choose a sub-account: false", press("family", "family-2026"));
        assertEquals("login success!: choose a sub-account: true", press("family", "family-2026"));
        open();
        // The session limit behaves the same way: the first press is refused and the second
        // succeeds.
        assertEquals("try again: too many devices are logged in: false", press("shared", "shared-2026"));
        assertEquals("login success!: too many devices are logged in: true", press("shared", "shared-2026"));
        open();
        // A freshly opened screen is prefilled with the last credentials used.
        assertEquals("shared shared-2026", binding.etAccount.getText() + " " + binding.etPass.getText());
        binding.btnMacLogin.performClick();
        assertEquals("unknown device or token: false", binding.loginResult.getText() + ": " + activity.isFinishing());
    }

    @Test
    public void viewModelPublishesEachOutcome() {
        // Each result is recorded as its status, or as its error message when it carries an error.
        viewModel.isLoginSuccess().observeForever(r -> heard.add(r.error == null ? r.status : r.error.getMessage()));
        viewModel.login("alice", "alice-2026");
        // An empty password is refused with "account or password can't be null", and the empty
        // third argument of loginWaka at 303 is refused the same way.
        viewModel.login("alice", "");
        viewModel.loginWaka("tve-5c1e9a77", "4400017", "180", "0c1d2e3f4a5b", "alice@tv");
        viewModel.loginWaka("tve-5c1e9a77", "4400017", "", "0c1d2e3f4a5b", "alice@tv");
        viewModel.macLogin();
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("did", "5a4b3c2d1e0f").commit();
        // The first MAC login fails with no device id stored; once "did" is in the "config"
        // preferences, the same call succeeds.
        viewModel.macLogin();
        assertEquals("[SUCCESS, account or password can't be null, SUCCESS, account or password can't be null,"
                + " unknown device or token, SUCCESS]", heard.toString());
        assertFalse(viewModel.loading.getValue());
    }

    @Test
    public void accountInfoReadsTheLoginAndRenewsAnExpiredToken() {
        MaccountInfo info = new MaccountInfo();
        // Before any login the getters give ALL, -1, 0, -1, -1 and a null stream token.
        assertEquals("ALL -1 0 -1 -1 null", info.getUserTypeName() + " " + info.getVendorId() + " " + info.getRemainingDays()
                + " " + info.getLoginType() + " " + info.getLoginMethod() + " " + info.getStreamToken());
        viewModel.login("alice", "alice-2026");
        // A password login leaves the account name empty; the token login at 321 sets it to
        // "alice@tv".
        assertEquals("51001 4400017 VIP 180 true ", info.getUid() + " " + info.getAccountId() + " " + info.getUserTypeName()
                + " " + info.getVendorId() + " " + info.isLogined() + " " + info.getAccountName());
        assertTrue(info.getRemainingDays() > 0 && info.getStreamToken().length() > 0);
        viewModel.loginWaka("tve-5c1e9a77", "4400017", "180", "0c1d2e3f4a5b", "alice@tv");
        assertEquals("alice@tv", info.getAccountName());
        String token = info.getToken();
        assertEquals(token, info.getToken());
        DataManager.getInstance().getLoginInfo().tokenExpiredTs = 0;
        // Once the stored expiry is 0, getToken no longer returns the cached token but a new one.
        assertNotEquals(token, info.getToken());
    }

    @Test
    public void loadingOverlayShowsEachStatusAndReloads() {
        open();
        LoadingStatusController controller = new LoadingStatusController(activity);
        activity.setContentView(controller);
        View reload = controller.findViewById(R.id.btn_reload);
        // For each status the test records loading-view visibility, whether reload is shown, the
        // error text and the controller's visibility: loading shows at first; the next status
        // hides loading and shows reload with the message; the last hides the whole controller.
        for (LoadingStatus status : LoadingStatus.values()) {
            controller.switchStatus(status, "no network");
            shadowOf(Looper.getMainLooper()).idle();
            heard.add(controller.findViewById(R.id.layout_loading).getVisibility() + "/" + reload.isShown() + "/"
                    + ((TextView) controller.findViewById(R.id.tv_error)).getText() + "/" + controller.getVisibility());
        }
        // A click before any listener is set records nothing; after it is set, the listener
        // receives the reload view itself.
        reload.performClick();
        controller.setOnclickListener(heard::add);
        reload.performClick();
        assertEquals("[0/false//0, 8/true/no network/0, 8/false/no network/8, " + reload + "]", heard.toString());
    }

    /**
     * Logs in, sets the data-sync and screen-saver flags, then runs the post-login step. The next
     * activity starts at once, and the flow activity finishes between 900 and 1000 ms later, which
     * the two idle steps pin down.
     */
    private String afterLogin(boolean dataSync, boolean screenSaver) throws InterruptedException {
        viewModel.login("alice", "alice-2026");
        DataManager.getInstance().getLoginInfo().dataSync = dataSync;
        DataManager.getInstance().getLoginInfo().screenSaver = screenSaver;
        FlowActivity flow = Robolectric.buildActivity(FlowActivity.class).setup().get();
        flow.toHomeOrOnlyFinishAfterLogin();
        String next = TestApp.nextStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(flow.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(flow.isFinishing());
        return next;
    }

    @Test
    public void loginFlowGoesOnFinishesAndExitsOnDoubleBack() throws Exception {
        assertEquals("HomeActivity", afterLogin(false, false));
        assertEquals("ScreenSaverActivity", afterLogin(false, true));
        // Data sync wins over screen saver; with neither set, the flow goes to HomeActivity.
        assertEquals("DataSyncActivity", afterLogin(true, true));
        FlowActivity flow = Robolectric.buildActivity(FlowActivity.class).setup().get();
        flow.onBackPressed();
        // A lone back press, even after waiting a second, leaves the activity open; two presses
        // back to back finish it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(flow.isFinishing());
        flow.onBackPressed();
        flow.onBackPressed();
        assertTrue(flow.isFinishing());
    }
}

package com.cv.mobile.m.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cv.media.aar.R;
import com.cv.media.c.account.beans.LoginInfo;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.mobile.TestApp;
import com.cv.mobile.m.account.BR;
import com.cv.mobile.m.account.databinding.ActivityLoginBinding;
import com.cv.mobile.m.account.viewmodel.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowPathActivityTest {
    /** A login-flow screen as the app's would be. */
    public static class FlowActivity extends LoginFlowPathActivity<LoginViewModel, ActivityLoginBinding> {
        static boolean intercept;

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
            return intercept;
        }
    }

    private String after(boolean dataSync, boolean screenSaver) throws InterruptedException {
        new LoginViewModel(RuntimeEnvironment.getApplication()).login("alice", "alice-2026");
        LoginInfo info = DataManager.getInstance().getLoginInfo();
        info.dataSync = dataSync;
        info.screenSaver = screenSaver;
        FlowActivity activity = Robolectric.buildActivity(FlowActivity.class).setup().get();
        activity.toHomeOrOnlyFinishAfterLogin();
        String next = TestApp.nextStartedActivity().getComponent().getShortClassName();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
        return next;
    }

    @Test
    public void goesOnAfterLoginAndFinishesTheFlow() throws Exception {
        assertEquals("com.cv.mobile.m.home.HomeActivity", after(false, false));
        assertEquals("com.cv.mobile.m.settings.activity.ScreenSaverActivity", after(false, true));
        assertEquals("com.cv.mobile.m.account.activity.DataSyncActivity", after(true, true));
    }

    @Test
    public void interceptedBackExitsOnDoublePressOnly() {
        FlowActivity.intercept = true;
        FlowActivity activity = Robolectric.buildActivity(FlowActivity.class).setup().get();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        FlowActivity.intercept = false;
        FlowActivity plain = Robolectric.buildActivity(FlowActivity.class).setup().get();
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
    }
}

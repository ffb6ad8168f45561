/*
 * Base activity for every screen in the login flow. A static list shared across all subclasses
 * tracks each live instance: it is added in onCreate and removed in onDestroy. After login,
 * toHomeOrOnlyFinishAfterLogin routes to data sync, the screen saver or home, then finishes the
 * whole tracked flow one second later. Back presses go to the default handler unless a subclass
 * overrides interceptExit, in which case a lazily built DoubleClick exits the app on a double
 * press.
 */
package com.cv.mobile.m.account.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.tracking.SLA_UserLogin;
import com.cv.media.c.tracking.events.TrackingEvent_SLA;
import com.cv.media.lib.common_utils.async.ThreadsBox;
import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;
import com.cv.media.lib.mvx.mvvm.MVVMBaseActivity;
import com.cv.mobile.c.ui.doubleclick.DoubleClick;
import com.cv.mobile.m.account.data.MaccountManager;

import java.util.ArrayList;
import java.util.List;

public abstract class LoginFlowPathActivity<VM extends BaseViewModel, T extends ViewDataBinding> extends MVVMBaseActivity<VM, T> {
    /**
     * Shared by all login flow activities, so any one of them can finish the rest. It holds only
     * instances that are between onCreate and onDestroy.
     */
    private static final List<LoginFlowPathActivity> mActivitiesInLoginFlowPath = new ArrayList<>();
    /**
     * Created on the first intercepted back press and released in onDestroy.
     */
    private DoubleClick mDoubleClick;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityInLoginList(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDoubleClick != null) {
            mDoubleClick.destory();
        }
        removeActivityInLoginList(this);
    }

    private void addActivityInLoginList(LoginFlowPathActivity activity) {
        try {
            mActivitiesInLoginFlowPath.add(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeActivityInLoginList(LoginFlowPathActivity activity) {
        try {
            mActivitiesInLoginFlowPath.remove(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * finish() only schedules destruction, and removal from the list happens later in onDestroy,
     * so the list is not modified while this loop runs.
     */
    public void finishActivitiesInLoginFlowPath() {
        try {
            for (LoginFlowPathActivity activity: mActivitiesInLoginFlowPath) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Data sync takes priority over the other targets. Only without it does DataManager's screen
     * saver flag choose between the screen saver and home. Every target opens with no transition
     * animation.
     */
    public void toHomeOrOnlyFinishAfterLogin() {
        if (!MaccountManager.getInstance().shouldDataSync()) {
            if (DataManager.getInstance().showScreenSaver()) {
                ARouter.getInstance().build("/settings/p_screen_saver")
                        .withTransition(0, 0)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/home/home").withTransition(0, 0)
                        .navigation();
            }
        } else {
            toDataSyncPage();
        }
        // Finishing waits 1000 ms so the next screen is already launched before the login flow
        // activities close.
        ThreadsBox.getDefaultMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishActivitiesInLoginFlowPath();
            }
        }, 1000);
    }

    /**
     * Built once and reused. A single click does nothing, and only a double click calls exitApp.
     */
    protected DoubleClick addExitEvent() {
        if (mDoubleClick == null) {
            mDoubleClick = new DoubleClick() {
                @Override
                public void onClick() {
                }

                @Override
                public void onDoubleClick() {
                    exitApp();
                }
            };
        }
        return mDoubleClick;
    }

    @Override
    public void onBackPressed() {
        // With the default interceptExit returning false, back behaves normally. Subclasses that
        // return true turn back presses into DoubleClick triggers.
        if (!interceptExit()) {
            super.onBackPressed();
        } else {
            addExitEvent().trigger();
        }
    }

    /**
     * 是否拦截返回事件
     *
     * @return 如果拦截了，子类就无须在dispatchKeyEvent中进行拦截
     */
    protected boolean interceptExit() {
        return false;
    }


    /**
     * The SLA tracking annotation records each navigation to the data sync page as an
     * event_to_datasync_page event.
     */
    @TrackingEvent_SLA(
            sla = SLA_UserLogin.class,
            event = "event_to_datasync_page"
    )
    private void toDataSyncPage() {
        ARouter.getInstance()
                .build("/account/p_data_sync")
                .withTransition(0, 0)
                .navigation();
    }
}

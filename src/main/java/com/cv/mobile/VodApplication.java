/*
 * Prepares the process on start. The device-id store and DataManager are set up first. Every route
 * table class is then registered with ARouter's LogisticsCenter by reflection, and only after that
 * does ARouter.init() run, so the tables are known when it loads routes.
 */
package com.cv.mobile;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.server.ConfigToolUtils;

import java.lang.reflect.Method;

/** The app's start: registers every route table as ARouter's register plugin would, then ARouter. */
public class VodApplication extends Application {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.";
    private static final String[] MODULES = {"account", "home", "meta", "play", "profile", "settings"};

    @Override
    public void onCreate() {
        super.onCreate();
        ConfigToolUtils.init(this);
        DataManager.init(this);
        registerRouteTables();
        ARouter.init(this);
    }

    private void registerRouteTables() {
        try {
            // register is looked up as a declared method, made accessible and invoked with a null
            // receiver as a static method; any reflective failure is rethrown as
            // IllegalStateException and stops start-up.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, ROUTES + "ARouter$$Root$$arouterapi");
            register.invoke(null, ROUTES + "ARouter$$Providers$$arouterapi");
            for (String module : MODULES) {
                // Each module name adds both its root and providers classes, e.g. "account" gives
                // ARouter_Root_m_account and ARouter_Providers_m_account.
                register.invoke(null, ROUTES + "ARouter_Root_m_" + module);
                register.invoke(null, ROUTES + "ARouter_Providers_m_" + module);
            }
            register.invoke(null, ROUTES + "ARouter_Interceptors_m_home");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

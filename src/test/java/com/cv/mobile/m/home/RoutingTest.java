package com.cv.mobile.m.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.mobile.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RoutingTest {
    private static final String[] MODULES = {"account", "home", "meta", "play", "profile", "settings"};
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter_";

    @Test
    public void everyPathAndProviderNameLeadsToItsClass() throws Exception {
        Map<String, RouteMeta> atlas = new HashMap<>();
        Map<String, RouteMeta> providers = new HashMap<>();
        for (String module : MODULES) {
            ((IRouteGroup) Class.forName(ROUTES + "Group_" + module).newInstance()).loadInto(atlas);
            ((IProviderGroup) Class.forName(ROUTES + "Providers_m_" + module).newInstance()).loadInto(providers);
        }
        for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
            Object target = ARouter.getInstance().build(route.getKey()).navigation();
            if (route.getValue().getType() == RouteType.ACTIVITY) {
                assertEquals(route.getKey(), route.getValue().getDestination().getName(),
                        TestApp.nextStartedActivity().getComponent().getClassName());
            } else {
                assertTrue(route.getKey(), route.getValue().getDestination().isInstance(target));
            }
        }
        for (Map.Entry<String, RouteMeta> provider : providers.entrySet()) {
            Object service = ARouter.getInstance().navigation(Class.forName(provider.getKey()));
            assertTrue(provider.getKey(), provider.getValue().getDestination().isInstance(service));
        }
    }

    @Test
    public void homeAndSplashLogTheirSlaEventAndOpen() throws Exception {
        ARouter.getInstance().build("/home/splash").navigation();
        assertEquals("com.cv.mobile.m.home.splash.ui.SplashActivity", TestApp.nextStartedActivity().getComponent().getClassName());
        ARouter.getInstance().build("/home/home").navigation();
        assertEquals("com.cv.mobile.m.home.HomeActivity", TestApp.nextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("SLA_UserLogin: event_to_splash_page")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("SLA_UserLogin: event_to_home_page")));
    }
}

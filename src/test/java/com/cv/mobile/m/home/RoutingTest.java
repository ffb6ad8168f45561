package com.cv.mobile.m.home;

import static org.junit.Assert.*;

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
    @Test
    public void everyPathAndProviderNameLeadsToItsClassAndHomePagesAreTracked() throws Exception {
        Map<String, RouteMeta> atlas = new HashMap<>();
        Map<String, RouteMeta> providers = new HashMap<>();
        for (String module : new String[]{"account", "home", "meta", "play", "profile", "settings"}) {
            String tables = "com.alibaba.android.arouter.routes.ARouter_";
            ((IRouteGroup) Class.forName(tables + "Group_" + module).newInstance()).loadInto(atlas);
            ((IProviderGroup) Class.forName(tables + "Providers_m_" + module).newInstance()).loadInto(providers);
        }
        for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
            Object target = ARouter.getInstance().build(route.getKey()).navigation();
            Class<?> type = route.getValue().getDestination();
            if (route.getValue().getType() == RouteType.ACTIVITY) {
                assertEquals(route.getKey(), type.getSimpleName(), TestApp.nextStart());
            } else {
                assertTrue(route.getKey(), type.isInstance(target));
            }
        }
        for (Map.Entry<String, RouteMeta> provider : providers.entrySet()) {
            Object service = ARouter.getInstance().navigation(Class.forName(provider.getKey()));
            assertTrue(provider.getKey(), provider.getValue().getDestination().isInstance(service));
        }
        // PageInterceptor saw /home/splash and /home/home go by
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("SLA_UserLogin: event_to_splash_page")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("SLA_UserLogin: event_to_home_page")));
    }
}

/*
 * Registers an ARouter interceptor, at priority 5, that records an SLA tracking event when
 * navigation targets the home or splash page and then lets every navigation continue. A static
 * initializer builds one AspectJ static join point for each of the two private action methods.
 * Each call then wraps its static join point in a fresh JoinPoint and hands it to
 * GlobalAOPPoints.whenSlaEventTrigger. The aspect can then read the SLA class and event name from
 * the method's TrackingEvent_SLA annotation.
 */
package com.cv.mobile.m.home;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.cv.media.c.tracking.GlobalAOPPoints;
import com.cv.media.c.tracking.SLA_UserLogin;
import com.cv.media.c.tracking.events.TrackingEvent_SLA;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Interceptor(priority = 5)
public class PageInterceptor implements IInterceptor {

    /**
     * Both values are set once in the static initializer, before any instance can run process.
     */
    private static JoinPoint.StaticPart splashPageJoinPoint;
    private static JoinPoint.StaticPart homePageJoinPoint;

    static {
        initJoinPoints();
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        //埋点sla 。 1.首页打开   2. 开机广告打开

        if (postcard.getPath().equals("/home/home")) {
            // Paths other than these two record no event.
            toHomePageAction();
        }else if(postcard.getPath().equals("/home/splash")){
            toSplashPageAction();
        }

        // Continuing unconditionally means this interceptor never blocks or diverts navigation.
        callback.onContinue(postcard);
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_to_splash_page")
    private void toSplashPageAction() {
        // The interceptor is passed as both the executing object and the target of the join point.
        JoinPoint joinPoint = Factory.makeJP(splashPageJoinPoint, this, this);
        GlobalAOPPoints.aspectOf().whenSlaEventTrigger(joinPoint);
    }

    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_to_home_page")
    private void toHomePageAction() {
        JoinPoint joinPoint = Factory.makeJP(homePageJoinPoint, this, this);
        GlobalAOPPoints.aspectOf().whenSlaEventTrigger(joinPoint);
    }
    
    /**
     * There is nothing to set up, because the join points are built statically.
     */
    @Override
    public void init(Context context) {

    }


    private static void initJoinPoints() {
        // Each signature names one of the two private action methods, so the join points describe
        // their execution.
        Factory factory = new Factory("PageInterceptor.java", PageInterceptor.class);
        splashPageJoinPoint = factory
                .makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("2", "toSplashPageAction", "com.cv.mobile.m.home.PageInterceptor", "", "", "", "void"),
                        26);
        homePageJoinPoint = factory
                .makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("2", "toHomePageAction", "com.cv.mobile.m.home.PageInterceptor", "", "", "", "void"),
                        29);
    }
}

package com.cv.media.c.tracking;

import android.util.Log;

import com.cv.media.c.tracking.events.TrackingEvent_SLA;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

/** Tracking aspect; the tracking backend is not part of this app, so SLA events go to the log. */
public class GlobalAOPPoints {
    private static final String TAG = "GlobalAOPPoints";
    private static final GlobalAOPPoints INSTANCE = new GlobalAOPPoints();

    public static GlobalAOPPoints aspectOf() {
        return INSTANCE;
    }

    public void whenSlaEventTrigger(JoinPoint joinPoint) {
        TrackingEvent_SLA event = ((MethodSignature) joinPoint.getSignature()).getMethod()
                .getAnnotation(TrackingEvent_SLA.class);
        Log.i(TAG, event.sla().getSimpleName() + ": " + event.event());
    }
}

/*
 * Robolectric test application that turns on ARouter debug mode before VodApplication's start-up.
 * After each test it tears ARouter down so that the next test's application initialises it again.
 * nextStart lets a test wait for an activity start that ARouter posts asynchronously and turns it
 * into a short string to compare.
 */
package com.cv.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.TreeSet;

/** The app as tests run it: ARouter's statics start anew for each test. */
public class TestApp extends VodApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        // Runs before super.onCreate, so debug mode is already on during the superclass's
        // start-up.
        ARouter.openDebug();
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ARouter.getInstance().destroy();
        try {
            // Resets the interceptor service's static interceptorHasInit flag by reflection, so
            // the next test's initialisation starts from false.
            Field field = InterceptorServiceImpl.class.getDeclaredField("interceptorHasInit");
            field.setAccessible(true);
            field.set(null, false);
        } catch (ReflectiveOperationException e) {
            // A missing field surfaces as a failed test instead of being ignored.
            throw new IllegalStateException(e);
        }
    }

    /** ARouter starts activities from its pool through the main looper: the next start's class and extras. */
    public static String nextStart() throws InterruptedException {
        Intent intent = null;
        // Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each round so
        // posted starts run. If none comes, intent stays null and the next line throws
        // NullPointerException.
        for (int i = 0; i < 500 && intent == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Keeps only the simple class name, and the TreeSet sorts the keys so the string is
        // stable. Example: a start of a class ending in .VodPlayActivity with extras b=2 and a=1
        // gives "VodPlayActivity a=1 b=2".
        String start = intent.getComponent().getClassName().replaceAll(".*\\.", "");
        for (String key : new TreeSet<>(intent.getExtras() == null ? Collections.emptySet() : intent.getExtras().keySet())) {
            start += " " + key + "=" + intent.getExtras().get(key);
        }
        return start;
    }
}

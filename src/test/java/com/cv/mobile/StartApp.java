/*
 * Smoke test that builds LoginActivity through its full Robolectric lifecycle. It then prints,
 * depth first, the class name and text of every TextView in its window, so a run shows what the
 * first screen displays.
 */
package com.cv.mobile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cv.mobile.m.account.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part: the app starts, its launcher activity opens, and the texts it shows are printed. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        print(Robolectric.buildActivity(LoginActivity.class).setup().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        // The loop condition re-checks instanceof each round, so a leaf view just prints and
        // stops. Subclasses of TextView such as Button and EditText are printed too.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}

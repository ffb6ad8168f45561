package com.cv.mobile.m.account.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cv.media.aar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadingStatusControllerTest {
    @Test
    public void showsEachStatusAndReloads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingStatusController controller = new LoadingStatusController(activity);
        activity.setContentView(controller);
        View loading = controller.findViewById(R.id.layout_loading);
        View error = controller.findViewById(R.id.layout_error);
        TextView text = controller.findViewById(R.id.tv_error);

        controller.switchStatus(LoadingStatus.LOADING_ERROR, "no network");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("no network", text.getText().toString());

        controller.switchStatus(LoadingStatus.LOADING, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals("", text.getText().toString());

        controller.switchStatus(LoadingStatus.LOADING_SUCCESS, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, controller.getVisibility());

        View reload = controller.findViewById(R.id.btn_reload);
        reload.performClick();
        List<View> clicks = new ArrayList<>();
        controller.setOnclickListener(clicks::add);
        reload.performClick();
        assertEquals(1, clicks.size());
    }
}

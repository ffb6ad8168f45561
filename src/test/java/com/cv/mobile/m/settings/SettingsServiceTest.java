package com.cv.mobile.m.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.c.interfaces.service.settings.ISettingsService;
import com.cv.mobile.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsServiceTest {
    @Test
    public void readsStoredSettingsOrDefaults() {
        ISettingsService settings = ARouter.getInstance().navigation(ISettingsService.class);
        assertEquals(0, settings.getPlayType());
        assertTrue(settings.isSubtitleEnable());
        assertFalse(settings.playMobileTraffic());
        assertEquals("", settings.getAudioLangString(true));
        assertEquals(Locale.getDefault().getLanguage(), settings.getSubtitleLangString(false));

        RuntimeEnvironment.getApplication().getSharedPreferences("user_settings", Context.MODE_PRIVATE).edit()
                .putInt("play_type", 2).putString("cdn", "edge-2").putBoolean("play_mobile_traffic", true)
                .putString("audio_language", "fr").putString("subtitle_language", "de").commit();
        assertEquals(2, settings.getPlayType());
        assertEquals("edge-2", settings.getCdn());
        assertTrue(settings.playMobileTraffic());
        assertEquals("fr", settings.getAudioLangString(true));
        assertEquals("de", settings.getSubtitleLangString(false));
        assertEquals("de", settings.subtitleLanguage());
    }

    @Test
    public void opensTheWebViewWithItsPageType() throws Exception {
        ARouter.getInstance().navigation(ISettingsService.class).goToWebView(3);
        Intent intent = TestApp.nextStartedActivity();
        assertEquals("com.cv.mobile.m.settings.activity.WebViewActivity", intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("pageType", 0));
    }
}

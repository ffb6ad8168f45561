/*
 * Gives other modules read access to the user's settings, plus a route to the settings web page.
 * init must run before any getter, since mPreferences is null until then. Each getter reads the
 * current stored value, so changes written to the same file show on the next call.
 */
package com.cv.mobile.m.settings.route;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.c.interfaces.service.settings.ISettingsService;

import java.util.Locale;

/** Reads the user's settings from the "user_settings" preferences, with a default for each. */
@Route(path = "/settings/s_service")
public class SettingsService implements ISettingsService {
    /**
     * Public, so other code can open the same preferences file by this name.
     */
    public static final String PREFERENCES = "user_settings";

    private SharedPreferences mPreferences;

    @Override
    public void init(Context context) {
        // Android returns the same SharedPreferences instance for a given name within the process,
        // so writes made through any holder of it show here.
        mPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public int getPlayType() {
        return mPreferences.getInt("play_type", 0);
    }

    @Override
    public int getDefaultPlayer() {
        return mPreferences.getInt("default_player", 0);
    }

    @Override
    public String getManualRegion() {
        return mPreferences.getString("manual_region", "");
    }

    @Override
    public String getCdn() {
        return mPreferences.getString("cdn", "");
    }

    @Override
    public String getVideoResolution() {
        return mPreferences.getString("video_resolution", "");
    }

    @Override
    public int getRegion() {
        return mPreferences.getInt("region", 0);
    }

    @Override
    public boolean isSubtitleEnable() {
        // Subtitles and trailer sound default on; the two mobile-traffic switches default off.
        return mPreferences.getBoolean("subtitle_enable", true);
    }

    @Override
    public String subtitleLanguage() {
        // This reads the same key as getSubtitleLangString but defaults to "" instead of using the
        // isDefaultFromServer choice.
        return mPreferences.getString("subtitle_language", "");
    }

    @Override
    public String getAudioLangString(boolean isDefaultFromServer) {
        return getLanguage("audio_language", isDefaultFromServer);
    }

    @Override
    public String getSubtitleLangString(boolean isDefaultFromServer) {
        return getLanguage("subtitle_language", isDefaultFromServer);
    }

    /** With none stored, "" lets the server's default apply, else the device's language. */
    private String getLanguage(String key, boolean isDefaultFromServer) {
        // Example: with nothing stored on a device set to French, false gives "fr" and true gives
        // ""; a stored value wins either way.
        return mPreferences.getString(key, isDefaultFromServer ? "" : Locale.getDefault().getLanguage());
    }

    @Override
    public boolean isTrailerSoundOn() {
        return mPreferences.getBoolean("trailer_sound", true);
    }

    @Override
    public boolean cacheMobileTraffic() {
        return mPreferences.getBoolean("cache_mobile_traffic", false);
    }

    @Override
    public boolean playMobileTraffic() {
        return mPreferences.getBoolean("play_mobile_traffic", false);
    }

    @Override
    public void goToWebView(int pageType) {
        // pageType travels as an int extra; with no Context passed, ARouter uses the one it was
        // initialised with.
        ARouter.getInstance().build("/settings/p_webview").withInt("pageType", pageType).navigation();
    }
}

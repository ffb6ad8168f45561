/*
 * Settings contract fetched through ARouter. Its getters expose player, region, CDN, resolution,
 * subtitle, audio, trailer sound and mobile traffic choices, and one action, goToWebView, opens a
 * page selected by an int type.
 */
package com.cv.media.c.interfaces.service.settings;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISettingsService extends IProvider {
    int getPlayType();
    int getDefaultPlayer();
    String getManualRegion();
    String getCdn();
    String getVideoResolution();
    int getRegion();
    boolean isSubtitleEnable();
    String subtitleLanguage();
    String getAudioLangString(boolean isDefaultFromServer);
    String getSubtitleLangString(boolean isDefaultFromServer);
    boolean isTrailerSoundOn();
    boolean cacheMobileTraffic();
    boolean playMobileTraffic();

    void goToWebView(int pageType);
}

package com.cv.mobile.m.meta.vod.impl;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.vod.IMetaService;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.server.model.Artwork;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.c.server.model.EMetaSource;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.List;

/**
 * The metadata service other modules fetch through ARouter; it asks the metadata server at the
 * meta_base_url setting, on the io scheduler.
 */
@Route(path = "/meta/s_base")
public class MetaServiceImpl implements IMetaService {
    private static final String PORN_HUB_HOST = "pornhub.com";

    private MetaApi mApi;

    @Override
    public void init(Context context) {
        mApi = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.meta_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(MetaApi.class);
    }

    @Override
    public void openDetailPage(long metaId, String detailPath, Context context) {
        ARouter.getInstance().build(detailPath).withLong("metaId", metaId).navigation(context);
    }

    @Override
    public Observable<List<SimpleMeta>> searchMetaForTVE(String keyword) {
        return mApi.search(keyword).map(response -> response.data);
    }

    @Override
    public Observable<List<SimpleMeta>> getVideoListForTVE(long metaId, int page, int pageSize) {
        return mApi.videos(metaId, page, pageSize).map(response -> response.data);
    }

    @Override
    public Observable<ResponseData<List<CloudPlaySource>>> getPlaySource(long videoId, int page, int pageSize, String region) {
        return mApi.playSource(videoId, page, pageSize, region);
    }

    @Override
    public Observable<ResponseData<List<Artwork>>> getArtwork(long videoId, EMetaSource source, String req) {
        return mApi.artwork(videoId, source, req);
    }

    @Override
    public Observable<ResponseData<Object>> getPlayCount(long videoId, String sourceId, String count) {
        return mApi.playCount(videoId, sourceId, count);
    }

    @Override
    public Observable<ResponseStatus> reportSubtitlesSetting(String accountId, Integer subtitleId, Integer audioId, String lang) {
        return mApi.subtitles(accountId, subtitleId, audioId, lang);
    }

    @Override
    public boolean isPornHubUrl(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase(PORN_HUB_HOST) || host.toLowerCase().endsWith("." + PORN_HUB_HOST));
    }

    /**
     * The site's embed player for the video the URL's viewkey names; null without a viewkey.
     */
    @Override
    public String parsePornHubPlayUrl(String url) {
        String viewKey = Uri.parse(url).getQueryParameter("viewkey");
        return viewKey == null ? null : "https://www." + PORN_HUB_HOST + "/embed/" + viewKey;
    }
}

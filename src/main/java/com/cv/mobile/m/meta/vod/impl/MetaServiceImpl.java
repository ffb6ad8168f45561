/*
 * Serves video metadata to other modules. init builds a Retrofit client for the MetaApi calls
 * against the meta_base_url string resource, and each server method returns that client's
 * Observable; the two SimpleMeta list calls unwrap the data field. init must run before any server
 * call, since mApi stays null until then. Two helpers test whether a URL's host is PORN_HUB_HOST
 * and turn its viewkey into an embed URL, and openDetailPage navigates through ARouter.
 */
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
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/** Metadata service fetched through ARouter; asks the server at meta_base_url on the io scheduler. */
@Route(path = "/meta/s_base")
public class MetaServiceImpl implements IMetaService {
    /**
     * The bare host, matched both exactly and as a dot suffix in isPornHubUrl, and used to build
     * the embed URL.
     */
    private static final String PORN_HUB_HOST = "pornhub.com";

    /**
     * Set only by init.
     */
    private MetaApi mApi;

    @Override
    public void init(Context context) {
        // Gson turns each JSON body into the ResponseData type that the MetaApi method declares.
        mApi = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.meta_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(MetaApi.class);
    }

    @Override
    public void openDetailPage(long metaId, String detailPath, Context context) {
        // The screen at detailPath receives the id as the long extra metaId.
        ARouter.getInstance().build(detailPath).withLong("metaId", metaId).navigation(context);
    }

    @Override
    public Observable<List<SimpleMeta>> searchMetaForTVE(String keyword) {
        // Subscribers get only the list; if data is null, RxJava's map signals a
        // NullPointerException instead of emitting.
        return mApi.search(keyword).map(response -> response.data);
    }

    @Override
    public Observable<List<SimpleMeta>> getVideoListForTVE(long metaId, int page, int pageSize) {
        return mApi.videos(metaId, page, pageSize).map(response -> response.data);
    }

    @Override
    public Observable<ResponseData<List<CloudPlaySource>>> getPlaySource(long videoId, int page, int pageSize, String region) {
        // Passed through whole, so the caller sees the response's status as well as its data.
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

    /** The site's embed player for the video the URL's viewkey names; null without a viewkey. */
    @Override
    public String parsePornHubPlayUrl(String url) {
        String viewKey = Uri.parse(url).getQueryParameter("viewkey");
        return viewKey == null ? null : "https://www." + PORN_HUB_HOST + "/embed/" + viewKey;
    }

    /** The metadata server's calls; pages count from 1. */
    interface MetaApi {
        @GET("meta/search")
        Observable<ResponseData<List<SimpleMeta>>> search(@Query("keyword") String keyword);

        @GET("meta/videos")
        Observable<ResponseData<List<SimpleMeta>>> videos(@Query("metaId") long metaId, @Query("page") int page, @Query("pageSize") int pageSize);

        @GET("meta/playSource")
        Observable<ResponseData<List<CloudPlaySource>>> playSource(@Query("videoId") long videoId, @Query("page") int page,
                                                                   @Query("pageSize") int pageSize, @Query("region") String region);

        /**
         * The EMetaSource value is sent as its string form.
         */
        @GET("meta/artwork")
        Observable<ResponseData<List<Artwork>>> artwork(@Query("videoId") long videoId, @Query("source") EMetaSource source, @Query("req") String req);

        @POST("meta/playCount")
        Observable<ResponseData<Object>> playCount(@Query("videoId") long videoId, @Query("sourceId") String sourceId, @Query("count") String count);

        /**
         * Retrofit leaves out a query parameter whose value is null, so a null subtitleId or
         * audioId is simply not sent.
         */
        @POST("meta/subtitles")
        Observable<ResponseStatus> subtitles(@Query("accountId") String accountId, @Query("subtitleId") Integer subtitleId,
                                             @Query("audioId") Integer audioId, @Query("lang") String lang);
    }
}

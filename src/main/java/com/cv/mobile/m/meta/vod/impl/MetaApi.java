package com.cv.mobile.m.meta.vod.impl;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.server.model.Artwork;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.c.server.model.EMetaSource;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * The metadata server's calls; pages count from 1.
 */
public interface MetaApi {
    @GET("meta/search")
    Observable<ResponseData<List<SimpleMeta>>> search(@Query("keyword") String keyword);

    @GET("meta/videos")
    Observable<ResponseData<List<SimpleMeta>>> videos(@Query("metaId") long metaId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("meta/playSource")
    Observable<ResponseData<List<CloudPlaySource>>> playSource(@Query("videoId") long videoId, @Query("page") int page,
                                                               @Query("pageSize") int pageSize, @Query("region") String region);

    @GET("meta/artwork")
    Observable<ResponseData<List<Artwork>>> artwork(@Query("videoId") long videoId, @Query("source") EMetaSource source, @Query("req") String req);

    @POST("meta/playCount")
    Observable<ResponseData<Object>> playCount(@Query("videoId") long videoId, @Query("sourceId") String sourceId, @Query("count") String count);

    @POST("meta/subtitles")
    Observable<ResponseStatus> subtitles(@Query("accountId") String accountId, @Query("subtitleId") Integer subtitleId,
                                         @Query("audioId") Integer audioId, @Query("lang") String lang);
}

/*
 * Metadata contract fetched through ARouter. openDetailPage opens a page directly. The lookups
 * (search, paged video lists, paged play sources, artwork, play counts and subtitle reporting)
 * return RxJava Observables, several of which wrap a ResponseData or ResponseStatus. Two URL
 * helpers return plain values.
 */
package com.cv.media.c.interfaces.service.vod;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.server.model.Artwork;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.c.server.model.EMetaSource;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;

import io.reactivex.Observable;

import java.util.List;

public interface IMetaService extends IProvider {
    void openDetailPage(long metaId, String detailPath, Context context);
    Observable<List<SimpleMeta>> searchMetaForTVE(String keyword);
    /**
     * page and pageSize select one slice of the results, as they also do in getPlaySource.
     */
    Observable<List<SimpleMeta>> getVideoListForTVE(long metaId, int page, int pageSize);
    Observable<ResponseData<List<CloudPlaySource>>> getPlaySource(long videoId, int page, int pageSize, String region);
    Observable<ResponseData<List<Artwork>>> getArtwork(long videoId, EMetaSource source, String req);
    Observable<ResponseData<Object>> getPlayCount(long videoId, String sourceId, String count);
    Observable<ResponseStatus> reportSubtitlesSetting(String accountId, Integer subtitleId, Integer audioId, String lang);

    /**
     * Unlike the Observable lookups above, these two URL helpers return their result directly.
     */
    boolean isPornHubUrl(String url);
    String parsePornHubPlayUrl(String url);
}

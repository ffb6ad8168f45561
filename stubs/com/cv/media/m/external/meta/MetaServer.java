/*
 * Serves metadata from the bundled catalogue.json over HTTP on the loopback address under /meta/,
 * wrapping each answer as JSON with data, code and message. Search matches names regardless of
 * case. Video lists and play sources are paged with 1-based page numbers, and play counts add up
 * in memory per video and source. An unknown id or path answers 404, and handle is synchronized,
 * so requests are served one at a time.
 */
package com.cv.media.m.external.meta;

import com.cv.media.c.server.model.Artwork;
import com.cv.media.c.server.model.CloudPlaySource;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the metadata server: plain HTTP on loopback over catalogue.json; counters live in memory.
 * Run: {@code mvn -q compile exec:java -Dexec.mainClass=com.cv.media.m.external.meta.MetaServer}
 */
public class MetaServer {
    public static final int PORT = 18089;

    private final Gson mGson = new Gson();
    private final Catalogue mCatalogue = mGson.fromJson(new InputStreamReader(
            MetaServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8), Catalogue.class);
    private final Map<String, Long> mPlayCounts = new HashMap<>();
    private final Map<String, Map<String, String>> mSubtitleSettings = new HashMap<>();

    public static HttpServer start(int port) throws IOException {
        MetaServer meta = new MetaServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/meta/", meta::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(PORT);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> body = new HashMap<>();
        int status = 200;
        try {
            body.put("data", answer(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getQuery())));
            body.put("code", 0);
            body.put("message", "ok");
        } catch (NoSuchElementException e) {
            status = 404;
            body.put("code", status);
            body.put("message", String.valueOf(e.getMessage()));
        }
        byte[] bytes = mGson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String path, Map<String, String> query) {
        switch (path) {
            case "/meta/search":
                String keyword = query.get("keyword").toLowerCase(Locale.ROOT);
                return mCatalogue.metas.stream().filter(m -> m.name.toLowerCase(Locale.ROOT).contains(keyword))
                        .collect(Collectors.toList());
            case "/meta/videos":
                long metaId = Long.parseLong(query.get("metaId"));
                Meta meta = mCatalogue.metas.stream().filter(m -> m.id == metaId).findFirst()
                        .orElseThrow(() -> new NoSuchElementException("no meta " + metaId));
                return page(meta.videos.stream().map(this::video), query);
            case "/meta/playSource":
                String region = query.get("region");
                return page(video(Long.parseLong(query.get("videoId"))).sources.stream()
                        .filter(s -> region == null || region.equals(s.region)), query);
            case "/meta/artwork":
                return video(Long.parseLong(query.get("videoId"))).artworks.stream()
                        .filter(a -> a.source.name().equals(query.get("source")) && a.type.equals(query.get("req")))
                        .collect(Collectors.toList());
            case "/meta/playCount":
                String key = video(Long.parseLong(query.get("videoId"))).id + "/" + query.get("sourceId");
                return mPlayCounts.merge(key, Long.parseLong(query.get("count")), Long::sum);
            case "/meta/subtitles":
                mSubtitleSettings.put(query.get("accountId"), query);
                return null;
            default:
                throw new NoSuchElementException("no call " + path);
        }
    }

    private Video video(long id) {
        return mCatalogue.videos.stream().filter(v -> v.id == id).findFirst()
                .orElseThrow(() -> new NoSuchElementException("no video " + id));
    }

    private static <T> List<T> page(Stream<T> items, Map<String, String> query) {
        int page = Integer.parseInt(query.get("page"));
        int pageSize = Integer.parseInt(query.get("pageSize"));
        return items.skip((page - 1L) * pageSize).limit(pageSize).collect(Collectors.toList());
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
            }
        }
        return query;
    }

    private static class Catalogue {
        List<Meta> metas;
        List<Video> videos;
    }

    private static class Meta {
        long id;
        String name;
        List<Long> videos;
    }

    private static class Video {
        long id;
        String name;
        List<CloudPlaySource> sources;
        List<Artwork> artworks;
    }
}

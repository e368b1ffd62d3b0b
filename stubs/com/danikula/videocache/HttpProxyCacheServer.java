// Stand-in for com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache). A working replacement of the
// simpler kind: each remote video is downloaded once into the app's cache (unnamed.Download); getProxyUrl answers the
// cached file's URL once it is there, and the original URL (streamed as is) until then.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.DownloadListener;
import unnamed.Download;
import unnamed.DownloadRequest;

public class HttpProxyCacheServer {
    private final File cacheDir;
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<>());

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        final String name = cacheName(url);
        File cached = new File(cacheDir, name);
        if (cached.exists()) {
            return Uri.fromFile(cached).toString();
        }
        if (downloading.add(name)) {
            // Cached files are never evicted here, while the library keeps its cache under a size
            // limit and deletes the least recently used files.
            new Download(new DownloadRequest(url, cacheDir.getPath(), name)).start(new DownloadListener() {
                @Override
                public void onDownloadComplete() {
                    downloading.remove(name);
                }

                @Override
                public void onError(String message) {
                    downloading.remove(name);
                }
            });
        }
        return url;
    }

    private static String cacheName(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String extension = dot < 0 || path.length() - dot > 6 ? "" : path.substring(dot);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest)) + extension;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

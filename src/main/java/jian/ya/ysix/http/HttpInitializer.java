/*
 * Sets up RxHttp with an OkHttpClient that keeps cookies in a file, times out after ten seconds,
 * and caches responses in the external cache directory, falling back to the cache when the network
 * request fails.
 */
package jian.ya.ysix.http;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds the shared OkHttpClient once and hands it to RxHttp before any request is made.
 */
public class HttpInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void setup(Application application) {
        // If getExternalCacheDir() returns null, new File(null, name) resolves to the bare
        // relative name.
        File cookieStore = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // The connect, read and write timeouts are each set to 10 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieStore))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        // Must run before any RxHttp request so that requests use this client.
        RxHttp.init(okHttpClient);

        RxHttp.setDebug(true, true);

        //开启缓存模式
        File cacheDir = new File(application.getExternalCacheDir(), "RxHttpCache");
        // 100 * 1000 gives a cap of 100000 bytes. The mode tries the network first and reads the
        // cache only when that request fails.
        RxHttpPlugins.setCache(cacheDir, 100 * 1000,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        // Leaves the "time" parameter out of cache keys, so requests that differ only in that
        // value share one entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }

}

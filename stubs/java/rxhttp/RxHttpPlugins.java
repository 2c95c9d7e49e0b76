/*
 * Stand-in for RxHttp's RxHttpPlugins (RxHttp is not served): the cache settings. A good answer
 * is kept in a file named after its key, and read back when the same request fails.
 */
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okio.ByteString;
import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {
    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;
    private static final Set<String> excludeCacheKeys = new HashSet<>();

    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys.addAll(Arrays.asList(keys));
    }

    /** Whether a request param takes part in the cache key. */
    public static boolean isCacheKey(String param) {
        return !excludeCacheKeys.contains(param);
    }

    private static File cacheFile(String key) {
        return new File(cacheDir, ByteString.encodeUtf8(key).md5().hex());
    }

    public static void writeCache(String key, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (cacheMode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE && bytes.length <= cacheMaxSize) {
            cacheDir.mkdirs();
            Files.write(cacheFile(key).toPath(), bytes);
        }
    }

    /** The stored answer for the key, or null. */
    public static String readCache(String key) throws IOException {
        if (cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE || !cacheFile(key).isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(cacheFile(key).toPath()), StandardCharsets.UTF_8);
    }
}

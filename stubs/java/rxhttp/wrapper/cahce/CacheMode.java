/*
 * Stand-in for RxHttp's CacheMode (RxHttp is not served), with the one mode the app uses.
 */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Ask the network; answer from the cache only when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}

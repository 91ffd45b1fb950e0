// Stand-in for OkGo (com.lzy.okgo): a small working replacement written from this app's calls.
package com.lzy.okgo.cache;

/** How a request uses the in-memory result cache. */
public enum CacheMode {
    /** Never read or write the cache. */
    NO_CACHE,
    /** Deliver a cached result first (onCacheSuccess), then request the network as usual. */
    FIRST_CACHE_THEN_REQUEST
}

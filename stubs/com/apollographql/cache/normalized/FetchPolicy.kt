// Stand-in for com.apollographql.cache:normalized-cache (not served): where a query's data comes
// from, set per call with fetchPolicy().
package com.apollographql.cache.normalized

enum class FetchPolicy {
  /** The cache, then the network on a miss (the default). */
  CacheFirst,

  /** The cache only: a miss answers with a CacheMissException. */
  CacheOnly,

  /** The network, then the cache when the network fails. */
  NetworkFirst,

  /** The network only; its data is still written to the cache. */
  NetworkOnly,

  /** The cache when it has the data, then the network. */
  CacheAndNetwork,
}

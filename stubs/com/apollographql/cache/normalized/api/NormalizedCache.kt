// Stand-in for com.apollographql.cache:normalized-cache (not served): the store the cache
// interceptor keeps each query's response in, one record per operation and variables.
package com.apollographql.cache.normalized.api

class CacheRecord(val bytes: ByteArray, val updatedMillis: Long)

interface NormalizedCache {
  suspend fun load(key: String): CacheRecord?

  suspend fun save(key: String, record: CacheRecord)

  suspend fun clearAll()
}

/** Makes the store a client uses; chain() puts a second store behind this one. */
abstract class NormalizedCacheFactory {
  abstract fun create(): NormalizedCache

  fun chain(next: NormalizedCacheFactory): NormalizedCacheFactory {
    val first = this
    return object : NormalizedCacheFactory() {
      override fun create(): NormalizedCache = ChainedCache(first.create(), next.create())
    }
  }
}

/** Reads the first store, then the second (copying a hit up); writes both. */
private class ChainedCache(val first: NormalizedCache, val second: NormalizedCache) : NormalizedCache {
  override suspend fun load(key: String): CacheRecord? =
      first.load(key) ?: second.load(key)?.also { first.save(key, it) }

  override suspend fun save(key: String, record: CacheRecord) {
    first.save(key, record)
    second.save(key, record)
  }

  override suspend fun clearAll() {
    first.clearAll()
    second.clearAll()
  }
}

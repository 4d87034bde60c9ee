// Stand-in for com.apollographql.cache:normalized-cache (not served): an in-memory store that
// drops the least recently used records once it holds more than maxSizeBytes.
package com.apollographql.cache.normalized.memory

import com.apollographql.cache.normalized.api.CacheRecord
import com.apollographql.cache.normalized.api.NormalizedCache
import com.apollographql.cache.normalized.api.NormalizedCacheFactory

class MemoryCacheFactory(private val maxSizeBytes: Int = Int.MAX_VALUE) : NormalizedCacheFactory() {
  override fun create(): NormalizedCache = MemoryCache(maxSizeBytes)
}

private class MemoryCache(val maxSizeBytes: Int) : NormalizedCache {
  private val records = LinkedHashMap<String, CacheRecord>(16, 0.75f, true)
  private var size = 0L

  override suspend fun load(key: String): CacheRecord? = synchronized(this) { records[key] }

  override suspend fun save(key: String, record: CacheRecord) = synchronized(this) {
    records.put(key, record)?.let { size -= it.bytes.size }
    size += record.bytes.size
    val oldest = records.entries.iterator()
    while (size > maxSizeBytes && oldest.hasNext()) {
      size -= oldest.next().value.bytes.size
      oldest.remove()
    }
  }

  override suspend fun clearAll() = synchronized(this) {
    records.clear()
    size = 0
  }
}

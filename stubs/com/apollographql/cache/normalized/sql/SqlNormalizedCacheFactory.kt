// Stand-in for com.apollographql.cache:normalized-cache-sqlite (not served): keeps the records in
// the app's SQLite database `name`, through the tree's SqlRecordDatabase on SQLDelight's Android
// driver.
package com.apollographql.cache.normalized.sql

import android.content.Context
import app.cash.sqldelight.async.coroutines.synchronous
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.apollographql.cache.normalized.api.CacheRecord
import com.apollographql.cache.normalized.api.NormalizedCache
import com.apollographql.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.cache.normalized.sql.internal.record.RecordQueries
import com.apollographql.cache.normalized.sql.internal.record.SqlRecordDatabase

class SqlNormalizedCacheFactory(
    private val context: Context,
    private val name: String? = "apollo.db",
) : NormalizedCacheFactory() {
  override fun create(): NormalizedCache {
    val driver = AndroidSqliteDriver(SqlRecordDatabase.Schema.synchronous(), context, name)
    return SqlCache(SqlRecordDatabase(driver).recordQueries)
  }
}

private class SqlCache(val queries: RecordQueries) : NormalizedCache {
  override suspend fun load(key: String): CacheRecord? =
      synchronized(this) { queries.selectRecord(key) }?.let { CacheRecord(it.record, it.updated_date) }

  override suspend fun save(key: String, record: CacheRecord) = synchronized(this) {
    queries.insertOrUpdateRecord(key, 0, record.bytes, record.updatedMillis)
  }

  override suspend fun clearAll() = synchronized(this) { queries.deleteAllRecords() }
}

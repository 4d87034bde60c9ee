// Stand-in for com.apollographql.cache:normalized-cache-sqlite (not served): the queries on the
// record table (key, chunk_index, record, updated_date) that SqlNormalizedCacheFactory runs.
// Values go in as parameters. Read on a synchronous driver (the Android one).
package com.apollographql.cache.normalized.sql.internal.record

import app.cash.sqldelight.SuspendingTransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

class RecordQueries(driver: SqlDriver) : SuspendingTransacterImpl(driver) {
  fun selectRecord(key: String): Record? = driver.executeQuery(
      null,
      "SELECT key, chunk_index, record, updated_date FROM record WHERE key = ? AND chunk_index = 0",
      { cursor ->
        QueryResult.Value(
            if (cursor.next().value) {
              Record(cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getBytes(2)!!, cursor.getLong(3)!!)
            } else {
              null
            },
        )
      },
      1,
  ) { bindString(0, key) }.value

  fun insertOrUpdateRecord(key: String, chunk_index: Long, record: ByteArray, updated_date: Long) {
    driver.execute(
        null,
        "INSERT OR REPLACE INTO record (key, chunk_index, record, updated_date) VALUES (?, ?, ?, ?)",
        4,
    ) {
      bindString(0, key)
      bindLong(1, chunk_index)
      bindBytes(2, record)
      bindLong(3, updated_date)
    }
  }

  fun deleteAllRecords() {
    driver.execute(null, "DELETE FROM record", 0)
  }
}

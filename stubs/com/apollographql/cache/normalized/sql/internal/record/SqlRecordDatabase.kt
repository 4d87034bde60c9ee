// Stand-in for com.apollographql.cache:normalized-cache-sqlite (not served): the database
// interface of the record table whose schema and implementation the tree holds
// (normalizedcachesqlite/SqlRecordDatabaseImpl).
package com.apollographql.cache.normalized.sql.internal.record

import app.cash.sqldelight.SuspendingTransacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.apollographql.cache.normalized.sql.internal.record.normalizedcachesqlite.newInstance
import com.apollographql.cache.normalized.sql.internal.record.normalizedcachesqlite.schema

interface SqlRecordDatabase : SuspendingTransacter {
  val recordQueries: RecordQueries

  companion object {
    val Schema: SqlSchema<QueryResult.AsyncValue<Unit>>
      get() = SqlRecordDatabase::class.schema

    operator fun invoke(driver: SqlDriver): SqlRecordDatabase = SqlRecordDatabase::class.newInstance(driver)
  }
}

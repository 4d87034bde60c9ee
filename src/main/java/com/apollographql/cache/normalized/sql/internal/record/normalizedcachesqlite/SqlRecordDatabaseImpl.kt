/*
 * Defines the SQLDelight schema for the normalized record cache on an async driver, together with
 * a database class whose record queries and transactions share one driver. Schema.create builds
 * the latest layout directly: a record table keyed by key and chunk_index through a unique index.
 * Schema.migrate moves an older database forward by running migrateInternal in segments split at
 * each AfterVersion callback. migrateInternal applies each version step whose boundary lies in the
 * requested range. Every step drops the previous table and creates a new one, so upgrading empties
 * the cache instead of converting rows.
 */
package com.apollographql.cache.normalized.sql.internal.record.normalizedcachesqlite

import app.cash.sqldelight.SuspendingTransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.apollographql.cache.normalized.sql.internal.record.RecordQueries
import com.apollographql.cache.normalized.sql.internal.record.SqlRecordDatabase

internal class SqlRecordDatabaseImpl(
  driver: SqlDriver,
) : SuspendingTransacterImpl(driver), SqlRecordDatabase {
  /**
   * Built on the same driver as the transacter, so these queries run inside transactions opened on
   * this database.
   */
  override val recordQueries: RecordQueries = RecordQueries(driver)

  public object Schema : SqlSchema<QueryResult.AsyncValue<Unit>> {
    // Must match the layout that create builds and that the final step of migrateInternal
    // produces.
    override val version: Long
      get() = 5

    // Builds the latest layout in one pass without replaying migrations. The index statement is
    // awaited after the table statement because it needs the table to exist.
    override fun create(driver: SqlDriver): QueryResult.AsyncValue<Unit> = QueryResult.AsyncValue {
      driver.execute(
          identifier = null,
          sql =
              """
          |CREATE TABLE record (
          |  key TEXT NOT NULL,
          |  chunk_index INTEGER NOT NULL,
          |  record BLOB NOT NULL,
          |  updated_date INTEGER NOT NULL
          |)
          """
              .trimMargin(),
          parameters = 0,
      )
          .await()
      driver.execute(null, """CREATE UNIQUE INDEX record_pk ON record(key, chunk_index)""", 0).await()
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.AsyncValue<Unit> = QueryResult.AsyncValue {
      // Tracks the version the database has already reached, so each segment starts where the
      // previous one stopped.
      var lastVersion = oldVersion
      // Only callbacks with oldVersion <= afterVersion < newVersion run, in ascending order. For
      // example, with old 2, new 5 and a callback at 3, steps 2→4 run first, then the callback,
      // then step 4→5.
      callbacks.filter { oldVersion <= it.afterVersion && it.afterVersion < newVersion }
          .sortedBy { it.afterVersion }
          .forEach { callback ->
            migrateInternal(driver, lastVersion, callback.afterVersion + 1).await()
            // Runs once the schema has reached afterVersion + 1.
            callback.block(driver)
            lastVersion = callback.afterVersion + 1
          }
      // Applies the steps left after the last callback, or the whole range when no callback
      // matched.
      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion).await()
      }
    }

    // Each block runs when oldVersion <= k < newVersion, so splitting a range into segments never
    // repeats or skips a step.
    private fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ): QueryResult.AsyncValue<Unit> = QueryResult.AsyncValue {
      // Replaces the records table with a blobs key/value table.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(
            identifier = null,
            sql =
                """
            |DROP TABLE IF EXISTS records
            """
                    .trimMargin(),
            parameters = 0,
        )
            .await()
        driver.execute(
            identifier = null,
            sql =
                """
            |CREATE TABLE IF NOT EXISTS blobs (
            |  key TEXT NOT NULL PRIMARY KEY,
            |  blob BLOB NOT NULL
            |) WITHOUT ROWID
            """
                    .trimMargin(),
            parameters = 0,
        )
            .await()
      }
      // Replaces blobs with a record table keyed only by key, where a duplicate key replaces the
      // existing row.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(
            identifier = null,
            sql =
                """
            |DROP TABLE IF EXISTS blobs
            """
                    .trimMargin(),
            parameters = 0,
        )
            .await()
        driver.execute(
            identifier = null,
            sql =
                """
            |CREATE TABLE IF NOT EXISTS record (
            |  key TEXT NOT NULL,
            |  record BLOB NOT NULL,
            |  updated_date INTEGER NOT NULL,
            |  PRIMARY KEY (key) ON CONFLICT REPLACE
            |)
            |WITHOUT ROWID
            """
                    .trimMargin(),
            parameters = 0,
        )
            .await()
      }
      if (oldVersion <= 3 && newVersion > 3) {
        // reset cache (again): the record table is recreated with chunk_index
        driver.execute(
            identifier = null,
            sql =
                """
            |DROP TABLE IF EXISTS record
            """
                    .trimMargin(),
            parameters = 0,
        )
            .await()
        // A plain CREATE TABLE is used because the drop just above ensures the table is gone.
        driver.execute(
            identifier = null,
            sql =
                """
            |CREATE TABLE record (
            |  key TEXT NOT NULL,
            |  chunk_index INTEGER NOT NULL,
            |  record BLOB NOT NULL,
            |  updated_date INTEGER NOT NULL,
            |  PRIMARY KEY (key, chunk_index) ON CONFLICT REPLACE
            |)
            |WITHOUT ROWID
            """
                    .trimMargin(),
            parameters = 0,
        )
            .await()
      }
      if (oldVersion <= 4 && newVersion > 4) {
        // reset cache (again): the record table is recreated with a unique index instead of ON CONFLICT REPLACE / WITHOUT ROWID
        driver.execute(
            identifier = null,
            sql =
                """
            |DROP TABLE IF EXISTS record
            """
                    .trimMargin(),
            parameters = 0,
        )
            .await()
        driver.execute(
            identifier = null,
            sql =
                """
            |CREATE TABLE record (
            |  key TEXT NOT NULL,
            |  chunk_index INTEGER NOT NULL,
            |  record BLOB NOT NULL,
            |  updated_date INTEGER NOT NULL
            |)
            """
                    .trimMargin(),
            parameters = 0,
        )
            .await()
        // Same index as in create, so fresh and migrated databases end with the same layout.
        driver.execute(null, """CREATE UNIQUE INDEX record_pk ON record(key, chunk_index)""", 0).await()
      }
    }
  }
}

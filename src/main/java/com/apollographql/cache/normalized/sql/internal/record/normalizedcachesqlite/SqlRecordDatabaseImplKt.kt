/*
 * Exposes the schema and a constructor as extensions on the SqlRecordDatabase class, so callers
 * can reach them without naming the implementation, which is backed by one shared driver.
 */
@file:JvmName("SqlRecordDatabaseImplKt")

package com.apollographql.cache.normalized.sql.internal.record.normalizedcachesqlite

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.apollographql.cache.normalized.sql.internal.record.SqlRecordDatabase
import kotlin.reflect.KClass

internal val KClass<SqlRecordDatabase>.schema: SqlSchema<QueryResult.AsyncValue<Unit>>
  get() = SqlRecordDatabaseImpl.Schema

internal fun KClass<SqlRecordDatabase>.newInstance(driver: SqlDriver): SqlRecordDatabase =
    SqlRecordDatabaseImpl(driver)

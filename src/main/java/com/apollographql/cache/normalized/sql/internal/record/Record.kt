/*
 * Holds one row: a key, chunk index, byte payload and timestamp.
 */
package com.apollographql.cache.normalized.sql.internal.record

/**
 * Generated equals and hashCode compare record by array identity, not contents.
 */
data class Record(val key: String, val chunk_index: Long, val record: ByteArray, val updated_date: Long)

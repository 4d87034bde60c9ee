/*
 * Holds a string key, a chunk index and a byte array, and writes equality, hashing and printing
 * out by hand so the array gets explicit treatment.
 */
package com.apollographql.cache.normalized.sql.internal.record

public data class SelectAllRecords(
  public val key: kotlin.String,
  public val chunk_index: kotlin.Long,
  public val record: kotlin.ByteArray,
) {
  /**
   * The array's contents are printed, e.g. [1, 2], rather than its identity string.
   */
  override fun toString(): kotlin.String = "SelectAllRecords(key=$key, chunk_index=$chunk_index, record=${record.contentToString()})"

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is SelectAllRecords) return false
    if (key != other.key) return false
    if (chunk_index != other.chunk_index) return false
    // The record array is compared by reference, not by content
    if (record !== other.record) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = key.hashCode()
    result = 31 * result + chunk_index.hashCode()
    // Hashing the array by content still agrees with equals: instances that share one array always
    // get equal hashes.
    result = 31 * result + record.contentHashCode()
    return result
  }
}

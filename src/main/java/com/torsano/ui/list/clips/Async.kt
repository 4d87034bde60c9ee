/*
 * Two-state result: Loading while pending, and Success once data exists.
 */
package com.torsano.ui.list.clips

sealed class Async<out T> {
  object Loading : Async<Nothing>()

  data class Success<out T>(val data: T) : Async<T>()
}

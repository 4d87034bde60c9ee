package com.torsano.remote.common.result

/**
 * The outcome of a backend call or a repository operation: its value, or the error it failed with.
 */
sealed class OperationResult<out T> {
    data class Success<out T>(val value: T) : OperationResult<T>()

    data class Failure(val error: Throwable) : OperationResult<Nothing>()
}

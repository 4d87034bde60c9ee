package com.torsano

/** The outcome of a repository call: its data, or the error it failed with. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val error: Throwable) : Result<Nothing>()
}

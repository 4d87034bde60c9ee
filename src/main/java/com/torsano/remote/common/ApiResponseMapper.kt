package com.torsano.remote.common

import com.torsano.Result
import com.torsano.remote.common.result.OperationResult

/** Turns a backend call's outcome into a repository result; a failure also reaches [onError]. */
object ApiResponseMapper {
    fun <T> map(response: OperationResult<T>, onError: ((Throwable) -> Unit)?): Result<T> = when (response) {
        is OperationResult.Success -> Result.Success(response.value)
        is OperationResult.Failure -> {
            onError?.invoke(response.error)
            Result.Error(response.error)
        }
    }
}

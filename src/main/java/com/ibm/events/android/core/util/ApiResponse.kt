package com.ibm.events.android.core.util

/**
 * Outcome of a network call handed to NetworkBoundResource: the parsed body, no body, or an error
 * with its message.
 */
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(error.message ?: error.javaClass.simpleName)

        fun <T> create(body: T?): ApiResponse<T> =
            if (body == null) ApiEmptyResponse() else ApiSuccessResponse(body)
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val data: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()

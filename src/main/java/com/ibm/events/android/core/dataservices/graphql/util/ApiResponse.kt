package com.ibm.events.android.core.dataservices.graphql.util

/**
 * A generic class that holds a value with its loading status.
 */
interface ApiResponse<out T> {
    data class Success<T>(val data: T) : ApiResponse<T> {
        override fun toString(): String = "Success(data=$data)"
    }

    /**
     * Typed as ApiResponse<Nothing>, so through the covariant out T it fits any ApiResponse<T>.
     */
    data class Error(
        val exception: Throwable,
        val errorMessage : String? = null
    ) : ApiResponse<Nothing>

    object NoData : ApiResponse<Nothing>

    object Loading : ApiResponse<Nothing>
}

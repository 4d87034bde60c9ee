/*
 * Wraps a result with a SUCCESS, ERROR or LOADING status plus an optional user message and error
 * detail. The companion factories fix which fields each status fills.
 */
package com.ibm.events.android.core.util

data class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorMessage: String? = null
) {

    enum class Status {
        SUCCESS, ERROR, LOADING
    }

    fun isError(): Boolean {
        return status == Status.ERROR
    }

    /**
     * Also true while LOADING with no data, and for SUCCESS carrying null.
     */
    fun isErrorOrNull(): Boolean {
        return status == Status.ERROR || data == null
    }

    fun isLoading(): Boolean {
        return status == Status.LOADING
    }

    fun isNotNull(): Boolean {
        return status == Status.SUCCESS && data != null
    }

    fun isSuccess(): Boolean {
        return status == Status.SUCCESS
    }

    companion object {

        fun <T> error(msg: String?, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, msg, null)

        fun <T> loading(data: T? = null): Resource<T> =
            Resource(Status.LOADING, data, null, null)

        /**
         * This overload sets a fixed message, whereas success(msg, data) takes the caller's.
         */
        fun <T> success(data: T?): Resource<T> =
            Resource(Status.SUCCESS, data, "Operation was successful.", null)

        fun <T> error(msg: String?, errorMsg: String?, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, msg, errorMsg)

        fun <T> success(msg: String?, data: T?): Resource<T> =
            Resource(Status.SUCCESS, data, msg, null)

        /**
         * The other resource's message becomes errorMessage, so error("Save failed", r) keeps r's
         * message as the detail.
         */
        fun <T, U> error(msg: String?, resource: Resource<out U>, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, msg, resource.message)

        /**
         * Converts any Resource into an ERROR of another type, copying both messages and dropping
         * its data.
         */
        fun <T, U> error(resource: Resource<out U>): Resource<T> =
            Resource(Status.ERROR, null, resource.message, resource.errorMessage)
    }
}

/*
 * Pairs the outcome of an operation (success, error or loading) with optional data and a message.
 * Companion factories build each case, and the predicates test it.
 */
package com.ibm.events.android.core.dataservices.network.util

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    fun isError() = status == Status.ERROR
    /**
     * True for any error, and also for a success or loading that carries no data.
     */
    fun isErrorOrNull() = status == Status.ERROR || data == null
    fun isLoading() = status == Status.LOADING
    /**
     * Stricter than isSuccess: a success with null data returns false.
     */
    fun isNotNull() = status == Status.SUCCESS && data != null
    fun isSuccess() = status == Status.SUCCESS

    companion object {
        fun <T> success(msg: String?, data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, msg)
        }

        fun <T> success(data: T?): Resource<T> {
            val msg = "Operation was successful."

            return Resource(Status.SUCCESS, data, msg)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        fun <T> error(msg: String?, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        /**
         * Keeps the given message when it is not null, otherwise takes the other resource's
         * message; that resource's data is never carried over.
         */
        fun <T, U> error(msg: String?, resource: Resource<U>, data: T? = null): Resource<T> {
            val computedMsg = msg ?: resource.message

            return Resource(Status.ERROR, data, computedMsg)
        }

        fun <T, U> error(resource: Resource<U>): Resource<T> {
            return Resource(Status.ERROR, null, resource.message)
        }
    }
}

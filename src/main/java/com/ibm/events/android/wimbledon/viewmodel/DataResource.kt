/*
 * Wraps a result with its state, optional data and an optional error message. The factories fix
 * the status, and only error sets the message.
 */
package com.ibm.events.android.wimbledon.viewmodel

/**
 * Built with no arguments, it describes loading with no data.
 */
data class DataResource<out T>(val status: Status = Status.LOADING, val data: T? = null, val message: String? = null) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): DataResource<T> {
            return DataResource(status = Status.SUCCESS, data = data)
        }

        fun <T> error(msg: String, data: T?): DataResource<T> {
            return DataResource(status = Status.ERROR, data = data, message = msg)
        }

        fun <T> loading(data: T?): DataResource<T> {
            return DataResource(status = Status.LOADING, data = data)
        }
    }
}

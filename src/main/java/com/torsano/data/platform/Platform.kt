package com.torsano.data.platform

import android.util.Log

/** What the SDK asks of the device it runs on; its log goes to android.util.Log. */
class Platform : LoggingService {
    override fun log(message: String, logTag: String) {
        Log.i(logTag, message)
    }

    override fun d(message: String, tag: String) {
        Log.d(tag, message)
    }

    override fun debug(message: String, tag: String) {
        Log.d(tag, message)
    }

    override fun info(message: String, tag: String) {
        Log.i(tag, message)
    }

    override fun error(message: String, throwable: Throwable?, tag: String) {
        Log.e(tag, message, throwable)
    }
}

package com.torsano.core

import android.util.Log

/** Logs the SDK's messages under its tag, each prefixed by the class that logs it. */
class StorytellerLogger(private val className: String) {
    fun log(message: String) {
        Log.d("Storyteller", "$className: $message")
    }
}

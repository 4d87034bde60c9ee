package com.torsano

/** Told each loading status while the SDK opens content. */
fun interface EventListener {
    fun onEvent(loadingStatus: LoadingStatus)
}

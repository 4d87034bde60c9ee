package com.torsano.cliprefactoring.presentation.clip.single

/** Told when a clip's player pauses (true) or plays again (false). */
fun interface PauseCallback {
    fun onPauseChanged(paused: Boolean)
}

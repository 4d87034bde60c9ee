/*
 * IDLE, Play and Transition carry no data and are singletons. The rest are data classes compared
 * by value, holding a pause's prior state, a seek position or an id.
 */
package com.torsano.domain.ads.entities

/** What the player tells an ad about its playback. */
sealed class StorytellerPlayerAction {
    data object IDLE : StorytellerPlayerAction()

    data object Play : StorytellerPlayerAction()

    data object Transition : StorytellerPlayerAction()

    data class Pause(val wasPlaying: Boolean) : StorytellerPlayerAction()

    data class Seek(val positionMs: Long) : StorytellerPlayerAction()

    data class Changed(val id: String) : StorytellerPlayerAction()

    data class Restart(val id: String) : StorytellerPlayerAction()

    data class Finished(val id: String) : StorytellerPlayerAction()
}

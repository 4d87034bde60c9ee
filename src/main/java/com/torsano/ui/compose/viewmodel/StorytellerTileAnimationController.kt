/*
 * Records list markers whose tiles were opened; shouldAnimate reports whether a marker was
 * recorded and consumes one record of it.
 */
package com.torsano.ui.compose.viewmodel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class StorytellerTileAnimationController @Inject constructor() {

    internal val openedListMarkers : MutableList<String> = mutableListOf()

    fun openTile(listMarker : String) {
        openedListMarkers.add(listMarker)
    }

    fun shouldAnimate(listMarker : String) : Boolean {
        val opened = openedListMarkers.contains(listMarker)
        // Removes one occurrence only.
        openedListMarkers.remove(listMarker)
        return opened
    }

}

package com.torsano.domain.clips.entities

/** The placeholder clips a list shows (as loading tiles) until the feed's clips arrive. */
object ClipListFactory {
    private const val PLACEHOLDER_COUNT = 4

    fun create(count: Int = PLACEHOLDER_COUNT): List<Clip> =
        List(count) { Clip(id = "placeholder-$it", position = it) }
}

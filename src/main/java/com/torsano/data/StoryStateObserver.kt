package com.torsano.data

/**
 * The story state observer of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class StoryStateObserver(
    val storyStateRepository: StoryStateRepository,
)

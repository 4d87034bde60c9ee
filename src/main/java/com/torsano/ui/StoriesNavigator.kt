package com.torsano.ui

/** The story a scope's player shows. */
class StoriesNavigator {
    @Volatile
    var currentStoryId: String? = null
}

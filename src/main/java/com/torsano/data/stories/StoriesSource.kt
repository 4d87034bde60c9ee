package com.torsano.data.stories

/** The stories feeds a scope reads, each under the key of its categories. */
class StoriesSource {
    fun feedKey(categories: List<String>): String = categories.sorted().joinToString(",")
}

package com.torsano.data.stories

/** The ids of the clips the user has seen. */
interface StatusRepository {
    fun markSeen(ids: Set<String>)
}

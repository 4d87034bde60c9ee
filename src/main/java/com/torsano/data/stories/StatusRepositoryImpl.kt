package com.torsano.data.stories

/** The ids of the clips seen in this process; callers read it under the repository's lock. */
class StatusRepositoryImpl : StatusRepository {
    val seen: MutableSet<String> = linkedSetOf()
}

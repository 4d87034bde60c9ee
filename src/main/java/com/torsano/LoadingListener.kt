package com.torsano

/** The listener told each loading status, as the openers name it. */
typealias LoadingListener = EventListener

/** The content loaded: the [LoadedStatus]. */
typealias Success = LoadedStatus

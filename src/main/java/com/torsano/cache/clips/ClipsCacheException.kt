package com.torsano.cache.clips

/** A scope's clips cache asked for [requested] while it is locked to [current]. */
class ClipsCacheException(requested: String, current: String) :
    IllegalStateException("Clips collection is locked to '$current'; can't switch to '$requested'")

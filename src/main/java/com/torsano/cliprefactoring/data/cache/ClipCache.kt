package com.torsano.cliprefactoring.data.cache

/** The clip cache a ClipCacheDataSource holds; ClipCacheStore is the one kept in memory. */
interface ClipCache

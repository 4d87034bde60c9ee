package com.torsano.data.preloading

/** Something queued to be loaded ahead (a list's item at an index); equal requests are one. */
interface PreloadRequest

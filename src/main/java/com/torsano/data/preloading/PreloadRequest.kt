package com.torsano.data.preloading

/** One caller's preload of media: the preload services register their work under it. */
interface PreloadRequest

package com.torsano.domain

/** The three sizes a tile's thumbnail comes in. */
enum class ThumbnailSize { Small, Medium, Large }

package com.torsano.model

/** The collection the clips come from. */
data class ClipSource(val collectionId: String)

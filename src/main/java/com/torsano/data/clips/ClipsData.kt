package com.torsano.data.clips

/** The clips' data of a Storyteller component. */
class ClipsData

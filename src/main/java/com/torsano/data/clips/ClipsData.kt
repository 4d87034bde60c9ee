package com.torsano.data.clips

/** The component's clips data; no caller reads it yet. */
class ClipsData

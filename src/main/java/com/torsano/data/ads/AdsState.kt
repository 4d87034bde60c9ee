package com.torsano.data.ads

/** The component's ads state; no caller reads it yet. */
class AdsState

package com.torsano.data.ads

/** The component's ads cache; no caller reads it yet. */
class AdsCache

package com.torsano.data.ads

/** The ads' state of the lists and players. */
class AdsState

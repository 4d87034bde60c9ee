package com.torsano.data.ads

/** The ads loaded and not yet shown. */
class AdsCache

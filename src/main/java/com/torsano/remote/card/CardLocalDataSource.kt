package com.torsano.remote.card

/** The cards kept on this device, in the shared store. */
class CardLocalDataSource(
    private val cardCacheStore: CardCacheStore,
)

package com.torsano.remote.card

/** The store the card data sources share, one a component. */
class CardCacheStore

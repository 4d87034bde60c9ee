package com.torsano.remote.card

import com.torsano.domain.entities.card.CardCollection
import java.util.concurrent.ConcurrentHashMap

/** The store the card data sources share, one a component: loaded collections, viewed and tapped card ids. */
class CardCacheStore {
    val collections: MutableMap<String, CardCollection> = ConcurrentHashMap()
    val viewedIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val tappedIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

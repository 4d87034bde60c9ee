/*
 * Reads and writes card collections and viewed or tapped card ids in a CardCacheStore, which every
 * instance built on the same store shares.
 */
package com.torsano.remote.card

import com.torsano.domain.entities.card.CardCollection

/** The cards kept on this device, in the shared store. */
class CardLocalDataSource(
    private val cardCacheStore: CardCacheStore,
) {
    fun getCollection(collectionId: String): CardCollection? = cardCacheStore.collections[collectionId]

    fun saveCollection(collection: CardCollection) {
        // Keyed by the collection's own id, so saving it again replaces the earlier copy.
        cardCacheStore.collections[collection.id] = collection
    }

    fun isViewed(cardId: String): Boolean = cardId in cardCacheStore.viewedIds

    fun isTapped(cardId: String): Boolean = cardId in cardCacheStore.tappedIds

    fun addViewed(cardIds: Set<String>) {
        // The sets ignore duplicates, so adding an id already present changes nothing.
        cardCacheStore.viewedIds.addAll(cardIds)
    }

    fun addTapped(cardIds: Set<String>) {
        cardCacheStore.tappedIds.addAll(cardIds)
    }
}

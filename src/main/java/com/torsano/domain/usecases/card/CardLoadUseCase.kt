package com.torsano.domain.usecases.card

import com.torsano.domain.entities.card.CardCollection
import com.torsano.remote.card.CardRepository

/** Loads a card collection by its id. */
class CardLoadUseCase(private val cardRepository: CardRepository) {
    suspend fun execute(collectionId: String): CardCollection? = cardRepository.getCollection(collectionId)
}

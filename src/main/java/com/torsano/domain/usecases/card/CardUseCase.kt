/*
 * Records a set of card ids as viewed by passing them to the card repository in one call.
 */
package com.torsano.domain.usecases.card

import com.torsano.remote.card.CardRepository

/** Marks cards as viewed. */
class CardUseCase(private val cardRepository: CardRepository) {
    fun execute(cardIds: Set<String>) = cardRepository.addViewed(cardIds)
}

/*
 * Records a set of card ids as tapped by passing them to the card repository in one call.
 */
package com.torsano.domain.usecases.card

import com.torsano.remote.card.CardRepository

/** Marks cards as tapped. */
class CardSaveUseCase(private val cardRepository: CardRepository) {
    fun execute(cardIds: Set<String>) = cardRepository.addTapped(cardIds)
}

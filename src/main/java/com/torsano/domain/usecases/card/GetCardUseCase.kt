package com.torsano.domain.usecases.card

import com.torsano.remote.card.CardRepository

/** Reads a card from the card repository. */
class GetCardUseCase(
    private val cardRepositoryFactory: CardRepository,
)

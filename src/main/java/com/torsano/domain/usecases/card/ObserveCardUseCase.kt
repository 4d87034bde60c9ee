package com.torsano.domain.usecases.card

import com.torsano.remote.card.CardRepository

/** Follows a card in the card repository. */
class ObserveCardUseCase(
    private val cardRepositoryFactory: CardRepository,
)

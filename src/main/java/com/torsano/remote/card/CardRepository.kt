package com.torsano.remote.card

/** The cards: the backend's, kept in the local store. */
class CardRepository(
    private val cardRemoteDataSourceFactory: CardRemoteDataSource,
    private val cardLocalDataSourceFactory: CardLocalDataSource,
)

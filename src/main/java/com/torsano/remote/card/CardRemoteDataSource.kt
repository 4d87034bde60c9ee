package com.torsano.remote.card

import com.torsano.data.storage.StorageService
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import com.torsano.remote.dtos.card.CardCollectionDto

/** The cards the backend serves, asked for with the user's attributes. */
class CardRemoteDataSource(
    private val cardApi: CardApi,
    private val userAttributes: StorytellerUserAttributes,
    private val storageService: StorageService,
) {
    suspend fun fetchCollection(collectionId: String): CardCollectionDto = cardApi.getCardCollection(collectionId, userAttributes.getCustomAttributes())
}

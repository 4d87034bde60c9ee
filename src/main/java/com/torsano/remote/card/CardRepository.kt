/*
 * Fetches card collections through the remote source, maps the backend's DTOs to domain cards and
 * caches each mapped collection in the local source, which serves as the fallback when a fetch
 * throws. Mapping merges the backend's viewed and tapped flags with the ids recorded through
 * addViewed and addTapped, so those calls affect collections mapped later.
 */
package com.torsano.remote.card

import com.torsano.cliprefactoring.data.remote.response.clip.toAction
import com.torsano.domain.entities.card.AspectRatio
import com.torsano.domain.entities.card.Card
import com.torsano.domain.entities.card.CardBackground
import com.torsano.domain.entities.card.CardBehaviorFlags
import com.torsano.domain.entities.card.CardCollection
import com.torsano.domain.entities.card.CardCollectionKind
import com.torsano.domain.entities.card.CardMediaType
import com.torsano.domain.entities.card.CardTheme
import com.torsano.remote.dtos.card.CardCollectionDto
import com.torsano.remote.dtos.card.CardDto

/**
 * The cards: the backend's, kept in the local store. A card the user viewed or tapped on this
 * device keeps that flag even when the backend has not counted it yet.
 */
class CardRepository(
    private val cardRemoteDataSourceFactory: CardRemoteDataSource,
    private val cardLocalDataSourceFactory: CardLocalDataSource,
) {
    /** Fetches the collection; when the backend can't be reached, the one loaded last is given, if any. */
    suspend fun getCollection(collectionId: String): CardCollection? {
        // Mapping runs inside the try, so an exception from the fetch or from the mapping falls
        // back to the cache. With no cached copy, the original exception is rethrown to the
        // caller.
        val collection = try {
            cardRemoteDataSourceFactory.fetchCollection(collectionId).toCollection(collectionId)
        } catch (e: Exception) {
            return cardLocalDataSourceFactory.getCollection(collectionId) ?: throw e
        }
        // Saved only after both the fetch and the mapping succeed. The cached copy keeps its flags
        // as they were when it was mapped, so ids added later do not show in the fallback.
        cardLocalDataSourceFactory.saveCollection(collection)
        return collection
    }

    fun addViewed(cardIds: Set<String>) = cardLocalDataSourceFactory.addViewed(cardIds)

    fun addTapped(cardIds: Set<String>) = cardLocalDataSourceFactory.addTapped(cardIds)

    /**
     * Missing fields get defaults: the requested id, an empty name, STATIC kind and a fresh
     * CardTheme. Cards without an id are dropped, so DTO cards with ids a, null and b give two
     * cards.
     */
    private fun CardCollectionDto.toCollection(collectionId: String) = CardCollection(
        id = id ?: collectionId,
        name = name.orEmpty(),
        categories = categories,
        categoryDetails = categoryDetails,
        cards = cards.orEmpty().mapNotNull { it.toCard() },
        theme = CardTheme(),
        kind = kind ?: CardCollectionKind.STATIC,
    )

    private fun CardDto.toCard(): Card? {
        // A card with no id yields null, which the mapNotNull in toCollection filters out.
        val cardId = id ?: return null
        // Each flag is true when either the backend or the local store says so: backend
        // viewed=false with the id in viewedIds gives isViewed true. A missing background becomes
        // IMAGE with null urls, and a missing aspect ratio becomes 16:9.
        return Card(
            cardId = cardId,
            title = displayTitle,
            subHeading = subtitle,
            background = CardBackground(
                type = background?.type ?: CardMediaType.IMAGE,
                assetUrl = background?.url,
                playcardUrl = background?.playcardUrl,
            ),
            aspectRatio = aspectRatio ?: AspectRatio.RATIO_16_9,
            textOverContent = textOverContent ?: false,
            action = action?.toAction(isPrimary = true),
            buttonText = buttonText,
            interactionStatus = CardBehaviorFlags(
                isViewed = interactionStatus?.viewed == true || cardLocalDataSourceFactory.isViewed(cardId),
                isTapped = interactionStatus?.tapped == true || cardLocalDataSourceFactory.isTapped(cardId),
            ),
            isLive = isLive ?: false,
            hasAudio = hasAudio,
        )
    }
}

/*
 * Builds the objects of one card collection from the SDK-wide DI component. cardComponentFactory
 * wraps the global component in a Factory. Factory.create adds the collection's id, its analytics
 * context and an optional delegate. createCardCollectionViewModel then wires a new view model from
 * the global providers and from use cases it creates for that call.
 */
package com.torsano.ui.compose.components.cards

import android.content.Context
import androidx.media3.datasource.cache.CacheDataSource
import com.torsano.data.platform.LoggingService
import com.torsano.data.settings.SettingsRepository
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase
import com.torsano.domain.usecases.analytics.AnalyticsUseCase2
import com.torsano.domain.usecases.card.CardLoadUseCase
import com.torsano.domain.usecases.card.CardSaveUseCase
import com.torsano.domain.usecases.card.CardUseCase
import com.torsano.ui.StorytellerUiConfig
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactoryImpl
import com.torsano.ui.di.StorytellerDiComponent

/**
 * One card collection's objects, under the SDK's component: the collection's view model and the
 * cards' shared audio focus and mute session.
 */
internal class CardComponent(
    private val global: StorytellerDiComponent,
    private val collectionId: String,
    private val analyticsContext: Map<String, String>?,
    private val delegate: StorytellerCardViewDelegate?,
) {
    /**
     * The provider's result is cast, so the provider must supply a CardAudioFocusManager or this
     * throws ClassCastException; the view model gets its manager through this same call.
     */
    fun audioFocusManager(): CardAudioFocusManager = global.cardAudioFocusManagerProvider.get() as CardAudioFocusManager

    fun audioSessionManager(): CardAudioSessionManager = global.cardAudioSessionManagerProvider.get() as CardAudioSessionManager

    fun createCardCollectionViewModel(): CardCollectionViewModel {
        // The load, save and card use cases all get this one repository instance.
        val repository = global.createCardRepository()
        // Each call makes a new exo player factory from the global context and media cache, plus a
        // new StorytellerUiConfig and AnalyticsUseCase2; the arguments are positional and must
        // follow newInstance's parameter order.
        return CardCollectionViewModel_Factory.newInstance(
            CardExoPlayerFactoryImpl(global.contextFactory.get() as Context, global.mediaCacheProvider.get() as CacheDataSource.Factory),
            StorytellerUiConfig(),
            audioFocusManager(),
            audioSessionManager(),
            global.platformProvider.get() as LoggingService,
            global.actionManagerFactory.get(),
            collectionId,
            analyticsContext,
            delegate,
            CardLoadUseCase(repository),
            SettingsThemeGetUseCase(global.settingsRepositoryProvider.get() as SettingsRepository),
            AnalyticsUseCase2(),
            CardSaveUseCase(repository),
            CardUseCase(repository),
        )
    }

    /**
     * Holds only the global component; each create call returns a separate CardComponent.
     */
    class Factory(private val global: StorytellerDiComponent) {
        fun create(
            collectionId: String,
            analyticsContext: Map<String, String>?,
            delegate: StorytellerCardViewDelegate?,
        ): CardComponent = CardComponent(global, collectionId, analyticsContext, delegate)
    }
}

internal fun StorytellerDiComponent.cardComponentFactory(): CardComponent.Factory = CardComponent.Factory(this)

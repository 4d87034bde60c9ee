/*
 * Assembles CardCollectionViewModel instances from fourteen injected providers. They cover video
 * playback, audio focus and session handling, logging, actions, card loading and saving, theme
 * settings and analytics, plus a card id and an attribute map. The constructor only stores the
 * providers. get() resolves every one of them in a fixed order and passes the results to
 * newInstance, which calls the view model's constructor in that same order. create() is a static
 * alternative to the constructor, and newInstance can be called directly when the dependencies are
 * already in hand.
 */
package com.torsano.ui.compose.components.cards;

import com.torsano.data.platform.LoggingService;
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase;
import com.torsano.domain.usecases.analytics.AnalyticsUseCase2;
import com.torsano.domain.usecases.card.CardLoadUseCase;
import com.torsano.domain.usecases.card.CardSaveUseCase;
import com.torsano.domain.usecases.card.CardUseCase;
import com.torsano.ui.StorytellerUiConfig;
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so no scope is recorded and every get() yields a new view model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardCollectionViewModel_Factory implements Factory<CardCollectionViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters. The order that
     * must agree is the parameter list of the constructor, create() and newInstance.
     */
    public final Provider<ActionManager> actionManager;
    public final Provider<AnalyticsUseCase2> analyticsUseCase;
    public final Provider<CardAudioFocusManager> audioFocusManager;
    public final Provider<CardAudioSessionManager> audioSessionManager;
    /**
     * Supplies the String-to-String attribute map, which is the eighth constructor argument, right
     * after the card id.
     */
    public final Provider<Map<String, String>> attributes;
    /**
     * The card id is a plain String drawn from a provider like any other dependency. Each get()
     * therefore uses whatever that provider returns at that moment.
     */
    public final Provider<String> cardId;
    public final Provider<CardLoadUseCase> cardLoadUseCase;
    public final Provider<CardSaveUseCase> cardSaveUseCase;
    public final Provider<CardUseCase> cardUseCase;
    public final Provider<CardExoPlayerFactory> exoPlayerFactory;
    /**
     * The field named platform supplies the LoggingService, which is fifth in constructor order.
     */
    public final Provider<LoggingService> platform;
    public final Provider<SettingsThemeGetUseCase> themeSettings;
    public final Provider<StorytellerCardViewDelegate> viewDelegate;
    public final Provider<StorytellerUiConfig> uiConfig;

    /**
     * Stores the providers only. Nothing is resolved until get(), so creating the factory creates
     * none of the dependencies.
     */
    public CardCollectionViewModel_Factory(Provider<CardExoPlayerFactory> exoPlayerFactory, Provider<StorytellerUiConfig> uiConfig, Provider<CardAudioFocusManager> audioFocusManager, Provider<CardAudioSessionManager> audioSessionManager, Provider<LoggingService> platform, Provider<ActionManager> actionManager, Provider<String> cardId, Provider<Map<String, String>> attributes, Provider<StorytellerCardViewDelegate> viewDelegate, Provider<CardLoadUseCase> cardLoadUseCase, Provider<SettingsThemeGetUseCase> themeSettings, Provider<AnalyticsUseCase2> analyticsUseCase, Provider<CardSaveUseCase> cardSaveUseCase, Provider<CardUseCase> cardUseCase) {
        this.exoPlayerFactory = exoPlayerFactory;
        this.uiConfig = uiConfig;
        this.audioFocusManager = audioFocusManager;
        this.audioSessionManager = audioSessionManager;
        this.platform = platform;
        this.actionManager = actionManager;
        this.cardId = cardId;
        this.attributes = attributes;
        this.viewDelegate = viewDelegate;
        this.cardLoadUseCase = cardLoadUseCase;
        this.themeSettings = themeSettings;
        this.analyticsUseCase = analyticsUseCase;
        this.cardSaveUseCase = cardSaveUseCase;
        this.cardUseCase = cardUseCase;
    }

    @Override
    public CardCollectionViewModel get() {
        // Java evaluates these fourteen get() calls left to right, so providers resolve in
        // constructor order. If one throws, the providers after it are never called and no view
        // model is returned.
        return newInstance(this.exoPlayerFactory.get(), this.uiConfig.get(), this.audioFocusManager.get(), this.audioSessionManager.get(), this.platform.get(), this.actionManager.get(), this.cardId.get(), this.attributes.get(), this.viewDelegate.get(), this.cardLoadUseCase.get(), this.themeSettings.get(), this.analyticsUseCase.get(), this.cardSaveUseCase.get(), this.cardUseCase.get());
    }

    /**
     * Takes the same argument order as the constructor and only wraps the providers in a new
     * factory.
     */
    public static CardCollectionViewModel_Factory create(Provider<CardExoPlayerFactory> exoPlayerFactory, Provider<StorytellerUiConfig> uiConfig, Provider<CardAudioFocusManager> audioFocusManager, Provider<CardAudioSessionManager> audioSessionManager, Provider<LoggingService> platform, Provider<ActionManager> actionManager, Provider<String> cardId, Provider<Map<String, String>> attributes, Provider<StorytellerCardViewDelegate> viewDelegate, Provider<CardLoadUseCase> cardLoadUseCase, Provider<SettingsThemeGetUseCase> themeSettings, Provider<AnalyticsUseCase2> analyticsUseCase, Provider<CardSaveUseCase> cardSaveUseCase, Provider<CardUseCase> cardUseCase) {
        return new CardCollectionViewModel_Factory(exoPlayerFactory, uiConfig, audioFocusManager, audioSessionManager, platform, actionManager, cardId, attributes, viewDelegate, cardLoadUseCase, themeSettings, analyticsUseCase, cardSaveUseCase, cardUseCase);
    }

    /**
     * Skips the providers for callers that already hold instances. The arguments go to the view
     * model's constructor unchanged and in the same order, producing a new view model per call.
     */
    public static CardCollectionViewModel newInstance(CardExoPlayerFactory exoPlayerFactory, StorytellerUiConfig uiConfig, CardAudioFocusManager audioFocusManager, CardAudioSessionManager audioSessionManager, LoggingService platform, ActionManager actionManager, String cardId, Map<String, String> attributes, StorytellerCardViewDelegate viewDelegate, CardLoadUseCase cardLoadUseCase, SettingsThemeGetUseCase themeSettings, AnalyticsUseCase2 analyticsUseCase, CardSaveUseCase cardSaveUseCase, CardUseCase cardUseCase) {
        return new CardCollectionViewModel(exoPlayerFactory, uiConfig, audioFocusManager, audioSessionManager, platform, actionManager, cardId, attributes, viewDelegate, cardLoadUseCase, themeSettings, analyticsUseCase, cardSaveUseCase, cardUseCase);
    }
}

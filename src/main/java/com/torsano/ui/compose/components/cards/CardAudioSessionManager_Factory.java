/*
 * Builds CardAudioSessionManager objects from one CardsMuteStateManager provider. get() resolves
 * that provider and hands its value to newInstance.
 */
package com.torsano.ui.compose.components.cards;

import com.torsano.domain.audio.CardsMuteStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here as metadata; this factory still constructs a new manager
 * on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CardAudioSessionManager_Factory implements Factory<CardAudioSessionManager> {
    /**
     * The field named audioSession supplies the CardsMuteStateManager, which is the manager's only
     * constructor argument.
     */
    public final Provider<CardsMuteStateManager> audioSession;

    public CardAudioSessionManager_Factory(Provider<CardsMuteStateManager> provider) {
        this.audioSession = provider;
    }

    @Override
    public CardAudioSessionManager get() {
        return newInstance(this.audioSession.get());
    }

    public static CardAudioSessionManager_Factory create(Provider<CardsMuteStateManager> provider) {
        return new CardAudioSessionManager_Factory(provider);
    }

    public static CardAudioSessionManager newInstance(CardsMuteStateManager cardsMuteStateManager) {
        return new CardAudioSessionManager(cardsMuteStateManager);
    }
}

/*
 * Builds CardAudioFocusManager objects from a single Context provider. get() resolves that
 * provider and passes its value to newInstance.
 */
package com.torsano.ui.compose.components.cards;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records an ApplicationContext qualifier and Singleton scope, but get() does no
 * caching and builds a new manager on every call.
 */
@DaggerGenerated
@QualifierMetadata("com.torsano.ui.di.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class CardAudioFocusManager_Factory implements Factory<CardAudioFocusManager> {
    public final Provider<Context> context;

    public CardAudioFocusManager_Factory(Provider<Context> provider) {
        this.context = provider;
    }

    @Override
    public CardAudioFocusManager get() {
        return newInstance(this.context.get());
    }

    public static CardAudioFocusManager_Factory create(Provider<Context> provider) {
        return new CardAudioFocusManager_Factory(provider);
    }

    public static CardAudioFocusManager newInstance(Context context) {
        return new CardAudioFocusManager(context);
    }
}

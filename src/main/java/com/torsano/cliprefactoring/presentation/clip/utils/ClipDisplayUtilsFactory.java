package com.torsano.cliprefactoring.presentation.clip.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the clip player's ClipDisplayConfig, built on the component's context.
 */
public final class ClipDisplayUtilsFactory implements Factory {

    public final Provider contextProvider;

    public ClipDisplayUtilsFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ClipDisplayConfig((Context) contextProvider.get());
    }
}

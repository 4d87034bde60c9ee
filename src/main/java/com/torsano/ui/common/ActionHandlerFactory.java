package com.torsano.ui.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new ActionHandler on each get() from the context the component passes. */
public final class ActionHandlerFactory implements Factory<ActionHandler> {
    private final Provider<Context> contextProvider;

    public ActionHandlerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ActionHandler get() {
        return new ActionHandler(this.contextProvider.get());
    }
}

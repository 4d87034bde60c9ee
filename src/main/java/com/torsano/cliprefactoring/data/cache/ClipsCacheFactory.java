package com.torsano.cliprefactoring.data.cache;

import dagger.internal.Factory;

/**
 * Dagger factory for the clip cache; the component wraps it in DoubleCheck, so one ClipCacheStore
 * serves the component's lifetime.
 */
public final class ClipsCacheFactory implements Factory {

    public static final ClipsCacheFactory INSTANCE = new ClipsCacheFactory();

    @Override
    public final Object get() {
        return new ClipCacheStore();
    }
}

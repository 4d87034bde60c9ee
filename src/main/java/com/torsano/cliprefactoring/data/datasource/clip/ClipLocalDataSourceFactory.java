package com.torsano.cliprefactoring.data.datasource.clip;

import com.torsano.cliprefactoring.data.cache.ClipCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the clip cache data source, over the clip cache the component passes.
 */
public final class ClipLocalDataSourceFactory implements Factory {

    public final Provider clipCacheProvider;

    public ClipLocalDataSourceFactory(Provider clipCacheProvider) {
        this.clipCacheProvider = clipCacheProvider;
    }

    @Override
    public final Object get() {
        return new ClipCacheDataSource((ClipCache) clipCacheProvider.get());
    }
}

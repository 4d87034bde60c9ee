package com.torsano.cliprefactoring.data.datasource.clip;

import com.torsano.cliprefactoring.data.remote.api.ClipService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the clips backend data source; the service comes from the provider on every
 * get(), so each data source may get its own.
 */
public final class ClipRemoteDataSourceFactory implements Factory {

    public final Provider clipServiceProvider;

    public ClipRemoteDataSourceFactory(Provider clipServiceProvider) {
        this.clipServiceProvider = clipServiceProvider;
    }

    @Override
    public final Object get() {
        return new ClipRemoteDataSource((ClipService) clipServiceProvider.get());
    }
}

/*
 * Dagger factory that wraps the DataSourceManager from its one provider in a new
 * StorytellerClipsControllerManager on each get(), and hands the wrapper out under the same
 * DataSourceManager type.
 */
package com.torsano.ui.list.clips;

import com.torsano.data.DataSourceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The clips controllers' manager over the component's session of scoped data sources, which it
 * delegates its container lookups to.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class StorytellerClipsControllerManager_Factory implements Factory<DataSourceManager> {
    private final Provider<?> dataSourceManagerProvider;

    public StorytellerClipsControllerManager_Factory(Provider<?> dataSourceManagerProvider) {
        this.dataSourceManagerProvider = dataSourceManagerProvider;
    }

    @Override
    public DataSourceManager get() {
        // The provider's value is cast unchecked, so a value of another type fails here with a
        // ClassCastException rather than at construction.
        return new StorytellerClipsControllerManager((DataSourceManager) dataSourceManagerProvider.get());
    }

    /**
     * Stores the provider only; nothing is resolved until get().
     */
    public static StorytellerClipsControllerManager_Factory create(Provider<?> dataSourceManagerProvider) {
        return new StorytellerClipsControllerManager_Factory(dataSourceManagerProvider);
    }
}

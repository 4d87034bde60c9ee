package com.torsano.ui.list.clips;

import com.torsano.data.DataSourceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The clips controllers' manager over the component's session of scoped data sources. The
 * manager itself (StorytellerClipsControllerManager) belongs to the older clips controller stack,
 * which is not in the build; its factory hands on the session that the manager delegates to.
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
        return (DataSourceManager) dataSourceManagerProvider.get();
    }

    public static StorytellerClipsControllerManager_Factory create(Provider<?> dataSourceManagerProvider) {
        return new StorytellerClipsControllerManager_Factory(dataSourceManagerProvider);
    }
}

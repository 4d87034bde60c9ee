/*
 * Produces MapRepository objects for Dagger from an AppExecutors provider and a MapService
 * provider. get resolves both, executors first, and newInstance passes them to the repository
 * constructor.
 */
package com.ibm.events.android.core.repository;

import com.ibm.events.android.core.api.MapService;
import com.ibm.events.android.core.util.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapRepository_Factory implements Factory<MapRepository> {
  // This factory takes no context, only the executors and the map service.
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MapService> mapServiceProvider;

  public MapRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<MapService> mapServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.mapServiceProvider = mapServiceProvider;
  }

  @Override
  public MapRepository get() {
    // Each call builds a separate repository around whatever the two providers return.
    return newInstance(appExecutorsProvider.get(), mapServiceProvider.get());
  }

  public static MapRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<MapService> mapServiceProvider) {
    return new MapRepository_Factory(appExecutorsProvider, mapServiceProvider);
  }

  public static MapRepository newInstance(AppExecutors appExecutors, MapService mapService) {
    return new MapRepository(appExecutors, mapService);
  }
}

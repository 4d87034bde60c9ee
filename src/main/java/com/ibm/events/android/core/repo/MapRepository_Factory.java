/*
 * Creates MapRepository instances from an AppExecutors provider and a MapService provider,
 * deferring both lookups until get(). The constructor and create only store the providers. get()
 * resolves them and newInstance performs the actual construction, so code that already holds both
 * objects can call newInstance without providers.
 */
package com.ibm.events.android.core.repo;

import com.ibm.events.android.core.api.MapService;
import com.ibm.events.android.core.util.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MapRepository_Factory implements Factory<MapRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MapService> mapServiceProvider;

  public MapRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<MapService> mapServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.mapServiceProvider = mapServiceProvider;
  }

  @Override
  public MapRepository get() {
    return newInstance(appExecutorsProvider.get(), mapServiceProvider.get());
  }

  public static MapRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<MapService> mapServiceProvider) {
    return new MapRepository_Factory(appExecutorsProvider, mapServiceProvider);
  }

  /**
   * Takes resolved objects rather than providers, so no lookup happens here.
   */
  public static MapRepository newInstance(AppExecutors appExecutors, MapService mapService) {
    return new MapRepository(appExecutors, mapService);
  }
}

/*
 * Produces a MapItemsDao on demand: get() pulls an AppDatabase from the injected provider and
 * hands it to the module's provider method. Nothing is stored between calls, so each get() asks
 * both the provider and the module again.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.core.dao.MapItemsDao;
import com.ibm.events.android.tennis.shared.adapter.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedDatabaseModule_ProvidesMapItemsDaoFactory implements Factory<MapItemsDao> {
  private final SharedDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvidesMapItemsDaoFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MapItemsDao get() {
    // The static helper does the work, so callers that already hold a database can use it without
    // a factory instance.
    return providesMapItemsDao(module, appDatabaseProvider.get());
  }

  public static SharedDatabaseModule_ProvidesMapItemsDaoFactory create(
      SharedDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvidesMapItemsDaoFactory(module, appDatabaseProvider);
  }

  public static MapItemsDao providesMapItemsDao(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    // A null from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesMapItemsDao(appDatabase));
  }
}

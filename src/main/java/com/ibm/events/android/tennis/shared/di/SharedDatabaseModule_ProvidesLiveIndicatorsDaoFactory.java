/*
 * Builds LiveIndicatorsDao instances for injection by passing an AppDatabase from its provider to
 * the shared database module. The module and the provider are fixed at construction, and each
 * get() resolves the database again and calls the module method, with no caching here.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.core.dao.LiveIndicatorsDao;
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
public final class SharedDatabaseModule_ProvidesLiveIndicatorsDaoFactory implements Factory<LiveIndicatorsDao> {
  private final SharedDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvidesLiveIndicatorsDaoFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LiveIndicatorsDao get() {
    return providesLiveIndicatorsDao(module, appDatabaseProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical arguments and result.
   */
  public static SharedDatabaseModule_ProvidesLiveIndicatorsDaoFactory create(
      SharedDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvidesLiveIndicatorsDaoFactory(module, appDatabaseProvider);
  }

  public static LiveIndicatorsDao providesLiveIndicatorsDao(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    // Throws through Dagger's not-null check if the module returns null for the DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveIndicatorsDao(appDatabase));
  }
}

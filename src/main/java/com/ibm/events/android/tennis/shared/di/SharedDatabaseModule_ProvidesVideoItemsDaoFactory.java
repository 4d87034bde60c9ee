/*
 * Supplies VideoContentItemsDAO instances through the module method providesVideoItemsDao, feeding
 * it an AppDatabase from the injected provider. Each get() repeats both steps, and the factory
 * keeps no DAO between calls.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.core.dao.VideoContentItemsDAO;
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
public final class SharedDatabaseModule_ProvidesVideoItemsDaoFactory implements Factory<VideoContentItemsDAO> {
  private final SharedDatabaseModule module;

  /**
   * Only dereferenced inside get(), so the database is not requested when the factory is
   * constructed.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvidesVideoItemsDaoFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VideoContentItemsDAO get() {
    return providesVideoItemsDao(module, appDatabaseProvider.get());
  }

  public static SharedDatabaseModule_ProvidesVideoItemsDaoFactory create(
      SharedDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvidesVideoItemsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Callers with an AppDatabase already resolved can use this directly; a null result from the
   * module makes Dagger's check throw.
   */
  public static VideoContentItemsDAO providesVideoItemsDao(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoItemsDao(appDatabase));
  }
}

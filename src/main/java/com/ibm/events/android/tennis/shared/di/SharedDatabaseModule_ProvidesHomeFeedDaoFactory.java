/*
 * Supplies a HomeFeedDao by asking the shared database module to build one from an AppDatabase.
 * Each get() call fetches the database from its provider and runs the module method again, so this
 * class holds no DAO instance of its own.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.tennis.shared.adapter.AppDatabase;
import com.ibm.events.android.tennis.shared.dao.HomeFeedDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedDatabaseModule_ProvidesHomeFeedDaoFactory implements Factory<HomeFeedDao> {
  private final SharedDatabaseModule module;

  /**
   * The database is only requested inside get(), not when the factory is built.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvidesHomeFeedDaoFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HomeFeedDao get() {
    return providesHomeFeedDao(module, appDatabaseProvider.get());
  }

  public static SharedDatabaseModule_ProvidesHomeFeedDaoFactory create(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvidesHomeFeedDaoFactory(module, appDatabaseProvider);
  }

  public static HomeFeedDao providesHomeFeedDao(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    // A null result from the module method makes Dagger's precondition check throw instead of
    // handing null to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeFeedDao(appDatabase));
  }
}

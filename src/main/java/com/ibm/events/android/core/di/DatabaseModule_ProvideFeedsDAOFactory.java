/*
 * Supplies a FeedDAO by resolving an AppDatabase from its provider and passing it to
 * DatabaseModule.provideFeedsDAO(). The static helper guarantees that callers never receive null.
 */
package com.ibm.events.android.core.di;

import com.ibm.events.android.core.adapter.AppDatabase;
import com.ibm.events.android.core.dao.FeedDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideFeedsDAOFactory implements Factory<FeedDAO> {
  private final DatabaseModule module;

  // The AppDatabase is resolved from this provider at each get() rather than stored.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideFeedsDAOFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FeedDAO get() {
    // Order matters only in that the database must be resolved before the module can build the DAO
    // from it.
    return provideFeedsDAO(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFeedsDAOFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideFeedsDAOFactory(module, appDatabaseProvider);
  }

  public static FeedDAO provideFeedsDAO(DatabaseModule instance, AppDatabase appDatabase) {
    // Throws if provideFeedsDAO returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedsDAO(appDatabase));
  }
}

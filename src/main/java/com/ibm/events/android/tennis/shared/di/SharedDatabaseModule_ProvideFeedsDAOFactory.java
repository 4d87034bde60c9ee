/*
 * Provides the FeedDAO, typed by the core dao package, by taking the AppDatabase from its provider
 * and calling SharedDatabaseModule.provideFeedsDAO. The static provideFeedsDAO can be used without
 * a factory instance, and get() simply routes through it.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.core.dao.FeedDAO;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedDatabaseModule_ProvideFeedsDAOFactory implements Factory<FeedDAO> {
  private final SharedDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvideFeedsDAOFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FeedDAO get() {
    // Each get() fetches the database and asks the module again, without caching.
    return provideFeedsDAO(module, appDatabaseProvider.get());
  }

  public static SharedDatabaseModule_ProvideFeedsDAOFactory create(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvideFeedsDAOFactory(module, appDatabaseProvider);
  }

  public static FeedDAO provideFeedsDAO(SharedDatabaseModule instance, AppDatabase appDatabase) {
    // The module result must be non-null; a null fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedsDAO(appDatabase));
  }
}

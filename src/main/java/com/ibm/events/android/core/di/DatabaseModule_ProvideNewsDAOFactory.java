/*
 * Provides a NewsDAO by feeding an AppDatabase, resolved through a provider, to
 * DatabaseModule.provideNewsDAO(). The static helper can also be called directly and applies the
 * same not-null rule.
 */
package com.ibm.events.android.core.di;

import com.ibm.events.android.core.adapter.AppDatabase;
import com.ibm.events.android.core.dao.NewsDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideNewsDAOFactory implements Factory<NewsDAO> {
  private final DatabaseModule module;

  // The database comes from this provider on each get() and is not kept.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideNewsDAOFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NewsDAO get() {
    // The database is resolved first and then handed to the module. Repeated calls repeat both
    // steps.
    return provideNewsDAO(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideNewsDAOFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideNewsDAOFactory(module, appDatabaseProvider);
  }

  public static NewsDAO provideNewsDAO(DatabaseModule instance, AppDatabase appDatabase) {
    // Rejects a null DAO from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsDAO(appDatabase));
  }
}

/*
 * Produces a DrawsFeedDAO for injection. get() first obtains an AppDatabase from its provider,
 * then has DatabaseModule.provideDrawsFeedDAO build the DAO from it, and the static helper rejects
 * a null result.
 */
package com.ibm.events.android.core.di;

import com.ibm.events.android.core.adapter.AppDatabase;
import com.ibm.events.android.core.dao.DrawsFeedDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDrawsFeedDAOFactory implements Factory<DrawsFeedDAO> {
  private final DatabaseModule module;

  // This class keeps only the provider, and the database is taken from it on demand.
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideDrawsFeedDAOFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DrawsFeedDAO get() {
    // The database is resolved on every call, and the module is asked again each time.
    return provideDrawsFeedDAO(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDrawsFeedDAOFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideDrawsFeedDAOFactory(module, appDatabaseProvider);
  }

  public static DrawsFeedDAO provideDrawsFeedDAO(DatabaseModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideDrawsFeedDAO(appDatabase));
  }
}

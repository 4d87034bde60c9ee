/*
 * Yields a DrawsFeedDAO built by SharedDatabaseModule.provideDrawsFeedDAO from the AppDatabase.
 * The database is fetched from its provider only when get() runs. The static provideDrawsFeedDAO
 * is the shared path that also rejects a null result.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.tennis.shared.adapter.AppDatabase;
import com.ibm.events.android.tennis.shared.dao.DrawsFeedDAO;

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
public final class SharedDatabaseModule_ProvideDrawsFeedDAOFactory implements Factory<DrawsFeedDAO> {
  private final SharedDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvideDrawsFeedDAOFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DrawsFeedDAO get() {
    // The factory keeps no result between calls, so each call resolves the database and queries
    // the module anew.
    return provideDrawsFeedDAO(module, appDatabaseProvider.get());
  }

  public static SharedDatabaseModule_ProvideDrawsFeedDAOFactory create(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvideDrawsFeedDAOFactory(module, appDatabaseProvider);
  }

  public static DrawsFeedDAO provideDrawsFeedDAO(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    // The module must not return null; a null return raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDrawsFeedDAO(appDatabase));
  }
}

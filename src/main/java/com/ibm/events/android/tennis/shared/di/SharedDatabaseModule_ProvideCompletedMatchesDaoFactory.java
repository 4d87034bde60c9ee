/*
 * Hands out the CompletedMatchesDao taken from the AppDatabase by
 * SharedDatabaseModule.provideCompletedMatchesDao. get() resolves the database lazily through
 * appDatabaseProvider, and the static provideCompletedMatchesDao does the actual call. The empty
 * scope metadata means the binding is unscoped.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.tennis.shared.adapter.AppDatabase;
import com.ibm.events.android.tennis.shared.dao.CompletedMatchesDao;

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
public final class SharedDatabaseModule_ProvideCompletedMatchesDaoFactory implements Factory<CompletedMatchesDao> {
  private final SharedDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvideCompletedMatchesDaoFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CompletedMatchesDao get() {
    // The database provider is asked again on each call. Whether it returns the same instance
    // depends on how that provider was built.
    return provideCompletedMatchesDao(module, appDatabaseProvider.get());
  }

  public static SharedDatabaseModule_ProvideCompletedMatchesDaoFactory create(
      SharedDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvideCompletedMatchesDaoFactory(module, appDatabaseProvider);
  }

  public static CompletedMatchesDao provideCompletedMatchesDao(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCompletedMatchesDao(appDatabase));
  }
}

/*
 * Wires a DrawMatchesDAO into the object graph. The AppDatabase comes from a provider, and
 * SharedDatabaseModule.provideDrawMatchesDAO builds the DAO. The static provideDrawMatchesDAO
 * holds the one real call and null check, and get() only resolves the database first.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.tennis.shared.adapter.AppDatabase;
import com.ibm.events.android.tennis.shared.dao.DrawMatchesDAO;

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
public final class SharedDatabaseModule_ProvideDrawMatchesDAOFactory implements Factory<DrawMatchesDAO> {
  private final SharedDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvideDrawMatchesDAOFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DrawMatchesDAO get() {
    // Each get() asks the provider for the database and the module for a DAO again, since nothing
    // here is stored.
    return provideDrawMatchesDAO(module, appDatabaseProvider.get());
  }

  public static SharedDatabaseModule_ProvideDrawMatchesDAOFactory create(
      SharedDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvideDrawMatchesDAOFactory(module, appDatabaseProvider);
  }

  public static DrawMatchesDAO provideDrawMatchesDAO(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    // The null check throws a NullPointerException if the module returns no DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDrawMatchesDAO(appDatabase));
  }
}

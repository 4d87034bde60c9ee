/*
 * Produces a CountriesDAO by asking SharedDatabaseModule.provideCountriesDAO for one from the
 * AppDatabase. create builds the factory from a module and a database provider. get then resolves
 * the database and delegates to the static method, and this class keeps no cached result.
 */
package com.ibm.events.android.tennis.shared.di;

import com.ibm.events.android.core.dao.CountriesDAO;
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
public final class SharedDatabaseModule_ProvideCountriesDAOFactory implements Factory<CountriesDAO> {
  private final SharedDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SharedDatabaseModule_ProvideCountriesDAOFactory(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CountriesDAO get() {
    // A fresh module call happens on each get(); the database comes from the provider at that
    // moment.
    return provideCountriesDAO(module, appDatabaseProvider.get());
  }

  public static SharedDatabaseModule_ProvideCountriesDAOFactory create(SharedDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SharedDatabaseModule_ProvideCountriesDAOFactory(module, appDatabaseProvider);
  }

  public static CountriesDAO provideCountriesDAO(SharedDatabaseModule instance,
      AppDatabase appDatabase) {
    // Any null returned by the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideCountriesDAO(appDatabase));
  }
}

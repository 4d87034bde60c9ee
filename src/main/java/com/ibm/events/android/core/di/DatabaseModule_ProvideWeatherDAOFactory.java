/*
 * Supplies WeatherDAO instances to the dependency graph: get() pulls an AppDatabase from its
 * provider on each call and hands it to DatabaseModule.provideWeatherDAO through the static
 * helper, which other code can also call directly with a database it already holds.
 */
package com.ibm.events.android.core.di;

import com.ibm.events.android.core.adapter.AppDatabase;
import com.ibm.events.android.core.dao.WeatherDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideWeatherDAOFactory implements Factory<WeatherDAO> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideWeatherDAOFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WeatherDAO get() {
    return provideWeatherDAO(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideWeatherDAOFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideWeatherDAOFactory(module, appDatabaseProvider);
  }

  public static WeatherDAO provideWeatherDAO(DatabaseModule instance, AppDatabase appDatabase) {
    // Rejects a null result from the module with a NullPointerException, so callers of get() never
    // receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherDAO(appDatabase));
  }
}

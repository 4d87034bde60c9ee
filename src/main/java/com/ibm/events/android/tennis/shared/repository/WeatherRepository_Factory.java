/*
 * Supplies WeatherRepository objects from two providers, a WeatherDAO and a WeatherService. get()
 * resolves them in that order and passes them to newInstance. Unlike most sibling factories, it
 * needs no Context.
 */
package com.ibm.events.android.tennis.shared.repository;

import com.ibm.events.android.tennis.shared.api.WeatherService;
import com.ibm.events.android.tennis.shared.dao.WeatherDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherRepository_Factory implements Factory<WeatherRepository> {
  private final Provider<WeatherDAO> weatherDAOProvider;

  private final Provider<WeatherService> weatherServiceProvider;

  public WeatherRepository_Factory(Provider<WeatherDAO> weatherDAOProvider,
      Provider<WeatherService> weatherServiceProvider) {
    this.weatherDAOProvider = weatherDAOProvider;
    this.weatherServiceProvider = weatherServiceProvider;
  }

  @Override
  public WeatherRepository get() {
    // The DAO is resolved first and then the service, so a failure in the DAO provider means the
    // service is never requested.
    return newInstance(weatherDAOProvider.get(), weatherServiceProvider.get());
  }

  public static WeatherRepository_Factory create(Provider<WeatherDAO> weatherDAOProvider,
      Provider<WeatherService> weatherServiceProvider) {
    return new WeatherRepository_Factory(weatherDAOProvider, weatherServiceProvider);
  }

  // Takes already-resolved values, so no provider is consulted and a new repository is built on
  // each call.
  public static WeatherRepository newInstance(WeatherDAO weatherDAO, WeatherService weatherService) {
    return new WeatherRepository(weatherDAO, weatherService);
  }
}

/*
 * Creates WeatherRepository instances from a WeatherDAO provider and a WeatherService provider,
 * with the DAO first in every signature. The factory only stores the providers. get() resolves
 * both, and newInstance calls the repository constructor with them.
 */
package com.ibm.events.android.core.repository;

import com.ibm.events.android.core.dao.WeatherDAO;
import com.ibm.events.android.core.services.WeatherService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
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
    // Resolves the DAO before the service on every call. This factory keeps nothing from a
    // previous get().
    return newInstance(weatherDAOProvider.get(), weatherServiceProvider.get());
  }

  public static WeatherRepository_Factory create(Provider<WeatherDAO> weatherDAOProvider,
      Provider<WeatherService> weatherServiceProvider) {
    return new WeatherRepository_Factory(weatherDAOProvider, weatherServiceProvider);
  }

  public static WeatherRepository newInstance(WeatherDAO weatherDAO,
      WeatherService weatherService) {
    return new WeatherRepository(weatherDAO, weatherService);
  }
}

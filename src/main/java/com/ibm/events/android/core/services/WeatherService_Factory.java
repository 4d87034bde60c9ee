/*
 * Dagger factory for WeatherService. get pulls the Context from the stored provider on every call
 * and hands it to newInstance, so each call builds a new WeatherService. create wraps a Context
 * provider in a new factory.
 */
package com.ibm.events.android.core.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WeatherService_Factory implements Factory<WeatherService> {
  private final Provider<Context> appContextProvider;

  public WeatherService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WeatherService get() {
    return newInstance(appContextProvider.get());
  }

  public static WeatherService_Factory create(Provider<Context> appContextProvider) {
    return new WeatherService_Factory(appContextProvider);
  }

  public static WeatherService newInstance(Context appContext) {
    return new WeatherService(appContext);
  }
}

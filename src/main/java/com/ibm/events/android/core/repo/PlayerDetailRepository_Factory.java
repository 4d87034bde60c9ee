/*
 * Produces PlayerDetailRepository objects from three providers: executors, an application Context
 * and a PlayerDetailService. The constructor and the static create method only store the
 * providers, so no dependency is touched until get(). get() resolves all three and passes them to
 * newInstance, the single place the repository constructor is invoked.
 */
package com.ibm.events.android.core.repo;

import android.content.Context;

import com.ibm.events.android.core.api.PlayerDetailService;
import com.ibm.events.android.core.util.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PlayerDetailRepository.
 */
@DaggerGenerated
public final class PlayerDetailRepository_Factory implements Factory<PlayerDetailRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Provider for the Context handed to the repository as its appContext argument.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<PlayerDetailService> playerDetailServiceProvider;

  /**
   * Stores the providers without resolving them, so building the factory never requires its
   * dependencies to exist yet.
   */
  public PlayerDetailRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<Context> appContextProvider,
      Provider<PlayerDetailService> playerDetailServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appContextProvider = appContextProvider;
    this.playerDetailServiceProvider = playerDetailServiceProvider;
  }

  @Override
  public PlayerDetailRepository get() {
    // Providers resolve left to right: executors, context, then the service.
    return newInstance(appExecutorsProvider.get(), appContextProvider.get(), playerDetailServiceProvider.get());
  }

  public static PlayerDetailRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<Context> appContextProvider,
      Provider<PlayerDetailService> playerDetailServiceProvider) {
    return new PlayerDetailRepository_Factory(appExecutorsProvider, appContextProvider, playerDetailServiceProvider);
  }

  public static PlayerDetailRepository newInstance(AppExecutors appExecutors, Context appContext,
      PlayerDetailService playerDetailService) {
    return new PlayerDetailRepository(appExecutors, appContext, playerDetailService);
  }
}

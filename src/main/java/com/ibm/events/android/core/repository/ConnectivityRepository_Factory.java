/*
 * Supplies ConnectivityRepository objects for Dagger, wiring them to the app context, a coroutine
 * scope and the ApplicationLifecycleManager. create or the constructor captures the providers, and
 * each get call resolves them. The resulting values go to newInstance, which calls the repository
 * constructor in the same parameter order.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.manager.ApplicationLifecycleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityRepository_Factory implements Factory<ConnectivityRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  // Resolved on each get call, so the lifecycle manager passed in is whatever this provider
  // returns at that moment; the factory adds no sharing of its own.
  private final Provider<ApplicationLifecycleManager> lifecycleManagerProvider;

  public ConnectivityRepository_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public ConnectivityRepository get() {
    // The three provider lookups run in argument order: context, then scope, then lifecycle
    // manager.
    return newInstance(appContextProvider.get(), applicationScopeProvider.get(), lifecycleManagerProvider.get());
  }

  public static ConnectivityRepository_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider) {
    return new ConnectivityRepository_Factory(appContextProvider, applicationScopeProvider, lifecycleManagerProvider);
  }

  public static ConnectivityRepository newInstance(Context appContext,
      CoroutineScope applicationScope, ApplicationLifecycleManager lifecycleManager) {
    return new ConnectivityRepository(appContext, applicationScope, lifecycleManager);
  }
}

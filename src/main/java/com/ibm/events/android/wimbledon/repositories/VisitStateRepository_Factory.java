/*
 * Supplies VisitStateRepository objects from an application Context and a CoroutineScope. get()
 * resolves the Context provider and then the scope provider, and newInstance passes both to the
 * constructor. The factory holds only the two providers, so every get() call builds a separate
 * repository.
 */
package com.ibm.events.android.wimbledon.repositories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VisitStateRepository_Factory implements Factory<VisitStateRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public VisitStateRepository_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public VisitStateRepository get() {
    return newInstance(appContextProvider.get(), applicationScopeProvider.get());
  }

  public static VisitStateRepository_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new VisitStateRepository_Factory(appContextProvider, applicationScopeProvider);
  }

  /**
   * Lets a caller that already holds a Context and a CoroutineScope build the repository with no
   * providers involved.
   */
  public static VisitStateRepository newInstance(Context appContext,
      CoroutineScope applicationScope) {
    return new VisitStateRepository(appContext, applicationScope);
  }
}

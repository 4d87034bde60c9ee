/*
 * Dagger factory that builds a RegistrationManager from an application Context, CoreSettings, a
 * TicketsRepository, a VisitStateRepository and a CoroutineScope. Unlike most factories in this
 * package, the scope comes last, matching the constructor's parameter order, which get() and
 * newInstance() both follow. Providers are resolved only inside get(), one value each, and the
 * constructor is reached through newInstance(). RegistrationManager is an input to the
 * FavoritesManager, StorytellerManager and SyncUserPrefencesManager factories, so resolving any of
 * those also resolves this one.
 */
package com.ibm.events.android.wimbledon.managers;

import android.content.Context;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.repositories.TicketsRepository;
import com.ibm.events.android.wimbledon.repositories.VisitStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationManager_Factory implements Factory<RegistrationManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<VisitStateRepository> visitStateRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public RegistrationManager_Factory(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<VisitStateRepository> visitStateRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.visitStateRepositoryProvider = visitStateRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public RegistrationManager get() {
    // Both repository providers are read here, so building a RegistrationManager always obtains a
    // TicketsRepository and a VisitStateRepository.
    return newInstance(appContextProvider.get(), coreSettingsProvider.get(), ticketsRepositoryProvider.get(), visitStateRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static RegistrationManager_Factory create(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<VisitStateRepository> visitStateRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new RegistrationManager_Factory(appContextProvider, coreSettingsProvider, ticketsRepositoryProvider, visitStateRepositoryProvider, applicationScopeProvider);
  }

  // Static constructor path for values that are already resolved.
  public static RegistrationManager newInstance(Context appContext, CoreSettings coreSettings,
      TicketsRepository ticketsRepository, VisitStateRepository visitStateRepository,
      CoroutineScope applicationScope) {
    return new RegistrationManager(appContext, coreSettings, ticketsRepository, visitStateRepository, applicationScope);
  }
}

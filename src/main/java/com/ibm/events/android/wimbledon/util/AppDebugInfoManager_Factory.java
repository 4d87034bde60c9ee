/*
 * Builds AppDebugInfoManager objects from seven providers. The constructor only stores the
 * providers, and nothing is resolved until get() asks each one for its value and passes the
 * results to newInstance, which calls the manager's constructor. create is a static route to the
 * same constructor, and newInstance lets a caller that already holds the seven dependencies skip
 * the providers. The ScopeMetadata marks the binding as singleton, but the factory itself holds no
 * instance: every get() call builds a new manager.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.repositories.TicketsRepository;
import com.ibm.events.android.wimbledon.repositories.VisitStateRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppDebugInfoManager_Factory implements Factory<AppDebugInfoManager> {
  // Each provider field is final and is read only inside get(), so every call fetches each
  // dependency again.
  private final Provider<Context> appContextProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<VisitStateRepository> visitStateRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<WimDataStoreManager> wimDataStoreManagerProvider;

  public AppDebugInfoManager_Factory(Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<VisitStateRepository> visitStateRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<CoreSettings> coreSettingsProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.visitStateRepositoryProvider = visitStateRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.wimDataStoreManagerProvider = wimDataStoreManagerProvider;
  }

  @Override
  public AppDebugInfoManager get() {
    // Each of the seven providers is called exactly once per get(), left to right in parameter
    // order, so a provider that throws stops construction before any manager exists.
    return newInstance(appContextProvider.get(), registrationManagerProvider.get(), ticketsRepositoryProvider.get(), visitStateRepositoryProvider.get(), applicationScopeProvider.get(), coreSettingsProvider.get(), wimDataStoreManagerProvider.get());
  }

  public static AppDebugInfoManager_Factory create(Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<VisitStateRepository> visitStateRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<CoreSettings> coreSettingsProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider) {
    // This is the same as calling the constructor; no provider is called here.
    return new AppDebugInfoManager_Factory(appContextProvider, registrationManagerProvider, ticketsRepositoryProvider, visitStateRepositoryProvider, applicationScopeProvider, coreSettingsProvider, wimDataStoreManagerProvider);
  }

  public static AppDebugInfoManager newInstance(Context appContext,
      RegistrationManager registrationManager, TicketsRepository ticketsRepository,
      VisitStateRepository visitStateRepository, CoroutineScope applicationScope,
      CoreSettings coreSettings, WimDataStoreManager wimDataStoreManager) {
    // Takes ready values instead of providers and passes them to the manager's constructor in the
    // same order.
    return new AppDebugInfoManager(appContext, registrationManager, ticketsRepository, visitStateRepository, applicationScope, coreSettings, wimDataStoreManager);
  }
}

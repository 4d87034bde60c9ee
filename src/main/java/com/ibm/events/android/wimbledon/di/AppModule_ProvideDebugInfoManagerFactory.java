/*
 * Dagger factory for DebugInfoManager, which draws on seven dependencies: context, registration
 * manager, tickets and visit-state repositories, application coroutine scope, core settings and
 * data store manager. The constructor only stores the module and one provider per dependency, so
 * nothing is resolved until get(). get() pulls one value from every provider and hands them to
 * AppModule.provideDebugInfoManager through the static helper.
 */
package com.ibm.events.android.wimbledon.di;

import com.ibm.events.android.wimbledon.di.legacy.AppModule;
import android.content.Context;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.debuginfo.DebugInfoManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.repositories.TicketsRepository;
import com.ibm.events.android.wimbledon.repositories.VisitStateRepository;
import com.ibm.events.android.wimbledon.util.WimDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideDebugInfoManagerFactory implements Factory<DebugInfoManager> {
  private final AppModule module;

  // Providers are held instead of values, so building the factory resolves none of the
  // dependencies.
  private final Provider<Context> appContextProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<VisitStateRepository> visitStateRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<WimDataStoreManager> wimDataStoreManagerProvider;

  public AppModule_ProvideDebugInfoManagerFactory(AppModule module,
      Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<VisitStateRepository> visitStateRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.visitStateRepositoryProvider = visitStateRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.wimDataStoreManagerProvider = wimDataStoreManagerProvider;
  }

  @Override
  public DebugInfoManager get() {
    // Java evaluates arguments left to right, so the providers are called in the order context,
    // registration manager, tickets, visit state, scope, settings, data store, each once per
    // get(); whether that yields fresh or shared instances depends on each provider.
    return provideDebugInfoManager(module, appContextProvider.get(), registrationManagerProvider.get(), ticketsRepositoryProvider.get(), visitStateRepositoryProvider.get(), applicationScopeProvider.get(), coreSettingsProvider.get(), wimDataStoreManagerProvider.get());
  }

  // Static equivalent of the constructor, taking the same eight arguments in the same order.
  public static AppModule_ProvideDebugInfoManagerFactory create(AppModule module,
      Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<VisitStateRepository> visitStateRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider) {
    return new AppModule_ProvideDebugInfoManagerFactory(module, appContextProvider, registrationManagerProvider, ticketsRepositoryProvider, visitStateRepositoryProvider, applicationScopeProvider, coreSettingsProvider, wimDataStoreManagerProvider);
  }

  public static DebugInfoManager provideDebugInfoManager(AppModule instance, Context appContext,
      RegistrationManager registrationManager, TicketsRepository ticketsRepository,
      VisitStateRepository visitStateRepository, CoroutineScope applicationScope,
      CoreSettings coreSettings, WimDataStoreManager wimDataStoreManager) {
    // Passes the seven dependencies to the module in the order received and rejects a null result
    // with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugInfoManager(appContext, registrationManager, ticketsRepository, visitStateRepository, applicationScope, coreSettings, wimDataStoreManager));
  }
}

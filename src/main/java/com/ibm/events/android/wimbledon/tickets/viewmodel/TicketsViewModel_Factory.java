/*
 * Builds TicketsViewModel instances for Dagger from eight providers stored as final fields. The
 * private constructor only records the providers, so create is the only way to obtain a factory.
 * Each get() resolves all eight providers in turn and hands the values to the static newInstance,
 * which calls the TicketsViewModel constructor with the same parameter order. newInstance can also
 * be called directly when the eight dependencies are already at hand, bypassing the providers
 * entirely.
 */
package com.ibm.events.android.wimbledon.tickets.viewmodel;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver;
import com.ibm.events.android.core.dataservices.network.util.SpeedTestManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.domain.push.PushManager;
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository;
import com.ibm.events.android.wimbledon.webview.JSManager;
import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded on the factory, and get() never reuses an instance: each call constructs a
 * fresh TicketsViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketsViewModel_Factory implements Factory<TicketsViewModel> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SpeedTestManager> speedTestManagerProvider;

  private final Provider<JSManager> jsManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<WebViewPreferences> webViewPreferencesProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  /**
   * Fields are assigned only here and are final, so a factory keeps the same eight providers for
   * its whole lifetime.
   */
  private TicketsViewModel_Factory(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SpeedTestManager> speedTestManagerProvider, Provider<JSManager> jsManagerProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<WebViewPreferences> webViewPreferencesProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.speedTestManagerProvider = speedTestManagerProvider;
    this.jsManagerProvider = jsManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.webViewPreferencesProvider = webViewPreferencesProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  @Override
  public TicketsViewModel get() {
    // All eight providers are queried on each call, left to right in the constructor's parameter
    // order. If any provider throws, no view model is built, the providers after it are not
    // queried, and the exception propagates to the caller.
    return newInstance(ticketsRepositoryProvider.get(), userAccountRepositoryProvider.get(), configManagerProvider.get(), speedTestManagerProvider.get(), jsManagerProvider.get(), pushManagerProvider.get(), webViewPreferencesProvider.get(), networkObserverProvider.get());
  }

  public static TicketsViewModel_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SpeedTestManager> speedTestManagerProvider, Provider<JSManager> jsManagerProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<WebViewPreferences> webViewPreferencesProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    // Wraps the providers without resolving them, so creating the factory triggers no dependency
    // construction. That work happens only when get() is called.
    return new TicketsViewModel_Factory(ticketsRepositoryProvider, userAccountRepositoryProvider, configManagerProvider, speedTestManagerProvider, jsManagerProvider, pushManagerProvider, webViewPreferencesProvider, networkObserverProvider);
  }

  public static TicketsViewModel newInstance(TicketsRepository ticketsRepository,
      UserAccountRepository userAccountRepository, ConfigManager configManager,
      SpeedTestManager speedTestManager, JSManager jsManager, PushManager pushManager,
      WebViewPreferences webViewPreferences, NetworkObserver networkObserver) {
    return new TicketsViewModel(ticketsRepository, userAccountRepository, configManager, speedTestManager, jsManager, pushManager, webViewPreferences, networkObserver);
  }
}

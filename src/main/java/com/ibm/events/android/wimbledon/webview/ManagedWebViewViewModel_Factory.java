/*
 * Builds ManagedWebViewViewModel objects by resolving a JSManager and an AnalyticsManager from
 * their providers and passing both to the view model's constructor. Factory objects come only from
 * create, and get caches nothing, so each call yields a fresh view model, which matches the empty
 * scope metadata.
 */
package com.ibm.events.android.wimbledon.webview;

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagedWebViewViewModel_Factory implements Factory<ManagedWebViewViewModel> {
  private final Provider<JSManager> jsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ManagedWebViewViewModel_Factory(Provider<JSManager> jsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.jsManagerProvider = jsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ManagedWebViewViewModel get() {
    // Both providers are queried on every call, in constructor order, and whether the same
    // JSManager comes back depends on how its provider is scoped.
    return newInstance(jsManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static ManagedWebViewViewModel_Factory create(Provider<JSManager> jsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ManagedWebViewViewModel_Factory(jsManagerProvider, analyticsManagerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model directly, without
   * going through the providers.
   */
  public static ManagedWebViewViewModel newInstance(JSManager jsManager,
      AnalyticsManager analyticsManager) {
    return new ManagedWebViewViewModel(jsManager, analyticsManager);
  }
}

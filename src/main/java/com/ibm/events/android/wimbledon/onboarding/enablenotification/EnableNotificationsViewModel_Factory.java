/*
 * Builds EnableNotificationsViewModel instances from three providers: a ConfigManager, an
 * AppNotificationStatusChecker and a PushManager. create() stores the providers, get() resolves
 * all three and hands them to newInstance, and newInstance calls the constructor in that fixed
 * order. Because the providers are read at each get() call rather than when the factory is built,
 * the factory can be created before its dependencies are ready.
 */
package com.ibm.events.android.wimbledon.onboarding.enablenotification;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.wimbledon.domain.push.PushManager;
import com.ibm.events.android.wimbledon.util.AppNotificationStatusChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnableNotificationsViewModel_Factory implements Factory<EnableNotificationsViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  // Resolved on each get() call; it is not cached in the factory.
  private final Provider<AppNotificationStatusChecker> notificationStatusCheckerProvider;

  private final Provider<PushManager> pushManagerProvider;

  private EnableNotificationsViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<AppNotificationStatusChecker> notificationStatusCheckerProvider,
      Provider<PushManager> pushManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.notificationStatusCheckerProvider = notificationStatusCheckerProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public EnableNotificationsViewModel get() {
    // Resolution order matches the constructor's parameter order; each call produces a new view
    // model, because newInstance always uses new.
    return newInstance(configManagerProvider.get(), notificationStatusCheckerProvider.get(), pushManagerProvider.get());
  }

  // The only way to obtain a factory, because the constructor is private.
  public static EnableNotificationsViewModel_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AppNotificationStatusChecker> notificationStatusCheckerProvider,
      Provider<PushManager> pushManagerProvider) {
    return new EnableNotificationsViewModel_Factory(configManagerProvider, notificationStatusCheckerProvider, pushManagerProvider);
  }

  // Static entry point for callers that already hold the three dependencies; argument order must
  // match the constructor's.
  public static EnableNotificationsViewModel newInstance(ConfigManager configManager,
      AppNotificationStatusChecker notificationStatusChecker, PushManager pushManager) {
    return new EnableNotificationsViewModel(configManager, notificationStatusChecker, pushManager);
  }
}

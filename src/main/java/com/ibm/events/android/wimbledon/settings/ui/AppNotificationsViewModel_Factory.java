/*
 * Supplies AppNotificationsViewModel instances. create captures providers for the push manager and
 * the notification status checker, and each get asks both providers for values and passes them to
 * newInstance. No scope is declared, so every get yields a new view model.
 */
package com.ibm.events.android.wimbledon.settings.ui;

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
public final class AppNotificationsViewModel_Factory implements Factory<AppNotificationsViewModel> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<AppNotificationStatusChecker> notificationStatusCheckerProvider;

  private AppNotificationsViewModel_Factory(Provider<PushManager> pushManagerProvider,
      Provider<AppNotificationStatusChecker> notificationStatusCheckerProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.notificationStatusCheckerProvider = notificationStatusCheckerProvider;
  }

  @Override
  public AppNotificationsViewModel get() {
    // Both dependencies are fetched eagerly on every call, in constructor argument order. Whether
    // two view models share the same push manager or checker depends on the bindings behind the
    // providers.
    return newInstance(pushManagerProvider.get(), notificationStatusCheckerProvider.get());
  }

  public static AppNotificationsViewModel_Factory create(
      Provider<PushManager> pushManagerProvider,
      Provider<AppNotificationStatusChecker> notificationStatusCheckerProvider) {
    return new AppNotificationsViewModel_Factory(pushManagerProvider, notificationStatusCheckerProvider);
  }

  public static AppNotificationsViewModel newInstance(PushManager pushManager,
      AppNotificationStatusChecker notificationStatusChecker) {
    return new AppNotificationsViewModel(pushManager, notificationStatusChecker);
  }
}

/*
 * Builds an AppNotificationStatusChecker from the Context bound under the ApplicationContext
 * qualifier, so the checker receives the application context. No scope is recorded. Each get()
 * fetches the context from the provider and constructs a new checker, and newInstance() does the
 * same without going through a provider.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppNotificationStatusChecker_Factory implements Factory<AppNotificationStatusChecker> {
  private final Provider<Context> contextProvider;

  private AppNotificationStatusChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppNotificationStatusChecker get() {
    return newInstance(contextProvider.get());
  }

  public static AppNotificationStatusChecker_Factory create(Provider<Context> contextProvider) {
    return new AppNotificationStatusChecker_Factory(contextProvider);
  }

  public static AppNotificationStatusChecker newInstance(Context context) {
    return new AppNotificationStatusChecker(context);
  }
}

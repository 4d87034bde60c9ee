/*
 * Dagger factory for PushNotificationManager, whose only dependency is the application Context;
 * get() reads the context provider and passes it to newInstance(). Because no other manager is an
 * input, FavoritesManager_Factory can obtain it with no further resolution.
 */
package com.ibm.events.android.wimbledon.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationManager_Factory implements Factory<PushNotificationManager> {
  private final Provider<Context> appContextProvider;

  public PushNotificationManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PushNotificationManager get() {
    return newInstance(appContextProvider.get());
  }

  public static PushNotificationManager_Factory create(Provider<Context> appContextProvider) {
    return new PushNotificationManager_Factory(appContextProvider);
  }

  // Direct constructor call for callers that already hold a Context.
  public static PushNotificationManager newInstance(Context appContext) {
    return new PushNotificationManager(appContext);
  }
}

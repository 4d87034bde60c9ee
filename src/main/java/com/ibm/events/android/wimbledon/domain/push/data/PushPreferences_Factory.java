/*
 * Creates PushPreferences around a PreferencesHandler taken from a provider. get fetches the
 * handler each time and passes it to newInstance. The recorded PushPrefsHandler qualifier ties
 * this to the handler that PushModule_ProvidePreferencesFactory supplies under the same qualifier.
 */
package com.ibm.events.android.wimbledon.domain.push.data;

import com.ibm.events.android.core.utils.PreferencesHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ibm.events.android.wimbledon.domain.push.di.PushPrefsHandler")
@DaggerGenerated
public final class PushPreferences_Factory implements Factory<PushPreferences> {
  private final Provider<PreferencesHandler> handlerProvider;

  private PushPreferences_Factory(Provider<PreferencesHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PushPreferences get() {
    return newInstance(handlerProvider.get());
  }

  public static PushPreferences_Factory create(Provider<PreferencesHandler> handlerProvider) {
    return new PushPreferences_Factory(handlerProvider);
  }

  /**
   * Static path for building preferences from a handler already in hand.
   */
  public static PushPreferences newInstance(PreferencesHandler handler) {
    return new PushPreferences(handler);
  }
}

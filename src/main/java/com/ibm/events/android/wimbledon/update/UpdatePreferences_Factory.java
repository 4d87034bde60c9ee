/*
 * Creates UpdatePreferences around the PreferencesHandler bound under the UpdatePrefsHandler
 * qualifier, so no other PreferencesHandler binding is injected here. get() fetches the handler
 * and hands it to newInstance(). The Singleton scope is only metadata, since each get() constructs
 * a new object.
 */
package com.ibm.events.android.wimbledon.update;

import com.ibm.events.android.core.utils.PreferencesHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ibm.events.android.wimbledon.di.UpdatePrefsHandler")
@DaggerGenerated
public final class UpdatePreferences_Factory implements Factory<UpdatePreferences> {
  private final Provider<PreferencesHandler> handlerProvider;

  private UpdatePreferences_Factory(Provider<PreferencesHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public UpdatePreferences get() {
    return newInstance(handlerProvider.get());
  }

  public static UpdatePreferences_Factory create(Provider<PreferencesHandler> handlerProvider) {
    return new UpdatePreferences_Factory(handlerProvider);
  }

  public static UpdatePreferences newInstance(PreferencesHandler handler) {
    return new UpdatePreferences(handler);
  }
}

/*
 * Supplies RatingsPreferences by asking a stored PreferencesHandler provider for a handler and
 * passing it to the RatingsPreferences constructor. create() wraps the provider, and newInstance()
 * allows direct construction from a handler.
 */
package com.ibm.events.android.wimbledon.ratings.data;

import com.ibm.events.android.core.utils.PreferencesHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded qualifier means the handler provider must be the PreferencesHandler bound under
 * that qualifier, not an unqualified one. get() still builds a new object on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ibm.events.android.wimbledon.di.RatingsPrefsHandler")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RatingsPreferences_Factory implements Factory<RatingsPreferences> {
  private final Provider<PreferencesHandler> handlerProvider;

  private RatingsPreferences_Factory(Provider<PreferencesHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public RatingsPreferences get() {
    return newInstance(handlerProvider.get());
  }

  public static RatingsPreferences_Factory create(Provider<PreferencesHandler> handlerProvider) {
    return new RatingsPreferences_Factory(handlerProvider);
  }

  public static RatingsPreferences newInstance(PreferencesHandler handler) {
    return new RatingsPreferences(handler);
  }
}

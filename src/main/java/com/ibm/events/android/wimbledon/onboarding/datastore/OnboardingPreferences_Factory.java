/*
 * Builds OnboardingPreferences around the PreferencesHandler supplied under the
 * OnboardingPrefsHandler qualifier. PushModule_ProvidePreferencesFactory lists that same qualifier
 * for its result.
 */
package com.ibm.events.android.wimbledon.onboarding.datastore;

import com.ibm.events.android.core.utils.PreferencesHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.ibm.events.android.wimbledon.onboarding.OnboardingPrefsHandler")
@DaggerGenerated
public final class OnboardingPreferences_Factory implements Factory<OnboardingPreferences> {
  private final Provider<PreferencesHandler> handlerProvider;

  private OnboardingPreferences_Factory(Provider<PreferencesHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public OnboardingPreferences get() {
    // Resolves the handler at call time and returns a new OnboardingPreferences on every call,
    // since this factory keeps no instance.
    return newInstance(handlerProvider.get());
  }

  public static OnboardingPreferences_Factory create(Provider<PreferencesHandler> handlerProvider) {
    return new OnboardingPreferences_Factory(handlerProvider);
  }

  public static OnboardingPreferences newInstance(PreferencesHandler handler) {
    return new OnboardingPreferences(handler);
  }
}

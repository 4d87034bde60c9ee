package com.ibm.events.android.wimbledon.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A utility class to provide {@link IdentifierNameString} values that are used by Hilt to provide a map key
 * Dagger {@link dagger.multibindings.LazyClassKey}.
 */
@DaggerGenerated
@IdentifierNameString
public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key name as the BindsModule entry. Both must hold OnboardingViewModel's fully qualified
   * name, and this typed field stops shrinking from dropping the class.
   */
  @KeepFieldType
  static OnboardingViewModel keepFieldType;

  /**
   * An identifier name string representing the value for the map key {@link dagger.multibindings.LazyClassKey} for {@link OnboardingViewModel}.
   * If m is a Map<String, Provider<Value>>, m.get(lazyClassKeyName) can be used to lazily get the Value.
   */
  public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.onboarding.OnboardingViewModel";
}

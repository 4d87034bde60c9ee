/*
 * Supplies the key-set marker value true for ScheduleViewModel by delegating to
 * KeyModule.provide(). The factory holds no state, so create() returns one shared instance.
 */
package com.ibm.events.android.wimbledon.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScheduleViewModel_HiltModules.KeyModule.provide();
  }

  // The holder's static field is initialized the first time the holder class is used, which is the
  // first create() call. JVM class initialization runs that setup once, even when several threads
  // call at the same time.
  public static final class InstanceHolder {
    static final ScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies the key-set entry for VideoAndRadioViewModel as a Factory. get() returns provide(),
 * which forwards to KeyModule.provide() and yields true boxed as a Boolean. create() shares a
 * single instance held by InstanceHolder, so no new factory is allocated per request.
 */
package com.ibm.events.android.wimbledon.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoAndRadioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoAndRadioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoAndRadioViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization happens once, on first use of INSTANCE. This gives a lazily created
  // singleton without explicit locking.
  public static final class InstanceHolder {
    static final VideoAndRadioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoAndRadioViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

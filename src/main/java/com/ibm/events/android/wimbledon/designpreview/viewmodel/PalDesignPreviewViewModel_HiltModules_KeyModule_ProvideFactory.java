/*
 * Dagger factory for KeyModule's key-set entry. create hands back one shared instance, and get
 * boxes the boolean from provide, which forwards to KeyModule.provide without change.
 */
package com.ibm.events.android.wimbledon.designpreview.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PalDesignPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive boolean into the Boolean that Factory<Boolean> requires.
    return provide();
  }

  public static PalDesignPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwards, so the module method stays the one place that decides the value, now true.
    return PalDesignPreviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PalDesignPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PalDesignPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * INSTANCE is built lazily when the holder class first loads, triggered by create.
     */
    private InstanceHolder() {
    }
  }
}

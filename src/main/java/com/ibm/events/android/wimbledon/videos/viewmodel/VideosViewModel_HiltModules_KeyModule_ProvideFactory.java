/*
 * Supplies the KeySet-qualified Boolean from VideosViewModel_HiltModules.KeyModule.provide().
 * create() returns one shared factory, and get() boxes the result of the static provide(), which
 * forwards to the module.
 */
package com.ibm.events.android.wimbledon.videos.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideosViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared factory until create() first reads INSTANCE, and
   * the JVM runs that class initialization only once.
   */
  public static final class InstanceHolder {
    static final VideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Dagger factory for DesignSystemViewModel, which takes no constructor arguments. create returns
 * one shared factory instance, while get and newInstance build a new view model on each call.
 */
package com.ibm.events.android.wimbledon.designpreview.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DesignSystemViewModel_Factory implements Factory<DesignSystemViewModel> {
  @Override
  public DesignSystemViewModel get() {
    // A fresh object is built on each call, so nothing is cached here.
    return newInstance();
  }

  public static DesignSystemViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DesignSystemViewModel newInstance() {
    return new DesignSystemViewModel();
  }

  /**
   * The JVM builds INSTANCE only when this holder class is first touched, which is the first
   * create call.
   */
  public static final class InstanceHolder {
    static final DesignSystemViewModel_Factory INSTANCE = new DesignSystemViewModel_Factory();

    private InstanceHolder() {
    }
  }
}

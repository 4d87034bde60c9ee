/*
 * Hands out NavigationManager objects through one shared, stateless factory; get() delegates to
 * newInstance(), which calls the no-argument constructor, so every call yields a fresh object.
 */
package com.ibm.events.android.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  @Override
  public NavigationManager get() {
    return newInstance();
  }

  public static NavigationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationManager newInstance() {
    return new NavigationManager();
  }

  /**
   * The JVM initializes this holder on the first create() call, so INSTANCE is built exactly once.
   */
  public static final class InstanceHolder {
    static final NavigationManager_Factory INSTANCE = new NavigationManager_Factory();

    private InstanceHolder() {}
  }
}

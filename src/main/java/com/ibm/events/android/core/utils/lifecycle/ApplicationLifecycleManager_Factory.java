/*
 * Provides ApplicationLifecycleManager objects through a single stateless factory instance:
 * create() returns the shared factory and get() forwards to newInstance(), which builds a new
 * manager on each call.
 */
package com.ibm.events.android.core.utils.lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded as metadata only; nothing here caches the manager it builds.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationLifecycleManager_Factory implements Factory<ApplicationLifecycleManager> {
  @Override
  public ApplicationLifecycleManager get() {
    return newInstance();
  }

  public static ApplicationLifecycleManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationLifecycleManager newInstance() {
    return new ApplicationLifecycleManager();
  }

  public static final class InstanceHolder {
    static final ApplicationLifecycleManager_Factory INSTANCE = new ApplicationLifecycleManager_Factory();

    private InstanceHolder() {}
  }
}

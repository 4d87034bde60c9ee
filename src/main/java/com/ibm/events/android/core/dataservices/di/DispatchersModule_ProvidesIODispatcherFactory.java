/*
 * Supplies the IO CoroutineDispatcher from the DispatchersModule object. The factory has no
 * dependencies, so create returns a single shared instance held in InstanceHolder. Each get call
 * calls DispatchersModule.INSTANCE.providesIODispatcher and checks the result for null.
 */
package com.ibm.events.android.core.dataservices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped: no caching takes place, and every get call goes back to the module.
 */
@ScopeMetadata
@QualifierMetadata("com.ibm.events.android.core.dataservices.network.util.Dispatcher")
@DaggerGenerated
public final class DispatchersModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static DispatchersModule_ProvidesIODispatcherFactory create() {
    // The holder class initialises INSTANCE lazily and once, on first access, under the JVM's
    // class-initialisation guarantee.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    // A null dispatcher from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesIODispatcher());
  }

  public static final class InstanceHolder {
    static final DispatchersModule_ProvidesIODispatcherFactory INSTANCE = new DispatchersModule_ProvidesIODispatcherFactory();

    private InstanceHolder() {}
  }
}

/*
 * Supplies the default CoroutineDispatcher from the DispatchersModule object. The factory takes no
 * dependencies and holds no state, so create returns one shared instance. Each get call asks
 * DispatchersModule.INSTANCE for the dispatcher and rejects a null value.
 */
package com.ibm.events.android.core.dataservices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks this binding as unscoped, so the module is called on every
 * request.
 */
@ScopeMetadata
@QualifierMetadata("com.ibm.events.android.core.dataservices.network.util.Dispatcher")
@DaggerGenerated
public final class DispatchersModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static DispatchersModule_ProvidesDefaultDispatcherFactory create() {
    // The JVM builds InstanceHolder.INSTANCE the first time InstanceHolder is initialised, which
    // gives one lazily created factory without locking.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // No module field is needed, because DispatchersModule is reached through its static INSTANCE.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesDefaultDispatcher());
  }

  public static final class InstanceHolder {
    static final DispatchersModule_ProvidesDefaultDispatcherFactory INSTANCE = new DispatchersModule_ProvidesDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}

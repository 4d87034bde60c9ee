/*
 * Supplies the ApplicationScope-qualified CoroutineScope through
 * DataservicesModule.providesCoroutineScope. create stores the module and a dispatcher provider,
 * and each get call resolves a Dispatcher-qualified CoroutineDispatcher and passes it to the
 * static providesCoroutineScope. This scope is the one the Apollo client factory receives as its
 * ApplicationScope argument.
 */
package com.ibm.events.android.core.dataservices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * ApplicationScope qualifies the returned scope, and Dispatcher qualifies the input dispatcher.
 * Both are listed because both appear on this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.ibm.events.android.core.dataservices.di.ApplicationScope",
  "com.ibm.events.android.core.dataservices.network.util.Dispatcher"
})
@DaggerGenerated
public final class DataservicesModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final DataservicesModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private DataservicesModule_ProvidesCoroutineScopeFactory(DataservicesModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is resolved anew on every call. Any reuse of the scope depends on how the
    // component wraps this factory.
    return providesCoroutineScope(module, dispatcherProvider.get());
  }

  public static DataservicesModule_ProvidesCoroutineScopeFactory create(DataservicesModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DataservicesModule_ProvidesCoroutineScopeFactory(module, dispatcherProvider);
  }

  public static CoroutineScope providesCoroutineScope(DataservicesModule instance,
      CoroutineDispatcher dispatcher) {
    // Throws NullPointerException if the module returns a null scope.
    return Preconditions.checkNotNullFromProvides(instance.providesCoroutineScope(dispatcher));
  }
}

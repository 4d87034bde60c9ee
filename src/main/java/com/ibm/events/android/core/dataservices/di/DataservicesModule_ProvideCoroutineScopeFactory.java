/*
 * Supplies a CoroutineScope built by DataservicesModule.provideCoroutineScope from a
 * CoroutineDispatcher. create stores the module and a dispatcher provider, and each get call
 * resolves the dispatcher and hands it to the static provideCoroutineScope. Only the Dispatcher
 * qualifier is listed here. The companion providesCoroutineScope binding also lists
 * ApplicationScope.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ibm.events.android.core.dataservices.network.util.Dispatcher")
@DaggerGenerated
public final class DataservicesModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final DataservicesModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private DataservicesModule_ProvideCoroutineScopeFactory(DataservicesModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is fetched fresh on every call before the module builds the scope from it.
    return provideCoroutineScope(module, dispatcherProvider.get());
  }

  public static DataservicesModule_ProvideCoroutineScopeFactory create(
      DataservicesModule module, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DataservicesModule_ProvideCoroutineScopeFactory(module, dispatcherProvider);
  }

  public static CoroutineScope provideCoroutineScope(DataservicesModule instance,
      CoroutineDispatcher dispatcher) {
    // Throws NullPointerException if the module returns a null scope.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope(dispatcher));
  }
}

/*
 * Supplies an ApplicationLifecycleManager by handing a CoroutineScope to
 * CoreLibraryModule.provideApplicationLifecycleManager. The component wires it through create with
 * the module and a scope provider. Each get resolves a scope and calls the static provide method,
 * which rejects a null result. Nothing is cached here, so every get returns whatever the module
 * method produces on that call.
 */
package com.ibm.events.android.core.di;

import com.ibm.events.android.core.manager.ApplicationLifecycleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreLibraryModule_ProvideApplicationLifecycleManagerFactory implements Factory<ApplicationLifecycleManager> {
  private final CoreLibraryModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CoreLibraryModule_ProvideApplicationLifecycleManagerFactory(CoreLibraryModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ApplicationLifecycleManager get() {
    // The scope is fetched from its provider on every call, not stored at construction.
    return provideApplicationLifecycleManager(module, coroutineScopeProvider.get());
  }

  public static CoreLibraryModule_ProvideApplicationLifecycleManagerFactory create(
      CoreLibraryModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    return new CoreLibraryModule_ProvideApplicationLifecycleManagerFactory(module, coroutineScopeProvider);
  }

  public static ApplicationLifecycleManager provideApplicationLifecycleManager(
      CoreLibraryModule instance, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationLifecycleManager(coroutineScope));
  }
}

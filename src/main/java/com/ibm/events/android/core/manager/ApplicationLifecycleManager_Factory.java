/*
 * Builds ApplicationLifecycleManager objects for Dagger from a single coroutine scope provider.
 * create wraps the provider in a factory, get resolves the scope at call time, and newInstance
 * passes it to the manager's constructor.
 */
package com.ibm.events.android.core.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationLifecycleManager_Factory implements Factory<ApplicationLifecycleManager> {
  // Held unresolved; the scope is fetched anew on each get call and never in the constructor.
  private final Provider<CoroutineScope> applicationScopeProvider;

  public ApplicationLifecycleManager_Factory(Provider<CoroutineScope> applicationScopeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ApplicationLifecycleManager get() {
    // Each call builds a new manager, since this factory caches nothing despite the Singleton
    // scope metadata.
    return newInstance(applicationScopeProvider.get());
  }

  public static ApplicationLifecycleManager_Factory create(
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ApplicationLifecycleManager_Factory(applicationScopeProvider);
  }

  public static ApplicationLifecycleManager newInstance(CoroutineScope applicationScope) {
    return new ApplicationLifecycleManager(applicationScope);
  }
}

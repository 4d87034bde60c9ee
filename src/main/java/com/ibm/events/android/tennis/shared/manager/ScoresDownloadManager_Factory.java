/*
 * Dagger factory that builds a ScoresDownloadManager from an application Context, a CoroutineScope
 * and an ApplicationLifecycleManager. Each call to get() pulls a fresh value from each of the
 * three providers and passes them to newInstance, which calls the constructor directly. The
 * factory keeps no instance of its own, so the singleton scope recorded in the annotation must be
 * enforced by whatever holds this factory.
 */
package com.ibm.events.android.tennis.shared.manager;

import android.content.Context;

import com.ibm.events.android.core.manager.ApplicationLifecycleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records the singleton scope and no qualifiers as metadata for Dagger; it does not by itself make
 * get() return a shared instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScoresDownloadManager_Factory implements Factory<ScoresDownloadManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ApplicationLifecycleManager> lifecycleManagerProvider;

  public ScoresDownloadManager_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public ScoresDownloadManager get() {
    return newInstance(appContextProvider.get(), applicationScopeProvider.get(), lifecycleManagerProvider.get());
  }

  public static ScoresDownloadManager_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider) {
    return new ScoresDownloadManager_Factory(appContextProvider, applicationScopeProvider, lifecycleManagerProvider);
  }

  public static ScoresDownloadManager newInstance(Context appContext,
      CoroutineScope applicationScope, ApplicationLifecycleManager lifecycleManager) {
    return new ScoresDownloadManager(appContext, applicationScope, lifecycleManager);
  }
}

/*
 * Supplies a WorkManager by calling DataservicesModule.provideWorkManager with the application
 * Context. create stores the module and the Context provider, and each get call resolves the
 * Context and passes both to the static provideWorkManager, which rejects a null result.
 */
package com.ibm.events.android.core.dataservices.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier marks the Context argument as the application Context. Singleton is metadata only.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataservicesModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final DataservicesModule module;

  private final Provider<Context> contextProvider;

  private DataservicesModule_ProvideWorkManagerFactory(DataservicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // The Context provider is queried on each call, then the module method runs again.
    return provideWorkManager(module, contextProvider.get());
  }

  public static DataservicesModule_ProvideWorkManagerFactory create(DataservicesModule module,
      Provider<Context> contextProvider) {
    return new DataservicesModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(DataservicesModule instance, Context context) {
    // A null WorkManager from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}

/*
 * Sets the workerFactory field of a WorkManagerInitializer from a HiltWorkerFactory provider, so
 * Dagger can fill that field on an instance it did not construct itself. create wraps the
 * provider, and injectMembers pulls one factory per call and passes it to the static
 * injectWorkerFactory, which callers that already hold a factory can also use directly.
 */
package com.ibm.events.android.wimbledon.initializer;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WorkManagerInitializer_MembersInjector implements MembersInjector<WorkManagerInitializer> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private WorkManagerInitializer_MembersInjector(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<WorkManagerInitializer> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new WorkManagerInitializer_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(WorkManagerInitializer instance) {
    // The provider is asked again on every call, so whether instances share one HiltWorkerFactory
    // depends on how that provider is scoped.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.initializer.WorkManagerInitializer.workerFactory")
  public static void injectWorkerFactory(WorkManagerInitializer instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}

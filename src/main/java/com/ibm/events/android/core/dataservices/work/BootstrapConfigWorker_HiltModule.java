/*
 * Adds the BootstrapConfigWorker assisted factory to the singleton component's map of worker
 * factories.
 */
package com.ibm.events.android.core.dataservices.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BootstrapConfigWorker.class
)
public interface BootstrapConfigWorker_HiltModule {
  /**
   * HiltWorkerFactory finds this entry by the worker class name WorkManager passes, so the key
   * must stay equal to that fully qualified name.
   */
  @Binds
  @IntoMap
  @StringKey("com.ibm.events.android.core.dataservices.work.BootstrapConfigWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      BootstrapConfigWorker_AssistedFactory factory);
}

/*
 * Puts the FetchConfigWorker assisted factory into the singleton component's map of worker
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
    topLevelClass = FetchConfigWorker.class
)
public interface FetchConfigWorker_HiltModule {
  /**
   * The string key must match the worker's fully qualified class name, since HiltWorkerFactory
   * looks up the map with the name WorkManager supplies.
   */
  @Binds
  @IntoMap
  @StringKey("com.ibm.events.android.core.dataservices.work.FetchConfigWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FetchConfigWorker_AssistedFactory factory);
}

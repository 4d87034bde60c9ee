/*
 * Registers the AppSyncClientWorker assisted factory in the singleton component's map of worker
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
    topLevelClass = AppSyncClientWorker.class
)
public interface AppSyncClientWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, because HiltWorkerFactory looks up
   * entries by the class name WorkManager passes.
   */
  @Binds
  @IntoMap
  @StringKey("com.ibm.events.android.core.dataservices.work.AppSyncClientWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      AppSyncClientWorker_AssistedFactory factory);
}

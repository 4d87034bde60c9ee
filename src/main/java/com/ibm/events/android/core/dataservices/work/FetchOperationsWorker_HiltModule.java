/*
 * Registers the FetchOperationsWorker assisted factory in an application-wide map that the
 * androidx.hilt worker factory consults when WorkManager asks for a worker.
 */
package com.ibm.events.android.core.dataservices.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = FetchOperationsWorker.class
)
public interface FetchOperationsWorker_HiltModule {
  // The key must equal the worker's fully qualified class name, because lookups use that name. If
  // the two differ, the lookup finds no entry.
  @Binds
  @IntoMap
  @StringKey("com.ibm.events.android.core.dataservices.work.FetchOperationsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(FetchOperationsWorker_AssistedFactory factory);
}

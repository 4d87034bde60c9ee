/*
 * Declares the Hilt worker factory type for FetchConfigWorker, whose create takes WorkManager's
 * Context and WorkerParameters.
 */
package com.ibm.events.android.core.dataservices.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FetchConfigWorker_AssistedFactory extends WorkerAssistedFactory<FetchConfigWorker> {
}

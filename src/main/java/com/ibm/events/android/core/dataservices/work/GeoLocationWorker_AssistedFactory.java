/*
 * Contract, implemented by Dagger, that turns a context and WorkerParameters into a
 * GeoLocationWorker.
 */
package com.ibm.events.android.core.dataservices.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface GeoLocationWorker_AssistedFactory extends WorkerAssistedFactory<GeoLocationWorker> {
}

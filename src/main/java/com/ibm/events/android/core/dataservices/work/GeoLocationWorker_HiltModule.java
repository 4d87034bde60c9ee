/*
 * Adds the GeoLocationWorker assisted factory to the application-wide map that the androidx.hilt
 * worker factory searches by worker class name.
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
    topLevelClass = GeoLocationWorker.class
)
public interface GeoLocationWorker_HiltModule {
  // The string key has to match GeoLocationWorker's fully qualified name exactly. Otherwise the
  // map lookup made for that worker finds nothing.
  @Binds
  @IntoMap
  @StringKey("com.ibm.events.android.core.dataservices.work.GeoLocationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(GeoLocationWorker_AssistedFactory factory);
}

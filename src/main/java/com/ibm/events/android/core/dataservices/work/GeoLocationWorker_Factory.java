/*
 * Builds GeoLocationWorker instances from the per-run context and WorkerParameters plus
 * ConfigManager, GeoLocationManager and an HTTP call factory, all held as providers. get resolves
 * the first two at once. It passes the call factory as a Lazy, so the call factory is obtained
 * only if the worker asks for it. create only stores the providers, and newInstance takes resolved
 * values and calls the constructor.
 */
package com.ibm.events.android.core.dataservices.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Call;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoLocationWorker_Factory {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<GeoLocationManager> geoLocationManagerProvider;

  /**
   * Unlike the other two providers, this one is never called directly here. get only wraps it with
   * DoubleCheck.lazy.
   */
  private final Provider<Call.Factory> okHttpCallFactoryFactoryProvider;

  private GeoLocationWorker_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider,
      Provider<Call.Factory> okHttpCallFactoryFactoryProvider) {
    this.configManagerProvider = configManagerProvider;
    this.geoLocationManagerProvider = geoLocationManagerProvider;
    this.okHttpCallFactoryFactoryProvider = okHttpCallFactoryFactoryProvider;
  }

  public static GeoLocationWorker_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider,
      Provider<Call.Factory> okHttpCallFactoryFactoryProvider) {
    return new GeoLocationWorker_Factory(configManagerProvider, geoLocationManagerProvider, okHttpCallFactoryFactoryProvider);
  }

  public static GeoLocationWorker newInstance(Context appContext, WorkerParameters params,
      ConfigManager configManager, GeoLocationManager geoLocationManager,
      Lazy<Call.Factory> okHttpCallFactoryFactory) {
    return new GeoLocationWorker(appContext, params, configManager, geoLocationManager, okHttpCallFactoryFactory);
  }

  /**
   * DoubleCheck.lazy calls the provider at most once, on the first Lazy.get, and then caches the
   * result. Each worker receives its own Lazy, so two workers created one after the other trigger
   * at most one provider call each.
   */
  public GeoLocationWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, configManagerProvider.get(), geoLocationManagerProvider.get(), DoubleCheck.lazy(okHttpCallFactoryFactoryProvider));
  }
}

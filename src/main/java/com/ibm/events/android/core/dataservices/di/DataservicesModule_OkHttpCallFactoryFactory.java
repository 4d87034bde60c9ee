/*
 * Supplies the OkHttp Call.Factory binding. create stores the DataservicesModule, and each get
 * call forwards it to the static okHttpCallFactory method, which asks the module for a factory.
 */
package com.ibm.events.android.core.dataservices.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Call;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataservicesModule_OkHttpCallFactoryFactory implements Factory<Call.Factory> {
  private final DataservicesModule module;

  private DataservicesModule_OkHttpCallFactoryFactory(DataservicesModule module) {
    this.module = module;
  }

  @Override
  public Call.Factory get() {
    return okHttpCallFactory(module);
  }

  public static DataservicesModule_OkHttpCallFactoryFactory create(DataservicesModule module) {
    return new DataservicesModule_OkHttpCallFactoryFactory(module);
  }

  public static Call.Factory okHttpCallFactory(DataservicesModule instance) {
    // If the module's okHttpCallFactory returns null, Dagger's checkNotNullFromProvides throws
    // NullPointerException, so null never enters the object graph.
    return Preconditions.checkNotNullFromProvides(instance.okHttpCallFactory());
  }
}

/*
 * Dagger factory for the configured Gson: get() delegates straight to
 * AppModule.provideConfiguredGson, which needs no input beyond the module itself.
 */
package com.ibm.events.android.wimbledon.di;

import com.ibm.events.android.wimbledon.di.legacy.AppModule;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideConfiguredGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideConfiguredGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideConfiguredGson(module);
  }

  public static AppModule_ProvideConfiguredGsonFactory create(AppModule module) {
    return new AppModule_ProvideConfiguredGsonFactory(module);
  }

  public static Gson provideConfiguredGson(AppModule instance) {
    // A null Gson from the module becomes a NullPointerException here instead of reaching the
    // places it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguredGson());
  }
}

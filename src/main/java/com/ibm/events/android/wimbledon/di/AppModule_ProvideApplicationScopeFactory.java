/*
 * Dagger factory that supplies the application-level CoroutineScope: each get() takes the
 * Application from its provider and passes it to AppModule.provideApplicationScope. The static
 * provideApplicationScope lets callers do the same without a factory instance, and create is a
 * static equivalent of the constructor.
 */
package com.ibm.events.android.wimbledon.di;

import com.ibm.events.android.wimbledon.di.legacy.AppModule;
import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideApplicationScopeFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoroutineScope get() {
    // The Application is fetched from the provider on every get(); this class stores no scope of
    // its own.
    return provideApplicationScope(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationScopeFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideApplicationScopeFactory(module, applicationProvider);
  }

  public static CoroutineScope provideApplicationScope(AppModule instance,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null scope.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope(application));
  }
}

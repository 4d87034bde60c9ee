/*
 * Supplies a RelatedContentService to Dagger by resolving a Context and CoreSettings from their
 * providers and passing both to the module's provideRelatedContentService method. The static
 * provide method can also be called directly with ready values, bypassing the providers.
 */
package com.ibm.events.android.wimbledon.di;

import com.ibm.events.android.wimbledon.di.legacy.AppModule;
import android.content.Context;

import com.ibm.events.android.core.api.RelatedContentService;
import com.ibm.events.android.core.util.CoreSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideRelatedContentServiceFactory implements Factory<RelatedContentService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  public AppModule_ProvideRelatedContentServiceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CoreSettings> coreSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  @Override
  public RelatedContentService get() {
    // Both providers are queried on every call, so each result reflects whatever those bindings
    // return at that moment.
    return provideRelatedContentService(module, contextProvider.get(), coreSettingsProvider.get());
  }

  public static AppModule_ProvideRelatedContentServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CoreSettings> coreSettingsProvider) {
    return new AppModule_ProvideRelatedContentServiceFactory(module, contextProvider, coreSettingsProvider);
  }

  public static RelatedContentService provideRelatedContentService(AppModule instance,
      Context context, CoreSettings coreSettings) {
    // If the module returns null, the check throws instead of letting null reach injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideRelatedContentService(context, coreSettings));
  }
}

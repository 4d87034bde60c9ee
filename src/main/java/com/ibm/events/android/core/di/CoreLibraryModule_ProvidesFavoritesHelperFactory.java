/*
 * Builds a FavoritesHelper from a Context and a CoroutineScope through
 * CoreLibraryModule.providesFavoritesHelper. The singleton scope is recorded only as metadata.
 * This class does not cache, and every get resolves both providers and calls the module again, so
 * a single instance comes only from how the component wraps this factory. The static method fails
 * fast when the module returns null.
 */
package com.ibm.events.android.core.di;

import android.content.Context;

import com.ibm.events.android.core.util.favorites.FavoritesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreLibraryModule_ProvidesFavoritesHelperFactory implements Factory<FavoritesHelper> {
  private final CoreLibraryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CoreLibraryModule_ProvidesFavoritesHelperFactory(CoreLibraryModule module,
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public FavoritesHelper get() {
    // Both providers are resolved per call, context first and then scope, in the module method's
    // parameter order.
    return providesFavoritesHelper(module, contextProvider.get(), coroutineScopeProvider.get());
  }

  public static CoreLibraryModule_ProvidesFavoritesHelperFactory create(CoreLibraryModule module,
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new CoreLibraryModule_ProvidesFavoritesHelperFactory(module, contextProvider, coroutineScopeProvider);
  }

  public static FavoritesHelper providesFavoritesHelper(CoreLibraryModule instance, Context context,
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.providesFavoritesHelper(context, coroutineScope));
  }
}

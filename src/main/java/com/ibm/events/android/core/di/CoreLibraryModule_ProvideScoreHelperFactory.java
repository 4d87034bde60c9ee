/*
 * Builds a ScoresHelper by passing a Context from the injected provider to
 * CoreLibraryModule.provideScoreHelper(). get() and the static provideScoreHelper share that one
 * path, and a null result from the module is rejected.
 */
package com.ibm.events.android.core.di;

import android.content.Context;

import com.ibm.events.android.core.scores.ScoresHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreLibraryModule_ProvideScoreHelperFactory implements Factory<ScoresHelper> {
  private final CoreLibraryModule module;

  // A Context is fetched from here on each get(), not held.
  private final Provider<Context> contextProvider;

  public CoreLibraryModule_ProvideScoreHelperFactory(CoreLibraryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScoresHelper get() {
    // The Context is resolved first, then the module is called. Nothing is stored, so repeated
    // calls build the helper again.
    return provideScoreHelper(module, contextProvider.get());
  }

  public static CoreLibraryModule_ProvideScoreHelperFactory create(CoreLibraryModule module,
      Provider<Context> contextProvider) {
    return new CoreLibraryModule_ProvideScoreHelperFactory(module, contextProvider);
  }

  public static ScoresHelper provideScoreHelper(CoreLibraryModule instance, Context context) {
    // A null return from the module fails here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideScoreHelper(context));
  }
}

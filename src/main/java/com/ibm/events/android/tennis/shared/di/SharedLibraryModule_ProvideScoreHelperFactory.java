/*
 * Provides a ScoresHelper built by the shared library module from an Android Context. The scope
 * annotation records Singleton scope for this binding, yet the factory itself holds no instance:
 * every get() fetches the Context and calls the module again.
 */
package com.ibm.events.android.tennis.shared.di;

import android.content.Context;

import com.ibm.events.android.tennis.shared.scores.ScoresHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedLibraryModule_ProvideScoreHelperFactory implements Factory<ScoresHelper> {
  private final SharedLibraryModule module;

  /**
   * The Context is requested only inside get().
   */
  private final Provider<Context> contextProvider;

  public SharedLibraryModule_ProvideScoreHelperFactory(SharedLibraryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScoresHelper get() {
    return provideScoreHelper(module, contextProvider.get());
  }

  public static SharedLibraryModule_ProvideScoreHelperFactory create(SharedLibraryModule module,
      Provider<Context> contextProvider) {
    return new SharedLibraryModule_ProvideScoreHelperFactory(module, contextProvider);
  }

  /**
   * Works without a factory instance when a Context is at hand; Dagger's check throws if the
   * module returns null.
   */
  public static ScoresHelper provideScoreHelper(SharedLibraryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideScoreHelper(context));
  }
}

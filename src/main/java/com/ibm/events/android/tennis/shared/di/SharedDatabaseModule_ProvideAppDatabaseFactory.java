/*
 * Supplies the AppDatabase for injection by taking a Context from its provider and passing it to
 * SharedDatabaseModule.provideAppDatabase. The instance get() and the static provideAppDatabase
 * share that path, so code that already holds a module and a context can skip the factory object.
 */
package com.ibm.events.android.tennis.shared.di;

import android.content.Context;

import com.ibm.events.android.tennis.shared.adapter.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata marks the binding as a singleton, yet this class caches nothing: every get()
 * calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedDatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final SharedDatabaseModule module;

  private final Provider<Context> contextProvider;

  public SharedDatabaseModule_ProvideAppDatabaseFactory(SharedDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static SharedDatabaseModule_ProvideAppDatabaseFactory create(SharedDatabaseModule module,
      Provider<Context> contextProvider) {
    return new SharedDatabaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(SharedDatabaseModule instance, Context context) {
    // If the module returns null, this call throws a NullPointerException instead of letting the
    // null reach the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}

/*
 * Obtains the WorkManager for injection by handing the application Context from contextProvider to
 * the module's provideWorkManager. The Context is requested in each get(), not when create()
 * builds the factory, so constructing the factory touches nothing. The Singleton scope is recorded
 * only as metadata, and this class caches no WorkManager. A null from the module throws in
 * checkNotNullFromProvides rather than being injected.
 */
package com.ibm.events.android.wimbledon.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private AppModule_ProvideWorkManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public WorkManager get() {
        return provideWorkManager(module, contextProvider.get());
    }

    public static AppModule_ProvideWorkManagerFactory create(AppModule module,
        Provider<Context> contextProvider) {
        return new AppModule_ProvideWorkManagerFactory(module, contextProvider);
    }

    public static WorkManager provideWorkManager(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
    }
}

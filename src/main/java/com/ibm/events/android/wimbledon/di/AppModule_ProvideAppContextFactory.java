/*
 * Supplies the ApplicationContext-qualified Context by passing a Context from contextProvider
 * through the module's provideAppContext. create() only stores the module and provider, and no
 * Context is requested then. Each get() fetches the Context and calls the module again, because
 * this class keeps no instance of its own.
 */
package com.ibm.events.android.wimbledon.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    private AppModule_ProvideAppContextFactory(AppModule module,
        Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
        return provideAppContext(module, contextProvider.get());
    }

    public static AppModule_ProvideAppContextFactory create(AppModule module,
        Provider<Context> contextProvider) {
        return new AppModule_ProvideAppContextFactory(module, contextProvider);
    }

    public static Context provideAppContext(AppModule instance, Context context) {
        // checkNotNullFromProvides throws if the module returns null, so a null Context stops here
        // instead of reaching an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideAppContext(context));
    }
}

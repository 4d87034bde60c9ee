/*
 * Produces the AppInfoProvider by asking the module directly; it needs no other dependency, so
 * create() takes only the module. The Singleton scope is carried only as metadata, and this class
 * stores no result, so each get() calls provideAppInfo again.
 */
package com.ibm.events.android.wimbledon.di;

import com.ibm.events.android.core.utils.AppInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppInfoFactory implements Factory<AppInfoProvider> {
    private final AppModule module;

    private AppModule_ProvideAppInfoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AppInfoProvider get() {
        return provideAppInfo(module);
    }

    public static AppModule_ProvideAppInfoFactory create(AppModule module) {
        return new AppModule_ProvideAppInfoFactory(module);
    }

    public static AppInfoProvider provideAppInfo(AppModule instance) {
        // A null from the module throws here rather than being handed to callers.
        return Preconditions.checkNotNullFromProvides(instance.provideAppInfo());
    }
}

package com.torsano.data.platform;

import dagger.internal.Factory;

/** Provides the one Platform of a Storyteller component. */
public final class PlatformModuleFactory implements Factory<Platform> {
    public static final PlatformModuleFactory INSTANCE = new PlatformModuleFactory();

    @Override
    public Platform get() {
        return new Platform();
    }
}

/*
 * Supplies StorytellerTileAnimationController objects, which take no dependencies, through one
 * shared factory instance.
 */
package com.torsano.ui.compose.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded only as metadata; get() itself builds a new controller on each call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class StorytellerTileAnimationController_Factory implements Factory<StorytellerTileAnimationController> {

    /**
     * Uses the holder idiom: the JVM creates INSTANCE once, on first access through create().
     */
    public static final class InstanceHolder {
        public static final StorytellerTileAnimationController_Factory INSTANCE = new StorytellerTileAnimationController_Factory();
    }

    @Override
    public StorytellerTileAnimationController get() {
        return newInstance();
    }

    public static StorytellerTileAnimationController_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StorytellerTileAnimationController newInstance() {
        return new StorytellerTileAnimationController();
    }
}

/*
 * Supplies CardVideoVisibilityViewModel objects, which take no dependencies, through one shared
 * factory.
 */
package com.torsano.ui.compose.components.cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardVideoVisibilityViewModel_Factory implements Factory<CardVideoVisibilityViewModel> {

    /**
     * Uses the holder idiom: INSTANCE is created when InstanceHolder is first initialized, which
     * happens on the first create() call. JVM class initialization runs this only once, so every
     * create() returns the same factory while get() still builds a new view model each time.
     */
    public static final class InstanceHolder {
        public static final CardVideoVisibilityViewModel_Factory INSTANCE = new CardVideoVisibilityViewModel_Factory();
    }

    @Override
    public CardVideoVisibilityViewModel get() {
        return newInstance();
    }

    public static CardVideoVisibilityViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CardVideoVisibilityViewModel newInstance() {
        return new CardVideoVisibilityViewModel();
    }
}

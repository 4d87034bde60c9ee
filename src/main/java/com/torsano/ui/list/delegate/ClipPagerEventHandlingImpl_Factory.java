package com.torsano.ui.list.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClipPagerEventHandlingImpl_Factory implements Factory<ClipPagerEventHandlingImpl> {
    @Override
    public ClipPagerEventHandlingImpl get() {
        return newInstance();
    }

    public static ClipPagerEventHandlingImpl_Factory create() {
        return new ClipPagerEventHandlingImpl_Factory();
    }

    public static ClipPagerEventHandlingImpl newInstance() {
        return new ClipPagerEventHandlingImpl();
    }
}

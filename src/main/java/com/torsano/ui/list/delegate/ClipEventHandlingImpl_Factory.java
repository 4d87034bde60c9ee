package com.torsano.ui.list.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClipEventHandlingImpl_Factory implements Factory<ClipEventHandlingImpl> {
    @Override
    public ClipEventHandlingImpl get() {
        return newInstance();
    }

    public static ClipEventHandlingImpl_Factory create() {
        return new ClipEventHandlingImpl_Factory();
    }

    public static ClipEventHandlingImpl newInstance() {
        return new ClipEventHandlingImpl();
    }
}

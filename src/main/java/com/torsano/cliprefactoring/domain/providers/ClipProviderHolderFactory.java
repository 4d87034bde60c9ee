/*
 * Dagger factory that returns a new, empty ClipProviderHolder on every get() call.
 */
package com.torsano.cliprefactoring.domain.providers;

import dagger.internal.Factory;

public final class ClipProviderHolderFactory implements Factory {
    @Override
    public final Object get() {
        return new ClipProviderHolder();
    }
}

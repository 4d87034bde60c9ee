/*
 * Exposes a single shared ClipProviderHolderFactory instance as a static constant.
 */
package com.torsano.cliprefactoring.domain.providers;

public abstract class ProviderModule {
    public static final ClipProviderHolderFactory FACTORY = new ClipProviderHolderFactory();
}

/*
 * Mutable holder for one ClipProvider, null until code assigns provider.
 */
package com.torsano.cliprefactoring.domain.providers;

public final class ClipProviderHolder {
    public ClipProvider provider;
}

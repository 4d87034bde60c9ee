/*
 * Marker interface with no members; ClipProviderHolder keeps one instance of it.
 */
package com.torsano.cliprefactoring.domain.providers;

public interface ClipProvider {
}

/*
 * Stateless singleton ClipPresentationState, shared through INSTANCE.
 */
package com.torsano.cliprefactoring.presentation.clip;

public final class ClipLoadingState extends ClipPresentationState {

    public static final ClipLoadingState INSTANCE = new ClipLoadingState();

}

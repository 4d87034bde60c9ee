/*
 * Stateless singleton ClipPresentationState, shared through INSTANCE.
 */
package com.torsano.cliprefactoring.presentation.clip;

public final class ClipLoadedState extends ClipPresentationState {

    public static final ClipLoadedState INSTANCE = new ClipLoadedState();

}

/*
 * Abstract base with no members for the singleton states ClipLoadingState and ClipLoadedState.
 */
package com.torsano.cliprefactoring.presentation.clip;

public abstract class ClipPresentationState {
}

/*
 * Abstract base class with no members; DefaultClipUseCase is its singleton subclass.
 */
package com.torsano.cliprefactoring.domain.usecase.clip;

public abstract class ClipUseCase {
}

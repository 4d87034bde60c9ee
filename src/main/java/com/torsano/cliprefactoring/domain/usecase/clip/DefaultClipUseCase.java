/*
 * Stateless singleton ClipUseCase, reached through INSTANCE.
 */
package com.torsano.cliprefactoring.domain.usecase.clip;

public final class DefaultClipUseCase extends ClipUseCase {

    public static final DefaultClipUseCase INSTANCE = new DefaultClipUseCase();

}

package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.ads.entities.AdRequest

/**
 * Gets the ad clip to place between clips for a request. Between-clips ads come from the ad
 * modules the app gives the SDK; the app gives none, so a request finds no ad: success with no
 * ad clip, and the feed shows its clips alone.
 */
internal class ClipGetAdUseCase {
    suspend fun execute(request: AdRequest): Result<ClipModel?> = Result.success(null)
}

package com.torsano.cliprefactoring.presentation.clip.list

import com.torsano.cliprefactoring.domain.model.clip.ClipModel

/** Readies clips for the list. */
internal object ClipUiModelTransformer {

    /**
     * The ad clip to show after another clip, carrying that clip's ad index and position and the
     * feed's clip count, so its analytics tell where it was shown.
     */
    fun copyWithAdIndex(adClip: ClipModel, adIndex: Int?, positionIndex: Int, collectionCount: Int): ClipModel =
        adClip.copy().also { ad ->
            adIndex?.let { ad.setAdIndex(it) }
            ad.currentPosition = positionIndex
            ad.collectionCount = collectionCount
        }
}

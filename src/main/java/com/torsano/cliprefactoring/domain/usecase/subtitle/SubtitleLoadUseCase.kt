package com.torsano.cliprefactoring.domain.usecase.subtitle

import com.torsano.cliprefactoring.data.repository.SubtitleRepository
import com.torsano.domain.clips.ClipDispatchers

/** Loads a clip's subtitles through the subtitle repository on the clip dispatchers. */
internal class SubtitleLoadUseCase(
    private val subtitleRepository: SubtitleRepository,
    private val dispatchers: ClipDispatchers,
)

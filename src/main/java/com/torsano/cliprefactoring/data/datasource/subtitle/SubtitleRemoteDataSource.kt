package com.torsano.cliprefactoring.data.datasource.subtitle

import com.torsano.cliprefactoring.data.remote.api.SubtitleService

/** Subtitles fetched from their address. */
internal class SubtitleRemoteDataSource(subtitleService: SubtitleService) {
    val api: SubtitleService = subtitleService
}

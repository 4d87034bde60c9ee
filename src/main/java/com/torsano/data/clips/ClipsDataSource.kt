package com.torsano.data.clips

import com.torsano.cliprefactoring.data.datasource.subtitle.SubtitleRemoteDataSource
import com.torsano.data.platform.LoggingService
import java.io.File

/** What the clips of one scope are read from: their cache, the subtitle source and the log. */
internal class ClipsDataSource(
    val cacheDir: File,
    val cacheStore: Any,
    val subtitleRemoteDataSource: SubtitleRemoteDataSource,
    val loggingService: LoggingService,
)

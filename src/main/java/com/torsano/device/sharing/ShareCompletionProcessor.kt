package com.torsano.device.sharing

import android.content.Context
import com.torsano.data.Scope
import com.torsano.data.platform.Platform
import com.torsano.domain.usecases.data.ShareStoryUseCase

/**
 * The share completion processor of a scope's data source graph, on what it is built from; no
 * caller reads it yet.
 */
class ShareCompletionProcessor(
    val context: Context,
    val platform: Platform,
    val shareStoryUseCase: ShareStoryUseCase,
    val scope: Scope,
)

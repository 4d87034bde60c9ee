package com.torsano.ui.list.clips

import com.torsano.domain.clips.entities.ClipFeed
import kotlin.Unit

// passes the async clip feed through unchanged, without read statuses
private fun Async<ClipFeed>.listUiStateNoReadStatus(
    @Suppress("UNUSED_PARAMETER") _none: Unit
) = this

package com.torsano.domain.ads.entities

import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.remote.dtos.PageType
import com.torsano.ui.search.SearchInput

/**
 * One request for an ad to show among clips: where it is asked for (the collection, the clip it
 * follows and the next clip's categories), the player session, the clip's page type and
 * categories, its position, the search it came from and the host's analytics context.
 */
data class AdRequest(
    val collection: StorytellerAdRequestInfo.ClipsAdRequestInfo,
    val playerSessionId: String,
    val links: String?,
    val pageType: PageType,
    val openedReason: ClipKey.Type,
    val indexPosition: Int,
    val supportingCopyIndex: Int,
    val searchInput: SearchInput?,
    val categories: List<StorytellerCategory>,
    val logger: Map<*, *>?,
)

package com.ibm.events.android.wimbledon.ui.screens

import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.core.http.response.VideoContentCategory

/**
 * Forwards a clicked grid video together with the category title, or an empty title if there is none.
 */
private class SingleCategoryGridItemClickLambda(
    private val onItemClick: (VideoContentItemTemp, String) -> Unit,
    private val category: VideoContentCategory,
) : (VideoContentItemTemp) -> Unit {
    override fun invoke(it: VideoContentItemTemp) {
        // The title is read at click time, and a null title becomes an empty string.
        onItemClick(it, category.title ?: "")
    }
}

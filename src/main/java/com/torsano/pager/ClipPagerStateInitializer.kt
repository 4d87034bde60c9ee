package com.torsano.pager

import android.app.Activity
import com.torsano.data.CategoryState
import com.torsano.data.ClipPagerContent
import com.torsano.data.ClipState
import com.torsano.data.EmptyState
import com.torsano.model.ClipSource

/** Reads from the activity's intent what the clip player opens on; a category wins over a collection. */
class ClipPagerStateInitializer(private val activity: Activity) : () -> ClipPagerContent {
    override fun invoke(): ClipPagerContent {
        val intent = activity.intent
        val categoryId = intent.getStringExtra("ARG_CLIP_CATEGORY_ID")
        val collectionId = intent.getStringExtra("ARG_CLIP_COLLECTION_ID")
        return when {
            !categoryId.isNullOrEmpty() -> CategoryState(categoryId)
            !collectionId.isNullOrEmpty() -> ClipState(ClipSource(collectionId))
            else -> EmptyState
        }
    }
}

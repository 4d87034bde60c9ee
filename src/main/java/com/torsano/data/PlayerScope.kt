package com.torsano.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the story player plays: a list's stories, a collection, one story's feed, or one page. */
sealed interface PlayerScope

/** The stories of the list under [key]. */
@Parcelize
data class ListScope(val key: String) : Scope(), PlayerScope, Parcelable

/** The stories of the collection [id]. */
@Parcelize
data class CollectionScope(val id: String?) : Scope(), PlayerScope, Parcelable

/** One page [pageId] of the story [storyId]. */
@Parcelize
data class PageScope(val storyId: String, val pageId: String) : Scope(), PlayerScope, Parcelable

/*
 * Maps a deserialized home item into the domain HomeItem, filling each absent optional field with
 * a fixed default.
 */
@file:Keep

package com.torsano.data.remote.model.home

import androidx.annotation.Keep
import com.torsano.domain.entities.home.HomeItem

/**
 * The id is copied as is, with no fallback. Missing values become an empty title, "More" button
 * text, an empty category list, and Int.MAX_VALUE as displayLimit. Missing enums fall back to
 * STORY, ROW, RECTANGULAR and REGULAR.
 */
internal val HomeItemDto.toModel: HomeItem get() = HomeItem(
    type = this.type,
    sortOrder = this.sortOrder,
    id = this.data.id,
    title = this.data.title ?: "",
    moreButtonTitle = this.data.moreButtonTitle ?: "More",
    categories = this.data.categories ?: emptyList(),
    collection = this.data.collection ?: "",
    displayLimit = this.data.displayLimit ?: Int.MAX_VALUE,
    videoType = this.data.videoType ?: VideoType.STORY,
    layout = this.data.layout ?: LayoutType.ROW,
    homeTileType = this.data.homeTileType ?: HomeTileType.RECTANGULAR,
    tileSize = this.data.size ?: ItemSize.REGULAR
)

package com.torsano.domain.entities.home

import com.torsano.data.remote.model.home.HomeItemType
import com.torsano.data.remote.model.home.HomeTileType
import com.torsano.data.remote.model.home.ItemSize
import com.torsano.data.remote.model.home.LayoutType
import com.torsano.data.remote.model.home.VideoType

/** One section of a home feed: what it shows (stories of categories, clips of a collection) and how. */
internal data class HomeItem(
    val type: HomeItemType,
    val sortOrder: Int,
    val id: String,
    val title: String,
    val moreButtonTitle: String,
    val categories: List<String>,
    val collection: String,
    val displayLimit: Int,
    val videoType: VideoType,
    val layout: LayoutType,
    val homeTileType: HomeTileType,
    val tileSize: ItemSize,
)

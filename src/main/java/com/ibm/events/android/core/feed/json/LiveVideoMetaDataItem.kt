package com.ibm.events.android.core.feed.json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Live video metadata to hold the requested values
 */
@Parcelize
class LiveVideoMetaDataItem(
    val epoch: Long,
    val epochLongDate: String?,
    val epochShortTime: String?,
    val clickCount: Int,
    val cardTweetAddress: String?
) : Parcelable

/*
 * Parcelable record of saved article, match and video lists, each nullable and marked
 * JsonOptional.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import com.ibm.events.android.core.util.JsonOptional

import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedContent(
    @JsonOptional var articles: List<String>?,
    @JsonOptional var matches: List<String>?,
    @JsonOptional var videos: List<String>?
) : Parcelable

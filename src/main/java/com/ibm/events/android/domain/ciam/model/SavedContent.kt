/*
 * Holds nullable string lists of saved articles, matches and videos, each marked JsonOptional and
 * parcelable through Parcelize.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable

import com.ibm.events.android.domain.ciam.util.JsonOptional

import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedContent(
    @JsonOptional var articles: List<String>?,
    @JsonOptional var matches: List<String>?,
    @JsonOptional var videos: List<String>?
) : Parcelable

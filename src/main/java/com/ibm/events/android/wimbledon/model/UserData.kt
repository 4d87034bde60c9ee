package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import com.ibm.events.android.core.util.JsonOptional

import kotlinx.parcelize.Parcelize

/**
 * The user's data as the sign-in service keeps it.
 */
object UserData {

    /**
     * The saved articles, matches and videos sent with an account update; a null list is left unchanged.
     */
    @Parcelize
    data class SavedContent(
        @JsonOptional var articles: List<String>?,
        @JsonOptional var matches: List<String>?,
        @JsonOptional var videos: List<String>?
    ) : Parcelable
}

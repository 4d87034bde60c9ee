/*
 * Carries a user's favourites, saved content and their local time, speed and temperature settings
 * as one parcelable value.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable
import com.ibm.events.android.domain.ciam.util.JsonOptional
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so calling the constructor with no arguments gives an empty
 * preferences object.
 */
@Parcelize
data class UserPreferences(
        @JsonOptional var favourites : UserFavourites? = null,
        var savedContent : SavedContent? = null,
        var localTime : String? = null,
        var speed : String? = null,
        var temperature : String? = null
): Parcelable

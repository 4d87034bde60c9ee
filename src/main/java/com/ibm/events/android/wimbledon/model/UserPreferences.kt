/*
 * Parcelable model of a user's preferences: favourites, saved content, and local time, speed and
 * temperature settings held as strings. Only savedContent has no default, so every constructor
 * call must pass it, even as null.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import com.ibm.events.android.core.util.JsonOptional

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPreferences(
    @field:JsonOptional
    var favourites: UserFavourites? = null,
    var savedContent: SavedContent?,
    var localTime: String? = null,
    var speed: String? = null,
    var temperature: String? = null,
) : Parcelable

/*
 * Parcelable holder of a user's favourite countries, events and players, each an optional list of
 * strings.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFavourites(
    var countries: List<String>? = null,
    var events: List<String>? = null,
    var players: List<String>? = null,
) : Parcelable

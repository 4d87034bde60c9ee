/*
 * Parcelable holder for a user's favourite countries, events and players, each list optional.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFavourites(
    var countries: List<String>? = null,
    var events: List<String>? = null,
    var players: List<String>? = null
) : Parcelable

/*
 * Parcelable pairing of a player id with text, both nullable.
 */
package com.ibm.events.android.core.feed.json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class TrackFeaturedHolesItem(
        var playerId: String?,
        var text: String?) : Parcelable

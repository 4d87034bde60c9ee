/*
 * Holds a user's profile, per-key role map and preferences as a Parcelable, all defaulting to
 * null.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomUserData(
    var profile: CustomProfile? = null,
    val systemRole: Map<String, UserRole?>? = null,
    var userPreferences: UserPreferences? = null
) : Parcelable

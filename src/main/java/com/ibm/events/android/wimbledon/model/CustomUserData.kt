package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Wimbledon - custom user data
 */
@Parcelize
data class CustomUserData(
        var profile: CustomProfile? = null,
        val systemRole: Map<String, UserRole>? = null,
        var userPreferences: UserPreferences? = null
) : Parcelable

package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Wimbledon - custom Profile
 */
@Parcelize
data class CustomProfile(
        var title: String?
) : Parcelable

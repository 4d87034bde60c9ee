package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Data class to represent principal user consent data and the way to exchange it between the different wimbledon components
 */
@Parcelize
data class Consent(
        var isConsentGranted: Boolean? = false,
        var docDate: String? = null,
        var lastConsentModified: String? = null,
        var tags: ArrayList<String>? = null,
        var customData: ArrayList<HashMap<String, String>>? = null,
        var entitlements: ArrayList<String>? = null
) : Parcelable

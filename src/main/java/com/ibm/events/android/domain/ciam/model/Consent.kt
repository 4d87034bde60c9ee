/*
 * Holds a user's consent state as a Parcelable so it can travel in Bundles and Intents; every
 * field is nullable and mutable.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Consent(

    var isConsentGranted: Boolean? = false,

    var docDate: String? = null,

    var lastConsentModified: String? = null,

    var tags: ArrayList<String>? = null,

    var customData: ArrayList<HashMap<String, String>>? = null,

    var entitlements: ArrayList<String>? = null,
    var newItems: ArrayList<String>? = null,

) : Parcelable

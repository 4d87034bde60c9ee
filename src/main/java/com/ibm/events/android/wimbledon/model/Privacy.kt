/*
 * Parcelable wrapper holding one nullable privacy-policy consent field, which has no default
 * value.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Privacy(
    var PrivacyPolicy: Consent?
) : Parcelable

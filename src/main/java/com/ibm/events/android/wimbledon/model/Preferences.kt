/*
 * Parcelable data holder grouping optional privacy, terms and two consent records; every field
 * defaults to null.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Preferences(
    var privacy: Privacy? = null,
    var terms: Terms? = null,
    var CommunicationPreferences: Consent? = null,
    var PartnersAndSuppliers: Consent? = null,
) : Parcelable

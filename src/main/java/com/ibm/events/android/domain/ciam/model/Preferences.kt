/*
 * Groups privacy, terms and three Consent entries into one Parcelable, with every field defaulting
 * to null.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Preferences(
    var privacy: Privacy?=null,
    var terms: Terms?=null,
    var CommunicationPreferences: Consent?=null,
    var PartnersAndSuppliers: Consent?=null,
    var general: Consent? = null
) : Parcelable

/*
 * Wraps one nullable TermsOfService Consent in a Parcelable data class.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Terms(
    var TermsOfService: Consent?
) : Parcelable

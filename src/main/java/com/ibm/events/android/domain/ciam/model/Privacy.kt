/*
 * Wraps one nullable Consent, which has no default and must be passed explicitly.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Privacy(
    var PrivacyPolicy: Consent?
) : Parcelable

/*
 * Carries one spectator's identity, contact and birth details, every field a nullable string, so
 * any detail can be absent.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketSpectator(
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val face: String?,
    val dateOfBirth: String?,
    val nationality: String?,
    val passportNumber: String?,
    val idCardNumber: String?,
    val email: String?,
    val phoneNumber: String?,
    val address: String?,
    val birthCity: String?,
    val birthCountry: String?,
    val residenceCountry: String?
): Parcelable

/*
 * Holds the encrypted barcode, with the pin and salt TicketItem uses to decrypt it.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketSecurity(
        val encryptedBarcode: String?,
        val pin: String?,
        val salt: String?,
        val clearanceLevel: Int?
) : Parcelable

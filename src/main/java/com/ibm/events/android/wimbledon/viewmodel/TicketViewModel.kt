/*
 * Drives a ticket display from the ticket item kept in saved state under "ticketDisplayItem".
 * Barcode status and clock visibility switch onto the repository's server epoch stream, so each
 * new ticket item or server time recomputes them. shouldShowBarcode derives the status from an
 * estimated current server time. createQR renders the barcode as a bitmap off the main thread, and
 * getCourtDisplay maps a court id to its name.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.ibm.events.android.core.di.AssistedSavedStateViewModelFactory
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.model.TicketItem
import com.ibm.events.android.wimbledon.repositories.TicketsRepository
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Seconds

class TicketViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val ticketsRepository: TicketsRepository
) : ViewModel() {

    internal val TAG = TicketViewModel::class.java.simpleName

    // setup
    private val ticketItem = savedStateHandle.getLiveData<TicketItem>("ticketDisplayItem")

    val barcodeStatus = ticketItem.switchMap { ticketItem ->
        Utils.log(TAG, "[barcodeStatus] $ticketItem")
        // A null or blank barcode, or a ticket without activation or expiry time, is always
        // UPCOMING, without observing server time.
        val activationTime = ticketItem.getActivationTime()
        val expirationDate = ticketItem.expirationDate
        if (!ticketItem.barcode.isNullOrBlank() && activationTime != null && expirationDate != null) {
            // The nested switchMap re-emits a status for every server epoch update, and the
            // calculation runs on the Default dispatcher.
            ticketsRepository.serverEpoch.switchMap { serverEpoch ->
                liveData(Dispatchers.Default) {
                    emit(
                        shouldShowBarcode(
                            serverEpoch,
                            activationTime,
                            expirationDate
                        )
                    )
                }
            }
        } else MutableLiveData(BarcodeStatus.UPCOMING)
    }

    /**
     * A null item yields false; otherwise isActive is re-evaluated against each server epoch.
     */
    val showClock = ticketItem.switchMap { item ->
        item?.let { itemNotNull ->
            ticketsRepository.serverEpoch.switchMap { serverEpoch ->
                MutableLiveData(itemNotNull.isActive(serverEpoch))
            }
        } ?: MutableLiveData(false)
    }

    // calculations

    internal fun shouldShowBarcode(
        serverEpoch: Pair<Long?, DateTime>,
        activationTime: DateTime,
        expirationTime: DateTime
    ): BarcodeStatus {
        // Seconds elapsed since the local time recorded with the server epoch, used to advance
        // that epoch to the present.
        val secsSinceBoot = Seconds.secondsBetween(serverEpoch.second, DateTime.now()).seconds
        // The server epoch is in seconds. A null epoch leaves now null, and every null comparison
        // falls through to UPCOMING.
        val nowEpoch = serverEpoch.first?.let { it * 1000 }
        val now = nowEpoch?.let {
            DateTime(it, DateTimeZone.forID("UTC")).plusSeconds(secsSinceBoot)
        }

        val hasActivationTimeLapse = now?.isAfter(activationTime)
        val hasNotExpired = now?.isBefore(expirationTime)
        val isAfterExpired = now?.isAfter(expirationTime)

        // Comparisons are strict, so a time exactly at activation or at expiry gives UPCOMING.
        // Example: a server epoch of 1000 s recorded 30 s ago gives now 1030 s UTC, and activation
        // 1010 s with expiry 2000 s makes it ACTIVE.
        val returnValue =
            if (hasActivationTimeLapse == true && hasNotExpired == true) BarcodeStatus.ACTIVE
            else if (isAfterExpired == true) BarcodeStatus.EXPIRED
            else BarcodeStatus.UPCOMING
        Utils.log(TAG, "[shouldShow] $returnValue")
        return returnValue
    }

    suspend fun createQR(barcode: String?): Bitmap? = withContext(Dispatchers.Default) {
        try {
            val hints = mutableMapOf<EncodeHintType, Any>()
            hints[EncodeHintType.MARGIN] = 0
            // Encodes a 200 by 200 pixel QR code with zero margin. An encoding failure is logged
            // and returns null instead of throwing.
            BarcodeEncoder().encodeBitmap(barcode, BarcodeFormat.QR_CODE, 200, 200, hints)
        } catch (e: WriterException) {
            Utils.log(TAG, e.localizedMessage)
            null
        }
    }

    /**
     * Falls back to the raw court id when the courts map is null, lacks the id, or the name is
     * null.
     */
    fun getCourtDisplay(courtId: String?): String? =
        ticketsRepository.getTicketCourts()?.get(courtId)?.courtName ?: courtId

    fun getTicketItem() = ticketItem

    // factory
    @AssistedInject.Factory
    interface Factory : AssistedSavedStateViewModelFactory<TicketViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): TicketViewModel
    }
}

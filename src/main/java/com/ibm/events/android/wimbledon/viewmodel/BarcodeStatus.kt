package com.ibm.events.android.wimbledon.viewmodel

/** Whether a ticket's barcode is not yet shown, shown, or past its event. */
enum class BarcodeStatus {
    UPCOMING,
    ACTIVE,
    EXPIRED
}

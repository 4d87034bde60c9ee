/*
 * Three barcode states: upcoming, active and expired.
 */
package com.ibm.events.android.wimbledon.tickets.model

enum class BarcodeStatus {
    UPCOMING, ACTIVE, EXPIRED
}

package com.ibm.events.android.wimbledon.home.viewmodel

/**
 * File-private, so only code in this file can use these keys.
 */
private const val SERVICE_LISTING = "serviceListing"
private const val TICKETS_TYPE = "ticket"

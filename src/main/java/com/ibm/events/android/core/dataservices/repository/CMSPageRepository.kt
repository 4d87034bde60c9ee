package com.ibm.events.android.core.dataservices.repository

/**
 * Ledger key for the home page content operation.
 */
const val LEDGER_HOME_PAGE_CONTENT_ID = "/home-android-latest"

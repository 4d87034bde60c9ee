/*
 * Lists the three states a tray can be in: PEEK, HALF and FULL.
 */
package com.ibm.events.android.wimbledon.map.viewmodel

enum class TrayState {
    PEEK,
    HALF,
    FULL
}

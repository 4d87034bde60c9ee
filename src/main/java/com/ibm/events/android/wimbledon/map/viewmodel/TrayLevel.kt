/*
 * Names the three tray levels, L1 to L3, held by the map state.
 */
package com.ibm.events.android.wimbledon.map.viewmodel

enum class TrayLevel {
    L1, L2, L3
}

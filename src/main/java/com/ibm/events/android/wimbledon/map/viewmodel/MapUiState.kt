/*
 * Holds one immutable snapshot of the map screen's state. It covers loading and error status, the
 * maps and the active one, category and POI selections, tray position, and the derived lists of
 * visible categories and filtered POIs.
 */
package com.ibm.events.android.wimbledon.map.viewmodel

import com.ibm.events.android.core.dataservices.model.L1Category
import com.ibm.events.android.core.dataservices.model.L2Category
import com.ibm.events.android.core.dataservices.model.Location
import com.ibm.events.android.core.dataservices.model.MapData
import com.ibm.events.android.core.dataservices.model.POI

/**
 * The defaults describe the state before any data arrives: loading, no maps or selections, the
 * tray at L1 peeking, and guest and public roles.
 */
data class MapUiState(
    val isLoading: Boolean = true,
    val error: String? = null,

    val maps: List<MapData> = emptyList(),
    val activeMapId: String? = null,

    val selectedL1CategoryId: String? = null,
    val selectedL2CategoryId: String? = null,
    val selectedPoiId: String? = null,

    val trayLevel: TrayLevel = TrayLevel.L1,
    val trayState: TrayState = TrayState.PEEK,

    val accessibleRoles: List<String> = listOf("guest", "public"),

    val filteredPois: List<POI> = emptyList(),
    val visibleL1Categories: List<L1Category> = emptyList(),
    val visibleL2Categories: List<L2Category> = emptyList(),

    val locationPermissionGranted: Boolean = false,
    val userLocation: Location? = null,
    val searchQuery: String = "",
    val showQualifyingToggle: Boolean = false,
    val recenterTrigger: Int = 0,
    val isMapOverlayReady: Boolean = false
)

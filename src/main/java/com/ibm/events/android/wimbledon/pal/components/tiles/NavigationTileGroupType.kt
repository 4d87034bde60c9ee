/*
 * Names the two layouts for a group of navigation tiles: grid or carousel.
 */
package com.ibm.events.android.wimbledon.pal.components.tiles

enum class NavigationTileGroupType { GRID, CAROUSEL }

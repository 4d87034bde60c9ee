/*
 * Enumerates the two kinds of data tile: Stat and Information.
 */
package com.ibm.events.android.wimbledon.designsystem.components

enum class DataTileType{Stat, Information}

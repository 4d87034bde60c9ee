/*
 * Defines the three player sort orders, each carrying a display key.
 */
package com.ibm.events.android.wimbledon.players.ui

enum class SortMode(val key: String) { SEED("Seed"), NATIONALITY("Nationality"), A_TO_Z("A-Z") }

/*
 * Enum of two profile tile themes, Default and Loading.
 */
package com.ibm.events.android.wimbledon.pal.components

enum class ProfileTileTheme {
    Default,
    Loading
}

/*
 * Lists two headshot variants, STANDARD and MAX, with no attached data.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player

enum class PlayerHeadshotVariant {
    STANDARD,
    MAX
}

/*
 * Four user access roles. fromString ignores case and maps any unrecognised text, blank included,
 * to PUBLIC.
 */
package com.ibm.events.android.core.utils

enum class UserRole {
    PUBLIC,
    MEMBER,
    DEBENTURE,
    PLAYER;

    companion object {
        fun fromString(value: String): UserRole =
            when (value.uppercase()) {
                "MEMBER" -> MEMBER
                "DEBENTURE" -> DEBENTURE
                "PLAYER" -> PLAYER
                else -> PUBLIC
            }
    }
}

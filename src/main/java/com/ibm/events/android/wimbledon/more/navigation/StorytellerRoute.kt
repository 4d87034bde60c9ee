/*
 * Serializable stateless singleton whose toString yields a constant name string.
 */
package com.ibm.events.android.wimbledon.more.navigation

import kotlinx.serialization.Serializable

@Serializable
data object StorytellerRoute {
    override fun toString(): String {
        return "StorytellerRoute"
    }
}

/*
 * Describes a role button through nullable strings for its key, titles, button text, URL and type.
 * The companion factory returns an anonymous implementation whose val properties each store the
 * argument of the same name.
 */
package com.ibm.events.android.domain.ciam.model

interface RoleButton {
    val key: String?
    val buttonTitle: String?
    val navigationBarTitle: String?
    val button: String?
    val url: String?
    val type: String?

    companion object {
        // @JvmStatic lets Java callers write RoleButton.create(...) without going through
        // Companion.
        @JvmStatic
        fun create(
            key: String?,
            buttonTitle: String?,
            navigationBarTitle: String?,
            button: String?,
            url: String?,
            type: String?
        ): RoleButton = object : RoleButton {
            override val key: String? = key
            override val type: String? = type
            override val buttonTitle: String? = buttonTitle
            override val navigationBarTitle: String? = navigationBarTitle
            override val button: String? = button
            override val url: String? = url
        }
    }
}

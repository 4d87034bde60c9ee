/*
 * Read-only contract for a button's six nullable string fields, plus a factory that builds an
 * anonymous implementation holding them.
 */
package com.ibm.events.android.wimbledon.model

interface RoleButton {
    companion object {
        /**
         * JvmStatic lets Java call RoleButton.create directly. Each argument is passed straight
         * into the same-named property, nulls included.
         */
        @JvmStatic
        fun create(key: String?,
                   buttonTitle: String?,
                   navigationBarTitle: String?,
                   button: String?,
                   url: String?,
                   type: String?): RoleButton = object : RoleButton {
            override val key = key
            override val buttonTitle = buttonTitle
            override val navigationBarTitle = navigationBarTitle
            override val button = button
            override val url = url
            override val type = type
        }
    }
    val key: String?
    val buttonTitle: String?
    val navigationBarTitle: String?
    val button: String?
    val url: String?
    val type: String?
}

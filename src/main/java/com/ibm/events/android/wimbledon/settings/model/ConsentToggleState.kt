/*
 * Immutable record for one consent toggle; unless set, it is not a group toggle and its
 * groupToggle list is null.
 */
package com.ibm.events.android.wimbledon.settings.model

data class ConsentToggleState(
    val id: String,
    val displayName: String,
    val description: String?,
    val subscription: String?,
    val isChecked: Boolean,
    val isGroupToggle: Boolean = false,
    val groupToggle: List<String>? = null
)

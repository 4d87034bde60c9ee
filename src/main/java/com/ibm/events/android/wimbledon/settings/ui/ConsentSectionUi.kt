/*
 * Describes one titled group of consent toggles; description may be null.
 */
package com.ibm.events.android.wimbledon.settings.ui

import com.ibm.events.android.wimbledon.settings.model.ConsentToggleState

data class ConsentSectionUi(
    val id: String,
    val title: String,
    val description: String?,
    val items: List<ConsentToggleState>
)

/*
 * Only title and body are required; helper text, status and both slot fields default to null.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

data class TextAccordionItemData(
    val title: String,
    val helperText: String? = null,
    val body: String,
    val status: String? = null,
    val slotTitle: String? = null,
    val slotText: String? = null
)

/*
 * Enumerates the five text style names, with no further data attached.
 */
package com.ibm.events.android.wimbledon.pal.components.richtextstyle

enum class TextStyles {
    EditorialIntroText,
    EditorialRichText,
    CommonRichText,
    Consent,
    EditorialAccordion
}

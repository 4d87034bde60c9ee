/*
 * Lists two hero styles, DEFAULT and MAX, with no behaviour attached.
 */
package com.ibm.events.android.wimbledon.pal.components.content

enum class ContentHeroStyle {
    DEFAULT, MAX
}

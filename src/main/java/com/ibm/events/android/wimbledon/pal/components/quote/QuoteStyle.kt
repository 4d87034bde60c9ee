/*
 * Enumerates four quote styles: a default plus dark, medium and light.
 */
package com.ibm.events.android.wimbledon.pal.components.quote

enum class QuoteStyle { DEFAULT, DARK, MEDIUM, LIGHT }

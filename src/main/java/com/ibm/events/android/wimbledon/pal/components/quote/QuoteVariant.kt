/*
 * Enumerates the two quote variants, MIN and MAX, as plain values.
 */
package com.ibm.events.android.wimbledon.pal.components.quote

enum class QuoteVariant { MIN, MAX }

/*
 * Shared function that ignores its argument and always returns null.
 */
package com.ibm.events.android.wimbledon.scores.ui

internal object DefaultItemKey : (Any?) -> Any? by { null }

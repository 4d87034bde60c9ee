/*
 * A link target paired with a flag for whether it opens externally.
 */
package com.ibm.events.android.wimbledon.model

data class AmexLink(val url: String?, val external:Boolean) {}

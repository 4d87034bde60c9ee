/*
 * Holds a sponsor's name, preamble and logo text, each possibly null.
 */
package com.ibm.events.android.core.http.response

class ContentItemSponsor (
        var name: String?,
        var preamble: String?,
        var logo: String?
)

/*
 * Mutable holder for one content entry; every field is nullable and starts as null.
 */
package com.ibm.events.android.tennis.shared.http.response

class OnsiteContentItem {
    var id: String? = null
    var title: String? = null
    var link: String? = null
    var description: String? = null
    var button: String? = null
    var type: String? = null
    var photo: String? = null
}

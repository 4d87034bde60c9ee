/*
 * Groups a module's content items and buttons under an optional title and theme, with id and date
 * fixed after construction.
 */
package com.ibm.events.android.core.http.response

class NewHomeTimelineContentItem (val id: String?,
                                  val date: String?,
                                  var theme: String?,
                                  var title: String?,
                                  var items: List<ModuleContentItem>?,
                                  var buttons: List<ModuleButton>?) {
    /**
     * Lists the two theme keys, dark and light.
     */
    enum class Theme(val key: String) {
        DARK("dark"),
        LIGHT("light")
    }
}

/*
 * Bundles the menu items and content sections from one response; only the menu list is declared
 * nullable.
 */
package com.ibm.events.android.tennis.shared.http.response

import com.ibm.events.android.core.http.BaseHttpResponse

class OnsiteItemsResponse(

    val menuItems: List<OnsiteMenuEntityItem>?,

    val contentSections: List<OnsiteContentSectionEntityItem>

) : BaseHttpResponse()

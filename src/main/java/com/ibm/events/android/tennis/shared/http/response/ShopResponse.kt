/*
 * HTTP response body holding the list of shop groups.
 */
package com.ibm.events.android.tennis.shared.http.response

import com.ibm.events.android.core.http.BaseHttpResponse

class ShopResponse(val groups: List<ShopGroup>?) : BaseHttpResponse() {
}

/*
 * Content component whose component key defaults to the photo type and which holds one optional
 * timeline item.
 */
package com.ibm.events.android.tennis.shared.http.response

import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem

class PhotoPromoContentComponent(order: Int? = null,
                                 component: String? = Type.PHOTO.key,
                                 val item: TimelineContentItem?): ContentComponent(order, component)

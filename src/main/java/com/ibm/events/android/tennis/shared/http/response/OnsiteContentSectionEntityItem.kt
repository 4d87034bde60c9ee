/*
 * Stores a titled section in onsite_content_sections. Its items list has the type that
 * OnsiteItemsConverters turns into JSON text.
 */
package com.ibm.events.android.tennis.shared.http.response

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "onsite_content_sections")
class OnsiteContentSectionEntityItem(
        var title: String? = null,
        var items: List<OnsiteContentItem>? = null
) : BaseEntity()

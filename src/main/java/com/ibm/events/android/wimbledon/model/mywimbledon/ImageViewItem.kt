/*
 * A list row carrying an image resource id; MapItem extends it.
 */
package com.ibm.events.android.wimbledon.model.mywimbledon

import com.ibm.events.android.wimbledon.model.IViewItem

open class ImageViewItem(val imageResId: Int) : IViewItem {

    override fun getViewType() = 6
}

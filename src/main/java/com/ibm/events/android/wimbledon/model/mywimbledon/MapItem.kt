/*
 * Image row adding a title and icon, under view type 7.
 */
package com.ibm.events.android.wimbledon.model.mywimbledon

class MapItem(val title: String, imageResId: Int, val iconResId: Int) : ImageViewItem(imageResId) {

    override fun getViewType() = 7
}

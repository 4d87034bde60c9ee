/*
 * Carries the promo row's text, where a null field makes the renderer keep a default. Its view
 * type is the MYW_PROMO ordinal, the same type MyWPromoViewRenderer registers, which pairs item
 * and renderer.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.text.Spannable

import androidx.compose.runtime.internal.StabilityInferred

import com.ibm.events.android.core.util.StickyRecyclerView
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

@StabilityInferred(parameters = 0)
class MyWPromoViewItem(
    // Field(s)
    val title: Spannable? = null,
    val text: String? = null,
    val actionTitle: String? = null
) : AppModularViewItem, StickyRecyclerView.StickyMainData {

    public override fun getViewType(): Int {
        return AppModularViewItem.Type.MYW_PROMO.ordinal
    }
}

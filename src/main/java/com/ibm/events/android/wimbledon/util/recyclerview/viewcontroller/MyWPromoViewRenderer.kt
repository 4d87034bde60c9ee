/*
 * Renders the promo row: it inflates item_myw_promo, fills it from a MyWPromoViewItem and forwards
 * action taps to a listener that onDestroy drops.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

@StabilityInferred(parameters = 0)
class MyWPromoViewRenderer(private var listener: MyWPromoViewListener?) :
    ModularViewRenderer<MyWPromoViewItem, MyWPromoViewHolder>(AppModularViewItem.Type.MYW_PROMO.ordinal) {

    interface MyWPromoViewListener {
        fun onActionItemClick(item: MyWPromoViewItem?)
    }

    public override fun onDestroy() {
        super.onDestroy()

        // Dereference listener if specified
        listener = null
    }

    public override fun bindViewHolder(model: MyWPromoViewItem, holder: MyWPromoViewHolder, position: Int) {
        // With no title on the item, a two-part title is built from two string resources, each
        // paired with its own font asset.
        holder.textTitle?.text = model.title ?:
            AlertDialogUtils.getMyWText("fonts/gotham_book_italic.otf", holder.itemView.context.getString(R.string.myw_promo_title_first),
                "fonts/gotham_medium.otf", holder.itemView.context.getString(R.string.myw_promo_title_second))
        // A null field keeps whatever text the view already has, which on a reused holder may be
        // the last bound item's.
        holder.textDescription?.text = model.text ?: holder.textDescription?.text
        holder.buttonAction?.text = model.actionTitle ?: holder.buttonAction?.text

        // Action button
        holder.buttonAction?.setOnClickListener { listener?.onActionItemClick(model) }
    }

    public override fun createViewHolder(parent: ViewGroup?): MyWPromoViewHolder {
        val view: View = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_myw_promo, parent, false)
        return MyWPromoViewHolder(view)
    }
}

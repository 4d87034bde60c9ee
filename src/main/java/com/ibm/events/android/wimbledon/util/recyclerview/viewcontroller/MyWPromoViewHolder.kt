/*
 * Holds the promo row's title, description and action views, looked up once when the holder is
 * created; any of them is null if the inflated layout lacks that id, which is why the renderer
 * reaches them through safe calls.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.ibm.events.android.wimbledon.R

@StabilityInferred(parameters = 0)
class MyWPromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Field(s)
    val textTitle: TextView?
    val textDescription: TextView?
    val buttonAction: TextView?

    init {
        textTitle = itemView.findViewById(R.id.myw_promo_title)
        textDescription = itemView.findViewById(R.id.myw_promo_text)
        buttonAction = itemView.findViewById(R.id.myw_promo_action)
    }
}

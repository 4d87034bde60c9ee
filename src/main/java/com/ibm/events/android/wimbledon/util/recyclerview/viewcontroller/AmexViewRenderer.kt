/*
 * Inflates the given layout into an AmexViewHolder and, on each bind, logs the item, fills the
 * three text views and wires the container click to an optional listener. The view type comes from
 * the constructor and is handed to the base renderer, while the item's fields only drive the text.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer

class AmexViewRenderer (type: Int, private val layout: Int, listener:AmexViewClickListener?) :
        ModularViewRenderer<AmexItem, AmexViewHolder>(type)
{
    interface AmexViewClickListener {
        fun onAmexItemClick(amexResponse: String?)
    }

    private var listener: AmexViewClickListener? = null
    init{
        this.listener = listener
    }
    override fun bindViewHolder(model: AmexItem, holder: AmexViewHolder, position: Int) {
        Utils.log("AmexViewHolder", "[bindViewHolder] url: ${model.amexConfig?.verify} heading: ${model.headingText} detail: ${model.detailText}")
        displayAmexItem(model, holder)
    }

    override fun createViewHolder(parent: ViewGroup?): AmexViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        val view: View = LayoutInflater.from(parent?.context).inflate(layout, parent, false)
        return AmexViewHolder(view)
    }

    private fun displayAmexItem(model: AmexItem, holder: AmexViewHolder?) {
        Utils.log("AmexViewHolder", "[displayAmexItem] url: ${model.amexConfig?.verify} heading: ${model.headingText} detail: ${model.detailText}")
        // Heading and detail come from the config's home display texts, not from headingText or
        // detailText, so a null config sets both to null.
        holder?.tvHeading?.also { it.text = model.amexConfig?.homeDisplayTitleText }
        holder?.tvDetail?.also { it.text = model.amexConfig?.homeDisplayDetailText }
        // The learn-more label is the only text taken straight from the item.
        holder?.learnMore?.also {it.text = model.learnMoreText }

        // The listener is always called with null, so receivers get no payload from this row; with
        // no listener a tap does nothing, and each bind replaces the previous click handler.
        holder?.amexContainer?.setOnClickListener {
            listener?.onAmexItemClick(null)
        }
    }
}

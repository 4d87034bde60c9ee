/*
 * Shows debug items in a RecyclerView as header rows, key/value rows or clickable action rows.
 * Each item's type string is turned into an int view type by getItemViewType. That int picks the
 * layout inflated in onCreateViewHolder and the binding branch in onBindViewHolder. Replacing
 * items refreshes the whole list.
 */
package com.ibm.events.android.core.util.debuginfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.core.R

open class DebugInfoDialogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = DebugInfoDialogAdapter::class.java.simpleName
    /**
     * Int view types returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder, so each of the three values must stay distinct.
     */
    private var TYPE_HEADER = 0
    private val TYPE_KEY_VALUE: Int
    private val TYPE_ACTION: Int

    init {
        TYPE_KEY_VALUE = 1
        TYPE_ACTION = 2
    }

    /**
     * Any assignment, including null, calls notifyDataSetChanged so every visible row is rebound;
     * a null list gives zero rows.
     */
    var items: List<DebugInfoManager.DebugInfoItem<*>>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Maps the item's type string to a view type; an unknown string such as "TYPE_OTHER", or a
     * null list, reaches the else branch and throws RuntimeException.
     */
    override fun getItemViewType(position: Int): Int {
        val type = items?.get(position)?.type
        return when (type) {
            "TYPE_KEY_VALUE" -> TYPE_KEY_VALUE
            "TYPE_ACTION" -> TYPE_ACTION
            "TYPE_HEADER" -> TYPE_HEADER
            else -> throw RuntimeException()
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items?.get(position)
        when (getItemViewType(position)) {
            TYPE_HEADER -> {
                val holder = viewHolder as? HeaderViewHolder
                holder?.tvTitle?.text = item?.key
            }

            TYPE_KEY_VALUE -> {
                val holder = viewHolder as? KeyValueViewHolder
                holder?.tvTitle?.text = item?.key
                // The value is shown through toString, so any value type can be displayed, and a
                // null value sets null text.
                holder?.tvValue?.text = item?.value?.toString()
            }

            TYPE_ACTION -> {
                val holder = viewHolder as? ActionViewHolder
                if (holder != null) {
                    holder.tvTitle.text = item?.key

                    // For action rows the value is the click listener; a null or non-listener
                    // value sets no listener on the row.
                    val listener = item?.value as? View.OnClickListener
                    listener?.let {
                        viewHolder.itemView.setOnClickListener(it)
                    }
                }
            }
        }

    }

    /**
     * Chooses the layout from the view type produced by getItemViewType; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.debug_info_header, parent, false)
                HeaderViewHolder(view)
            }

            TYPE_KEY_VALUE -> {
                val view = inflater.inflate(R.layout.debug_info_item, parent, false)
                KeyValueViewHolder(view)
            }

            TYPE_ACTION -> {
                val view = inflater.inflate(R.layout.debug_info_action, parent, false)
                ActionViewHolder(view)
            }

            else -> throw RuntimeException()
        }
    }

    inner class KeyValueViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The !! throws during holder construction if the inflated layout has no view with this
         * id.
         */
        var tvTitle: TextView = v.findViewById<TextView>(R.id.title)!!
        var tvValue: TextView = v.findViewById<TextView>(R.id.value)!!
    }

    inner class ActionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvTitle: TextView = v.findViewById<TextView>(R.id.title)!!
        var tvUpdating: TextView = v.findViewById<TextView>(R.id.updating)!!

    }

    inner class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvTitle: TextView = v.findViewById<TextView>(R.id.title)!!
    }

    interface DebugInfoDialogListener {
        fun onItemClick()
    }


}

/*
 * Holds the views of an empty-state row, looked up once by id when the holder is created. Each
 * lookup is nullable, so a layout may leave out the title, text, button or separator.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ibm.events.android.wimbledon.R

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mTextTitle: TextView? = itemView.findViewById(R.id.item_empty_title)

    val mTextText: TextView? = itemView.findViewById(R.id.item_empty_text)

    val mTextButton: TextView? = itemView.findViewById(R.id.item_empty_button)

    val separator: View? = itemView.findViewById(R.id.separator)
}

/*
 * Holds an item view and the WebView found by R.id.webview, which is null when the layout lacks
 * that id.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.ibm.events.android.wimbledon.R

class WebViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var webView: WebView? = itemView.findViewById(R.id.webview)
}

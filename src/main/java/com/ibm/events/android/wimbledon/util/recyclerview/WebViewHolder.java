/*
 * Row holder that exposes the WebView with id webview as a public field, looked up once on
 * construction so the renderer can set it up and load it when binding.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

public class WebViewHolder extends RecyclerView.ViewHolder {
    public WebView webView;

    public WebViewHolder(@NonNull View itemView) {
        super(itemView);
        this.webView = (WebView) itemView.findViewById(R.id.webview);
    }
}

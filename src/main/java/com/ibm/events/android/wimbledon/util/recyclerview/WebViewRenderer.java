/*
 * Renders rows that show a web page in a WebView, using a layout resource given per instance.
 * bindView passes the item's URL to displayClock, which loads it with JavaScript enabled, a
 * transparent background, no scroll bars and an initial scale adjusted for screen density.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.model.latest.WebviewItem;

public class WebViewRenderer extends ViewRenderer<WebviewItem, WebViewHolder> {

    private int layout;

    public WebViewRenderer(int type, Context context, int layout) {
        super(type, context);
        this.layout = layout;
    }

    @Override
    public void bindView(@NonNull WebviewItem item, @NonNull WebViewHolder holder) {
        displayClock(item.getUrl(), holder);
    }

    @NonNull
    @Override
    public WebViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new WebViewHolder(
                LayoutInflater.from(getContext())
                        .inflate(layout, parent, false));
    }

    private void displayClock(String url, WebViewHolder holder) {
        if(holder != null) {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            // The scale stays at 100 when the int_rolex_clock_scale lookup throws or its value
            // does not parse as an int, since any exception here is swallowed.
            int defaultScale = 100;
            try{
                String scale = CoreSettings.getInstance().getSetting("int_rolex_clock_scale");
                defaultScale = Integer.parseInt(scale);
            }
            catch (Exception e){}

            // Multiplies by screen density, so a scale of 100 on a density-2.0 screen gives 200,
            // and a density of 1.5 with scale 90 gives 135; the cast drops any fraction.
            int fullScale = (int) (defaultScale * metrics.density);
            WebView webView = holder.webView;

            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(url);
            webView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            webView.setInitialScale(fullScale);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
        }
    }
}

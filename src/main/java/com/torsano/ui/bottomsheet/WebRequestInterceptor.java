/*
 * Declares three WebView hooks: a page-loaded notice with a string, a resource-request notice, and
 * a boolean decision on whether to override a request.
 */
package com.torsano.ui.bottomsheet;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public interface WebRequestInterceptor {
    void onPageLoaded(WebView webView, String str);

    void onResourceRequest(WebResourceRequest webResourceRequest);

    boolean shouldOverrideRequest(WebResourceRequest webResourceRequest);
}

package com.ibm.events.android.core.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

/**
 * Keeps pages under exclusiveurl inside the WebViewEx and hands other links to the browser; a
 * null exclusiveurl keeps every link inside. A non-zero defaultbackgroundidentifier is the colour
 * resource the view shows while a page loads.
 */
public class WebViewExClient extends WebViewClient {

	private final String exclusiveurl;
	private final int defaultbackgroundidentifier;

	public WebViewExClient(String exclusiveurl, int defaultbackgroundidentifier) {
		this.exclusiveurl = exclusiveurl;
		this.defaultbackgroundidentifier = defaultbackgroundidentifier;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (exclusiveurl == null || url == null || url.startsWith(exclusiveurl)) {
			return false;
		}
		try {
			view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (defaultbackgroundidentifier != 0) {
			view.setBackgroundColor(ContextCompat.getColor(view.getContext(), defaultbackgroundidentifier));
		}
		super.onPageStarted(view, url, favicon);
	}
}

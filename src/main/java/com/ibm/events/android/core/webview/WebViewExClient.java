package com.ibm.events.android.core.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps in the web view the links that start with the exclusive url (all links when it is null)
 * and hands every other link to the device's browser. A non-zero background colour resource is
 * painted behind each page once it has loaded.
 */
public class WebViewExClient extends WebViewClient {

	protected String exclusiveurl = null;
	protected int backgroundcolorresource = 0;

	public WebViewExClient() {
	}

	public WebViewExClient(String urlrestriction) {
		exclusiveurl = urlrestriction;
	}

	public WebViewExClient(String urlrestriction, int backgroundcolorresource) {
		exclusiveurl = urlrestriction;
		this.backgroundcolorresource = backgroundcolorresource;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (exclusiveurl == null || url.startsWith(exclusiveurl))
			return false;
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			view.getContext().startActivity(intent);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (backgroundcolorresource != 0)
			view.setBackgroundColor(view.getResources().getColor(backgroundcolorresource));
	}
}

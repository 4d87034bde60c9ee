package com.ibm.events.android.core.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Reports a page's loading progress to the screen that shows it: shown while below 100, hidden at
 * 100.
 */
public class WebViewExChromeClient extends WebChromeClient {

	/** The screen that draws the loading progress. */
	public interface ProgressShower {
		void showMyProgress(boolean show, int progress);
	}

	protected final ProgressShower shower;

	public WebViewExChromeClient(ProgressShower shower) {
		this.shower = shower;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		if (shower != null)
			shower.showMyProgress(newProgress < 100, newProgress);
	}
}

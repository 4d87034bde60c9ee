package com.ibm.events.android.core.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Tells its ProgressShower when a page starts loading and when it is done.
 */
public class WebViewExChromeClient extends WebChromeClient {

	public interface ProgressShower {
		void showMyProgress(boolean show, int progress);
	}

	private final ProgressShower mShower;
	private boolean mShowing = false;

	public WebViewExChromeClient(ProgressShower shower) {
		mShower = shower;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		boolean loading = newProgress < 100;
		if (loading != mShowing) {
			mShowing = loading;
			mShower.showMyProgress(loading, newProgress);
		}
	}
}

/*
 * Base for the object that pages call as a JavaScript bridge. It keeps the handler and view passed
 * in so subclasses can act on buttonClick calls.
 */
package com.ibm.events.android.core.webview;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public abstract class JSInterface {
	private Handler mHandler;
	private WebView mWebView;
	
	public JSInterface(Handler handler, WebView wview) {
		mHandler = handler;
		mWebView = wview;
	}
	
	protected Handler getHandler() {
		return(mHandler);
	}

	protected WebView getWebView() {
		return(mWebView);
	}
	
	 @JavascriptInterface
	 abstract public void buttonClick(String s);
}

package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Webview with JavaScript and DOM storage enabled.
 */
public class PeriodicUpdateWebview extends WebView {
	/* (non-Javadoc)
	 * @see android.webkit.WebView#WebView(android.content.Context)
	 */
	public PeriodicUpdateWebview(Context context) {
		super(context);
		setWebviewOptions();
	}
	/* (non-Javadoc)
	 * @see android.webkit.WebView#WebView(android.content.Context, android.util.AttributeSet)
	 */
	public PeriodicUpdateWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWebviewOptions();
	}
	/* (non-Javadoc)
	 * @see android.webkit.WebView#WebView(android.content.Context, android.util.AttributeSet, int)
	 */
	public PeriodicUpdateWebview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setWebviewOptions();
	}
	
	/**
	 * Every constructor calls this, so views built in code and views inflated from XML get the
	 * same settings.
	 */
	private void setWebviewOptions() {
	    this.getSettings().setJavaScriptEnabled(true);		
	    
	    // augment this with HTML5 storage
	    this.getSettings().setDomStorageEnabled(true);
	}
	
	
}

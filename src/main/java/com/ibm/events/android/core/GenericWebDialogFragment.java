/*
 * Dialog fragment that shows a WebViewEx, which is either inflated from the layout set by
 * setLayoutID or built directly. The view is set up from the protected zoom and scale fields and
 * loads the URL that a subclass supplies. Subclasses provide the initial URL, the progress display
 * and the download handling. The chrome client gets this fragment as its ProgressShower, and the
 * view sends downloads here. The layout id and settings fields are read only in onCreateView, so
 * they must be set before it runs. WebView history goes into the saved instance state and, when
 * present, is restored in place of loading the initial URL.
 */
package com.ibm.events.android.core;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;

import com.ibm.events.android.core.webview.WebViewEx;
import com.ibm.events.android.core.webview.WebViewExChromeClient;

/**
 * Specialized dialog fragment that shows a basic WebView object
 *
 */
@SuppressLint("SetJavaScriptEnabled")
public abstract class GenericWebDialogFragment extends DialogFragment
	implements WebViewExChromeClient.ProgressShower, DownloadListener {

	public static final String SHOW_PROGRESS = "showprogress";
	public static final String SHOW_PRORGESS = "progress"; //show progress screen
	public static final String URL = "url";                //initial URL to show
	public static final String INITIAL_SCALE="initialscale";
	public static final String EXCLUSIVE="exclusive";

	protected int mLayout=0;
	protected WebViewEx mWebView;

	/**
	 * Passed to setSupportZoom in onCreateView; changing it later has no effect on an already
	 * created view.
	 */
	protected boolean allowzoom=false;  //can the user zoom in/out?
	protected int initialscale=0;       //page zoom factor (percent, 0 means do not set)
	protected boolean wideviewport=false;  //can the user pan to see the whole viewport?
	protected boolean zoomcontrols=false;  //can the user access built-iuin zoom controls?

	protected int defaultbackgroundidentifier=0;

	protected String exclusiveurl=null;

	public WebViewEx getWebView() {
		return mWebView;
	}

	public void setExclusiveURL(String set) {
		exclusiveurl=set;
	}

	public void setLayoutID(int id) {
		mLayout=id;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// mWebView is set only in onCreateView, so this assumes the view has been created.
		mWebView.setShowProgress(false);
		super.onConfigurationChanged(newConfig);
	}

	public static final int PROGRESS_DIALOG=0; //ID of the progress dialog
	public static final String TRUE="true";
	public static final String FALSE="false";
	public abstract void showMyProgress(boolean visible, int progress);

	public abstract String getInitialURL();

	@SuppressWarnings("deprecation")
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View ret;
		// A custom layout must hold a WebViewEx with id android.R.id.primary. Otherwise a
		// WebViewEx is built on the application context; the fragment manager adds it to the container.
		if (mLayout!=0) {
			ret = inflater.inflate(mLayout, container, false);
			mWebView=(WebViewEx)ret.findViewById(android.R.id.primary);
		} else {
			ret=new WebViewEx(getActivity().getApplicationContext());
			mWebView=(WebViewEx)ret;
		}
		final String initialurl=getInitialURL();
		final WindowManager w = getActivity().getWindowManager();
		DisplayMetrics outMetrics = new DisplayMetrics();
		Display d = w.getDefaultDisplay();
		d.getMetrics(outMetrics);
		mWebView.setWebChromeClient(new WebViewExChromeClient(this));
		WebSettings webSettings=mWebView.getSettings();
		final String ua=webSettings.getUserAgentString();
		// Appends a marker to the platform's default user agent, so every request from this view
		// carries it.
		webSettings.setUserAgentString(ua+" IBM_Events_Android_APK");
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setSupportZoom(allowzoom);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setUseWideViewPort(wideviewport);
		webSettings.setBuiltInZoomControls(zoomcontrols);
		webSettings.setDomStorageEnabled(true);
		// The application cache is capped at 100000 bytes.
		webSettings.setAppCacheEnabled(true);
		webSettings.setAppCacheMaxSize(100000);
		mWebView.setDownloadListener(this);
		// Zero leaves the WebView's default scaling. For example, 150 opens the page at 150
		// percent.
		if (initialscale!=0)
			mWebView.setInitialScale(initialscale);
		try {
			// On recreation the saved history and page win over getInitialURL, even though that
			// URL was already fetched above. Load or restore failures are silently ignored.
			if (savedInstanceState!=null)
				mWebView.restoreState(savedInstanceState);
			else
				mWebView.loadUrl(initialurl);  //load the initial URL
		} catch (Exception e) {}
		return ret;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		try {
			// Stores the WebView state that onCreateView restores later. Errors, such as a view
			// that was never created, are ignored so the superclass still saves its own state.
			mWebView.saveState(outState);
		} catch (Exception e) {}
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	public abstract void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No frame is drawn around the dialog, and the Holo dialog theme is applied.
		setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Dialog);
	}

	public void trackPageView(final String parentPage, final String currentPage) {
		// The current WebView URL is joined to the page name, so "News" becomes "News:" followed
		// by the URL. Any failure is dropped and nothing is tracked, for instance when the
		// application is not a PersistApplication or no URL is loaded.
		try {
			((PersistApplication)getActivity().getApplication()).getMeasurementObject().doTrackPageView(parentPage, currentPage+":"+mWebView.getUrl().toString());
		} catch (Exception e) {}
	}

	public boolean canGoBack() {
		// Calling this before onCreateView has set mWebView throws a NullPointerException.
		return mWebView.canGoBack();
	}
}

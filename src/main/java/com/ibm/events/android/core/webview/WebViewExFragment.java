/*
 * The fragment form of the hosting screen. onCreateView inflates mLayout and takes the WebViewEx
 * at android.R.id.primary, or with no layout uses a bare WebViewEx as the whole view. It restores
 * the exclusive URL from saved state and configures the view through the static initializeWebView.
 * Then it either restores history or loads getInitialURL. loadUrl picks the cache mode from
 * network connectivity. The exclusive URL is kept across state saves, and changing it installs a
 * new view client.
 */
package com.ibm.events.android.core.webview;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ibm.events.android.core.PersistApplication;

public abstract class WebViewExFragment
    extends Fragment
    implements DownloadListener, WebViewExChromeClient.ProgressShower {
	protected WebViewEx mWebView;
	public static final int PROGRESS_DIALOG = 0;
	public static final String EXCLUSIVE_URL = "exclusive_url";
	private Handler mHandler = new Handler();
	protected int mLayout=0;
    protected boolean allowzoom=false;
    protected int initialscale=0;
    protected boolean wideviewport=false;
    protected boolean zoomcontrols=false;
	protected int defaultbackgroundidentifier=0;
    protected String exclusiveurl=null;
    public WebViewEx getWebView() {
    	return(mWebView);
    }
    
    /**
     * Before onCreateView, mWebView is null; the exception is swallowed and the field alone
     * carries the value into initializeWebView.
     */
    public void setExclusiveURL(String set) {
    	exclusiveurl=set;
    	try {
		  mWebView.setWebViewClient( createWebViewClient(set, defaultbackgroundidentifier) );
        } catch(Exception e) {
        }
    }

	public void setLayoutID(int id) {
		mLayout = id;
	}
	
	public void initializeMyView() {
	}

	protected WebViewClient createWebViewClient(String exclusiveurl, int defaultbackgroundidentifier) {
		return(new WebViewExClient(exclusiveurl, defaultbackgroundidentifier));
	}
	
	/** Get the initial URL to load into the WebView */
	abstract public String getInitialURL();

	protected abstract JSInterface newJSInterface(Handler handler, WebView wview);

    /**
     * initializeWebView calls this overload, since it passes the fragment, which is a
     * ProgressShower and not a WebViewExActivity.
     */
    protected WebViewExChromeClient newWebViewExChromeClient(WebViewExChromeClient.ProgressShower p) {
        return(new WebViewExChromeClient(p));
    }

    protected abstract WebViewExChromeClient newWebViewExChromeClient(WebViewExActivity p);

    @Override
    public abstract void showMyProgress(boolean show, int progress);

    @Override
    public View onCreateView(
    		LayoutInflater inflater,
    		ViewGroup container,
    		Bundle savedInstanceState
    	) {
    	View ret;
    	if(mLayout!=0) {
    	  ret = inflater.inflate(mLayout, null);
		  mWebView = (WebViewEx) ret.findViewById(android.R.id.primary);
    	} else {
    	  // Uses the application context rather than the activity for the bare view.
    	  ret = new WebViewEx(getActivity().getApplicationContext());
		  mWebView = (WebViewEx) ret;
    	}
    	// Read before initializeWebView so the new view client gets the saved exclusive URL.
    	if(savedInstanceState!=null) {
	      exclusiveurl=savedInstanceState.getString(EXCLUSIVE_URL);
    	}
    	initializeWebView(this, mWebView, newJSInterface(mHandler, mWebView), exclusiveurl, defaultbackgroundidentifier,
	                      initialscale, allowzoom, zoomcontrols, wideviewport);
    	// Runs after configuration so the restored or first page loads with the clients and
    	// settings already in place.
    	restoreWebViewInstanceState(savedInstanceState);
    	return(ret);
    }
    
    /**
     * Restores history from the bundle or, when there is none, loads getInitialURL. Any exception
     * is swallowed.
     */
    public void restoreWebViewInstanceState(Bundle savedInstanceState) {
		try {
            if(savedInstanceState!=null) {
			  mWebView.restoreState(savedInstanceState);
		    } else {
			  mWebView.loadUrl( getInitialURL() );
		    }
		} catch(Exception e) {
		}
    }
    
	/**
	 * Every input is passed in explicitly. f supplies the client factories, the activity for the
	 * window manager and cache directory, and the download listener.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public static void initializeWebView(WebViewExFragment f, WebViewEx webview, JSInterface jsinterface,
			String exclusiveurl, int backgroundcolorresource,
			int initialscale, boolean allowzoom, boolean zoomcontrols, boolean wideviewport) {
		webview.setWebViewClient( f.createWebViewClient(exclusiveurl, backgroundcolorresource) );
		WindowManager w = f.getActivity().getWindowManager();
		DisplayMetrics outMetrics = new DisplayMetrics();
		Display d = w.getDefaultDisplay();
		d.getMetrics(outMetrics);
		webview.setWebChromeClient( f.newWebViewExChromeClient(f) );
		WebSettings webSettings = webview.getSettings();
	    String ua = webSettings.getUserAgentString();
	    webSettings.setUserAgentString( ua + " IBM_Events_Android_APK" );
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setSupportZoom(allowzoom);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setUseWideViewPort(wideviewport);
		webSettings.setBuiltInZoomControls(zoomcontrols);
		webSettings.setDomStorageEnabled(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setAppCacheMaxSize(8388608L);
		// The app cache is stored in the application's cache directory, with a larger limit than
		// the activity uses.
		webSettings.setAppCachePath(f.getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // Load from the cache until it is no longer valid
		webview.addJavascriptInterface( jsinterface, "android");
		webview.setDownloadListener(f);
		// 0 keeps the default scale. A nonzero value also sets measured, so the view skips its own
		// width-based scale.
		if(initialscale!=0) {
			webview.setInitialScale(initialscale);
		}
	}

	
	public void loadUrl(String url) {
	  android.util.Log.d(WebViewExFragment.class.getSimpleName(), "loadUrl=" + url);
      if(url!=null) {
          // With no network, pages come only from the cache; with a connection, the cache is
          // bypassed. The mode stays in effect for later navigation until the next call here.
          if( !PersistApplication.hasNetworkConnection(getActivity()) ) {
      	    mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
          } else {
       	    mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
          }
		  mWebView.loadUrl(url);
		  // Re-registers a fresh bridge under the same name after each new load. A null URL
		  // instead reloads the current page.
		  mWebView.addJavascriptInterface(newJSInterface(mHandler, mWebView), "android");
	   }
	  else{
		 mWebView.reload();  
	  }
	}
	  
    @Override
    public void onSaveInstanceState(Bundle outState) {
    	try {
    	  // A failed save is swallowed, so the exclusive URL below is still stored.
    	  mWebView.saveState(outState);
    	} catch(Exception e) {}
    	// Stored only when set. On restore, getString returns null for a missing key, which
    	// matches the unset field.
    	if(exclusiveurl!=null) {
    	  outState.putString(EXCLUSIVE_URL, exclusiveurl);
    	}
        super.onSaveInstanceState(outState);
    }

    public boolean canGoBack() {
    	return( mWebView.canGoBack() );
    }

    public void goBack() {
    	mWebView.goBack();
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    // Android calls this only for configuration changes the activity declares it handles. It
	    // clears the view's progress flag.
	    mWebView.setShowProgress(false);
		super.onConfigurationChanged(newConfig);
	}
 }

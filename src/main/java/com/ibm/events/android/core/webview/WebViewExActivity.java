/*
 * An activity hosting a WebViewEx, found under android.R.id.primary in the layout mLayout.
 * Subclasses set the configuration fields before onCreate and supply the initial URL, the
 * JavaScript bridge and the chrome client. onCreate wires the clients, configures the settings and
 * registers the bridge as "android". It then restores saved history or loads the initial URL. The
 * back key walks page history first. Progress is shown as a dialog fragment under the
 * PROGRESS_DIALOG tag.
 */
package com.ibm.events.android.core.webview;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ibm.events.android.core.ProgressDialogFragment;

public abstract class WebViewExActivity
	extends FragmentActivity
	implements DownloadListener, WebViewExChromeClient.ProgressShower {

	protected WebViewEx mWebView;
	public static final String PROGRESS_DIALOG = "progress_dialog";
	private Handler mHandler = new Handler();
	/**
	 * Read only in onCreate, so setLayoutID has to be called before then.
	 */
	protected int mLayout=0;
    protected boolean allowzoom=false;
    protected int initialscale=0;
    protected boolean wideviewport=false;
    protected boolean zoomcontrols=false;
	protected int defaultbackgroundidentifier=0;
    /**
     * Handed to the view client only in onCreate; changing it later does not affect the client
     * already installed.
     */
    protected String exclusiveurl=null;
    WebViewEx getWebView() {
    	return(mWebView);
    }
    
    public void setExclusiveURL(String s) {
    	exclusiveurl=s;
    }

	public void setLayoutID(int id) {
		mLayout = id;
	}
	  
	protected WebViewClient createWebViewClient(String exclusiveurl, int defaultbackgroundidentifier) {
		return(new WebViewExClient(exclusiveurl, defaultbackgroundidentifier));
	}
	  
	/** Get the initial URL to load into the WebView */
	abstract public String getInitialURL();

	protected abstract JSInterface newJSInterface(Handler handler, WebView wview);

    protected abstract WebViewExChromeClient newWebViewExChromeClient(WebViewExActivity p);
	
	/** Called when the activity is first created. */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(android.os.Bundle icicle) {
		super.onCreate(icicle);
		setContentView(mLayout);
		String initialurl = getInitialURL();
		// The view with this id must be a WebViewEx or a subclass, or the cast throws.
		mWebView = (WebViewEx) findViewById(android.R.id.primary);
		mWebView.setWebViewClient( createWebViewClient(exclusiveurl, defaultbackgroundidentifier) );
		WindowManager w = getWindowManager();
		DisplayMetrics outMetrics = new DisplayMetrics();
		Display d = w.getDefaultDisplay();
		d.getMetrics(outMetrics);
		mWebView.setWebChromeClient( newWebViewExChromeClient(this) );
		WebSettings webSettings = mWebView.getSettings();
	    String ua = webSettings.getUserAgentString();
	    // Appends a marker to the default user agent, which servers then see on every request.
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
		// A smaller app-cache limit than the fragment sets, and no cache path is set here.
		webSettings.setAppCacheMaxSize(100000L);
		mWebView.addJavascriptInterface( newJSInterface(mHandler, mWebView), "android");
		mWebView.setDownloadListener(this);
		// 0 leaves the default scale. A nonzero value also sets the view's measured flag, so
		// WebViewEx skips its own width-based scale.
		if(initialscale!=0) {
			mWebView.setInitialScale(initialscale);
		}
		try {
            // A saved bundle brings back history instead of reloading the initial URL. Any
            // exception is swallowed and leaves the view as it is.
            if(icicle!=null) {
			  mWebView.restoreState(icicle);
		    } else {
			  mWebView.loadUrl(initialurl);
		    }
		} catch(Exception e) {
		}
	}

	/**
	 * A null URL reloads the current page. After each new load a fresh bridge is registered under
	 * the same name.
	 */
	public void loadUrl(String url) {
	  if(url!=null) {
		mWebView.loadUrl(url);
		mWebView.addJavascriptInterface(newJSInterface(mHandler, mWebView), "android");
	  }
	  else{
		mWebView.reload();  
	  }
	}
	
	@Override
	public void showMyProgress(boolean show, int progress) {
		try {
			if (show) {
				// Each show adds another dialog under the same tag.
				ProgressDialogFragment df = ProgressDialogFragment.newInstance(null, "Loading...", true);
				df.show(getSupportFragmentManager(), PROGRESS_DIALOG);
			} else {
				// If no dialog has that tag, f is null; the exception from dismiss is swallowed.
				DialogFragment f = (DialogFragment) getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG);
				f.dismiss();
			}
		} catch (Exception e) {
		}
	}
	      
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the view's history into the same bundle that onCreate later passes to
        // restoreState.
        mWebView.saveState(outState); 
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back moves through page history while there is any; otherwise the default activity
    	// handling applies.
    	if ((keyCode == KeyEvent.KEYCODE_BACK) && canGoBack()) {
    		mWebView.goBack();
    		return true;
    	} else {
    		return super.onKeyDown(keyCode, event);
    	}
    }
    
    public boolean canGoBack() {
    	return( mWebView.canGoBack() );
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    // Android calls this only for configuration changes the activity declares it handles. It
	    // clears the view's progress flag.
	    mWebView.setShowProgress(false);
		super.onConfigurationChanged(newConfig);
	}
    
}

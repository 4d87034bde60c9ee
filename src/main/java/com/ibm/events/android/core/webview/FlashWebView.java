/*
 * Defers the first page load until layout. loadUrl only records the URL, and the first onMeasure
 * while the inherited measured flag is false captures the measured size and loads that URL through
 * the parent's loadUrl. Raw-data loads are ignored, scaling is turned off, and each getSettings
 * call forces no-cache mode. doJavascript is the path for later URLs, such as javascript: calls,
 * that must go to the parent at once.
 */
package com.ibm.events.android.core.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

public class FlashWebView extends WebViewEx {
	
	public FlashWebView(Context context) {
		super(context);
	}

	public FlashWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlashWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    public FlashWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
		super(context, attrs, defStyle, privateBrowsing);
	}

	public FlashWebView(Context context, boolean showprogress, int viewportwidth) {
		super(context,  showprogress, viewportwidth);
	}

	/**
	 * Passing measured as true skips the deferred load in onMeasure, so a URL given to loadUrl is
	 * then never loaded.
	 */
	public FlashWebView(Context context, boolean showprogress, boolean measured) {
		super(context,  showprogress, measured);
	}

	/**
	 * Written by loadUrl and read once, by the first onMeasure.
	 */
	private String initialurl="";
	private int measuredwidth = 0;
	private int measuredheight = 0;
	public int getMyMeasuredWidth() {
	   return(measuredwidth);
	}

	public int getMyMeasuredHeight() {
	   return(measuredheight);
	}

	/**
	 * Divides pixels by density and truncates: 720 px at density 2.0 gives 360.
	 */
	public int getMyMeasuredWidth(float density) {
		return( (int) (measuredwidth / density) );
	}

	public int getMyMeasuredHeight(float density) {
		return( (int) (measuredheight / density) );
	}
	
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	try {
	    	if(!measured) {
	    		measuredwidth = MeasureSpec.getSize(widthMeasureSpec);
	    		measuredheight = MeasureSpec.getSize(heightMeasureSpec);
	    		showprogress=true;
	            // super.loadUrl bypasses this class's deferring override, so the parent sets
	            // showprogress from the URL scheme and loads the page.
	            super.loadUrl(initialurl);
	    		// Set only after the load call returns; an exception leaves it false, so the next
	    		// measure pass tries again.
	    		measured=true;
	    	}
    	} catch(Exception e) {
    	}
		// Runs even when the block above failed. Because measured is now true, the parent's
		// onMeasure skips its own scale calculation.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
     
	@Override
	public WebSettings getSettings() {
		WebSettings ret = super.getSettings();
		if(ret!=null) {
			// A cache mode that a caller sets on the returned object lasts only until the next
			// getSettings call.
			ret.setCacheMode(WebSettings.LOAD_NO_CACHE);
		}
		return(ret);
	}

	@Override
	public void calculateScalePercent(int width) {
		// do NOT scale!
	}

    @Override
    public void loadData(String data, String mimeType, String encoding) {
    	// refuse
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String failUrl) {
    	// refuse
    }

    @Override
    public void loadUrl(String url) {
    	// do nothing, we'll load it in onMeasure
    	initialurl=url;
    }

    /**
     * Goes straight to the parent's loadUrl, which loads immediately and recomputes showprogress
     * from the scheme.
     */
    public void doJavascript(String url) {
    	super.loadUrl(url);
    }
}

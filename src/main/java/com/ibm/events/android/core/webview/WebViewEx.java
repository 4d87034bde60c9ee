/*
 * A WebView that tracks a progress flag and a one-time initial zoom. Loading a URL or base URL
 * sets showprogress true unless the scheme is file, while plain data loads and goBack clear it.
 * Callers read the flag through shouldShowProgress. The first onMeasure while measured is false
 * derives an initial scale from the measured width and viewportwidth. Any setInitialScale call
 * sets measured, so that step is skipped. viewportwidth comes from a constructor argument or from
 * the view's tag parsed as an integer.
 */
package com.ibm.events.android.core.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebView;

public class WebViewEx extends WebView {
    protected boolean showprogress=false;
    /**
     * Once true, onMeasure no longer computes a scale. Subclasses also use it as a one-shot flag.
     */
    protected boolean measured=false;
    protected int viewportwidth=0;
    
    /**
     * Does not call initVP, so viewportwidth stays 0 and no initial scale is ever computed.
     */
    public WebViewEx(Context context) {
    	super(context);
    }
    
    public WebViewEx(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	initVP(attrs);
    }
    
    public WebViewEx(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    	initVP(attrs);
    }
     
    public WebViewEx(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
    	super(context, attrs, defStyle, privateBrowsing);
    	initVP(attrs);
    }
    
    @SuppressLint("NewApi") 
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebViewEx(Context context, boolean showprogress, int viewportwidth) {
    	super(context);
    	this.showprogress=showprogress;
    	this.viewportwidth=viewportwidth;
    }
    
    public WebViewEx(Context context, boolean showprogress, boolean measured) {
    	super(context);
    	this.showprogress=showprogress;
    	this.measured=measured;
    }

    @Override
	public void goBack() {
    	showprogress=false;
    	super.goBack();
	}

	public void initVP(AttributeSet attrs) {
        try {
		  // A missing or non-integer tag throws; the exception is swallowed and viewportwidth is
		  // left unchanged.
		  viewportwidth = Integer.parseInt( getTag().toString() );
        } catch(Exception e) {
        }
    }
     
    @Override
    public void loadData(String data, String mimeType, String encoding) {
    	showprogress=false;
    	super.loadData(data, mimeType, encoding);
    }

    public boolean shouldShowProgress() {
        return(showprogress);
    }
    
    public void setShowProgress(boolean show) {
    	showprogress=show;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String failUrl) {
    	try {
    	    // A URL with no scheme gives a null scheme, and the resulting exception turns progress
    	    // off. An http URL turns it on; a file URL turns it off.
    	    showprogress=!Uri.parse(baseUrl).getScheme().equals("file");
    	} catch(Exception e) {
    		showprogress=false;
    	}
    	super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, failUrl);
    }

    @Override
    public void loadUrl(String url) {
    	try {
            showprogress=!Uri.parse(url).getScheme().equals("file");
    	} catch(Exception e) {
    		showprogress=false;
    	}
        super.loadUrl(url);
    }  

    @Override
    public void setInitialScale (int scaleInPercent) {
    	// Setting measured stops the first onMeasure from overriding an explicitly chosen scale.
    	measured=true;
    	super.setInitialScale(scaleInPercent);
    }

    public void calculateScalePercent(int width) {
        // A viewportwidth below 1 means none is known, so no scale is set. With width 1080 and
        // viewportwidth 540, scaler is 2.0 and the initial scale is 200 percent.
        if(viewportwidth>=1) {
    	  float scaler = (float)width /(float)viewportwidth;
    	  setInitialScale((int)(scaler*100.0f));
        }
    }
      
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {    
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);      
        // measured becomes true even when no scale was set, so this runs only on the first pass.
        if(!measured) {
    	  int width = MeasureSpec.getSize(widthMeasureSpec);
          calculateScalePercent(width);
          measured=true;
        }
    }
    
	public void setErrorAsset(int resourceid) {
	}
	
	public boolean bouncedpadleft = false;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	  // Returning false reports the left d-pad key as unhandled, so the WebView does not act on
	  // it.
	  if(bouncedpadleft && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
		  return(false);
	  } else {
		  return(super.onKeyDown(keyCode, event));
          }
    }

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	  if(bouncedpadleft && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
		  return(false);
	  } else {
		  return(super.onKeyUp(keyCode, event));
          }
    }
}

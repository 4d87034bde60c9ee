/*
 * A web fragment that plays a video page. Its URL comes from the hosting activity rather than from
 * arguments. getInitialURL() sends a GET_VIDEO_URL message to the activity and keeps the returned
 * videourl and channelcode. onPause() swaps the page for a bundled local page. onRestart(), which
 * FlashPlayerWebViewActivity calls from its own onRestart(), loads videourl again. The custom
 * chrome client also attaches full-screen custom views to the window's decor view.
 */
package com.ibm.events.android.wimbledon;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.webview.WebViewExChromeClient;

import java.util.Properties;

public class FlashPlayerWebFragment extends NoPinchGenericWebFragment {

	
	protected String videourl = null;
	protected String channelcode = null;


	public FlashPlayerWebFragment() {}
	
	
	public static final String GET_VIDEO_URL = "getvideourl";

	
	/**
	 * 
	 * Enables the wide viewport, then calls the inherited onCreateView().
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Set before delegating, so the flag already holds true while the inherited onCreateView()
		// runs.
		wideviewport = true;
		return super.onCreateView(inflater, container, savedInstanceState);
	}	
	
	
	@Override
	public int getDefaultLayout() {
		return R.layout.flashplayerfrag;
	}


	@Override
	public void onDestroy() {
		try {
			getWebView().freeMemory();
			getWebView().destroy();
		}
		catch (Exception e) {}
		super.onDestroy();
	}
	
	
	
	

	public void trackPageView() {
		try {
			((PersistApplication)this.getActivity().getApplication()).getMeasurementObject().doTrackPageView(this.getClass(),videourl);
		}
		catch (Exception omniture) {}
	}


	@Override
	public void onPause() {
		try {
			// Loading the bundled local page replaces the video page while the fragment is paused.
			// onRestart() later reloads videourl through the same setExclusiveURL() and loadUrl()
			// pair.
			setExclusiveURL("file:///android_asset/WebViewExError.html");
			getWebView().loadUrl("file:///android_asset/WebViewExError.html");
			getWebView().freeMemory();
		}
		catch (Exception stopvid) {}
		super.onPause();
	}
	
	
	public void onRestart() {
		try {
			setExclusiveURL(videourl);
			getWebView().loadUrl(videourl);
		}
		catch (Exception startvid) {}
	}




	@Override
	public String getInitialURL() {
		/*
		 * Queries the activity for the desired video URL and channel code.
		 * Failures are ignored.
		 */
		try {
			PersistFragmentActivity.FragmentMessage message = new PersistFragmentActivity.FragmentMessage(GET_VIDEO_URL);
			// The details object must exist before the message is sent, because the activity
			// answers by calling setProperty on it.
			message.details = new Properties();
			((PersistFragmentActivity)getActivity()).onFragmentMessage(this, message);
			// If the host is not a PersistFragmentActivity, or it leaves the message unanswered,
			// the exception or null is ignored. The inherited initial URL is returned either way.
			videourl = message.response;
			channelcode = message.details.getProperty("channelcode");
		}
		catch (Exception getvideodata) {}
		return super.getInitialURL();
	}


	
	/**
	 * 
	 * Returns a chrome client that, besides the usual handling, attaches
	 * custom views to the window's decor view, filling it and centered.
	 * 
	 */
	@Override
	protected WebViewExChromeClient newWebViewExChromeClient(WebViewExChromeClient.ProgressShower ps) {
		return new WebViewExChromeClient(ps) {

			@Override
			public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
				super.onShowCustomView(view, callback);
				// The inherited two-argument handler always runs. The view is added to the decor
				// view only on API 14 or later, and only when it is a FrameLayout; it then fills
				// the window and is centered.
				if (Build.VERSION.SDK_INT >= 14 && view instanceof FrameLayout) {
					FrameLayout decorview = (FrameLayout)FlashPlayerWebFragment.this.getActivity().getWindow().getDecorView();
					decorview.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,Gravity.CENTER));
					decorview.setVisibility(View.VISIBLE);
				}
			}
		};
	}

	
	
	
}

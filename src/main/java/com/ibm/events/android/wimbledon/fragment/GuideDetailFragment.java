/*
 * Guide pages use a web client that lets links on the event site's guide path load inside the
 * WebView. Every other link goes through MediaBlockerClient's handling.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

public class GuideDetailFragment extends GenericWebFragment {
	@Override
	protected WebViewClient createWebViewClient(String exclusiveurl, int defaultbackgroundidentifier){
		return new WontBotherNamingThisClient(exclusiveurl,defaultbackgroundidentifier);
	}
	
	public class WontBotherNamingThisClient extends MediaBlockerClient{

		public WontBotherNamingThisClient(String exclusiveurl,
				int defaultbackgroundidentifier) {
			super();
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			try{
				Uri u = Uri.parse(url);
				// A link whose host ends with the checked domain and whose path starts with
				// /ios/en_GB/ returns false, so it loads in place. A null host or path throws, is
				// caught, and falls through.
				if (u.getHost().toLowerCase(Locale.US).endsWith("tennis-event.example")&&(u.getPath().startsWith("/ios/en_GB/"))){
					return false;
				}							
			}catch (Exception e){}
			// Every URL outside the allowed path overwrites exclusiveurl before the media-blocking
			// checks run.
			exclusiveurl = "invalid";
			return super.shouldOverrideUrlLoading(view, url);
		}	

	}
}

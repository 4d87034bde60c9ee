/*
 * Web fragment for guide pages. It swaps in a WebViewClient that keeps matching guide URLs inside
 * the view and hands all other URLs to MediaBlockerClient.
 */
package com.ibm.events.android.wimbledon;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;
import com.ibm.events.android.wimbledon.fragment.GenericWebFragment;

public class GuideDetailFragment extends GenericWebFragment {
	
	@Override
	protected WebViewClient createWebViewClient(String exclusiveurl, int defaultbackgroundidentifier) {
		return new WontBotherNamingThisClient(exclusiveurl, defaultbackgroundidentifier); 
	}
	
	public class WontBotherNamingThisClient extends MediaBlockerClient {

		public WontBotherNamingThisClient(String exclusiveurl,
				int defaultbackgroundidentifier) {
			// The constructor arguments are not passed on, and the no-argument superclass
			// constructor is used.
			super();
			}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {             			
			try {
			Uri u = Uri.parse(url);
					// Guide pages on the event site stay inside this web view
					if (u.getHost().toLowerCase(Locale.US).endsWith("tournament.example") && u.getPath().startsWith("/ios/en_GB/")) return false;
			} catch (Exception e) {}
			// Sets exclusiveurl to "invalid" before handing the URL to the superclass.
			exclusiveurl = "invalid";
			return super.shouldOverrideUrlLoading(view, url);
		}  
	}
}

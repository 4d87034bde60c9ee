/*
 * Renders the weather card: background and condition images, condition text, two court-status
 * boxes parsed from the item's media XML, a clock page in a WebView, and a bouncing button.
 * onViewCreated installs a WebViewClient before the base class runs, so local asset requests are
 * answered from the app's assets. doTypeSpecificRender then reads the clock URL and scale from
 * settings and loads the page. The button animator is kept in a field so it can be cancelled when
 * the view is destroyed or rendered again.
 */
package com.ibm.events.android.wimbledon.cards;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ibm.events.android.core.feed.FeedProcessor;
import com.ibm.events.android.core.feed.XmlFeedProcessor;
import com.ibm.events.android.core.video.SmilParser;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class WeatherCardFragment extends CardFragment
{
	/**
	 * Holds the repeating button animation so it can be cancelled. Set only on API 11 and above,
	 * and only when a single card is visible.
	 */
	private ValueAnimator buttonAnimator;

	@SuppressLint("NewApi")
	@Override
	public void onDestroyView()
	{
		// Cancelled before super so the infinite animation stops driving a view that is being torn
		// down.
		if (buttonAnimator != null)
		{
			buttonAnimator.cancel();
			buttonAnimator = null;
		}
		super.onDestroyView();
	}

	@Override
	protected void loadThumbnail()
	{
		try
		{
			//get the card size defined in the resources
			Resources r = getActivity().getResources();
			int w = (int) r.getDimension(R.dimen.cards_card_width);
			int h = (int) r.getDimension(R.dimen.cards_card_height);
			// Falls back to the device dimensions when either resource size rounds to less than
			// one pixel.
			if (w < 1 || h < 1)
			{
				Point p = SmilParser.getDeviceDims(getActivity());
				w = p.x;
				h = p.y;
			}
			String thumburl = item.getThumb(getActivity(), w, h);
			ImageView thumb = (ImageView) getView().findViewById(R.id.card_item_background);
			getImageLoader().loadImage(thumb, thumburl);
			
			// The condition icon URL comes from the item's extras and defaults to an empty string.
			thumburl = item.getExtra("conditionicon", "");
			ImageView thumb2 = (ImageView) getView().findViewById(R.id.card_item_weather_condition_img);
			getImageLoader().loadImage(thumb2, thumburl);			
			
		}
		catch (Exception e) {}
	}	
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void doTypeSpecificRender()
	{
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		String clockurl = MyApplication.getSettingsString(getActivity(), "url_rolex_clock", "");
		// The setting, which defaults to 100, is multiplied by the screen density. A value of 100
		// on a 2.0-density screen becomes an initial scale of 200.
		int rolexscale = (int)(MyApplication.getSettingsInt(getActivity(), "int_rolex_clock_scale", 100) * metrics.density);

		
		this.loadThumbnail();
		String text = item.getExtra("conditiontext", "");
		this.writeToTextView(R.id.card_item_weather_condition, text);
		
		try
		{
			// Expects at least two pairs: the first fills the left box and the second fills the
			// right. A null result or a single pair throws inside the try, and any text already
			// written stays.
			Vector<WeatherCardCourtStatusXmlHandler.StringPair> boxdata = this.getBoxData(item.getMedia(getActivity()));
			WeatherCardCourtStatusXmlHandler.StringPair leftbox = boxdata.get(0);
			this.writeToTextView(R.id.card_item_leftbox_header, leftbox.header);
			this.writeToTextView(R.id.card_item_leftbox_text, leftbox.text);
			WeatherCardCourtStatusXmlHandler.StringPair rightbox = boxdata.get(1);
			this.writeToTextView(R.id.card_item_rightbox_header, rightbox.header);
			this.writeToTextView(R.id.card_item_rightbox_text, rightbox.text);
		}
		catch (Exception e) {}
		
		WebView webView = (WebView) getView().findViewById(R.id.card_item_webview);
		WebSettings webSettings = webView.getSettings();
		// The clock page needs JavaScript, and touches are consumed below so the page cannot be
		// used.
		webSettings.setJavaScriptEnabled(true);
		webView.setClickable(false);	
		webView.setInitialScale(rolexscale);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		webView.loadUrl(clockurl);	
        // A fully transparent background lets the card image show behind the clock.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            // Block all touch events for the clock view
            return true;
          }
        });
        
        View webButton = getView().findViewById(R.id.card_item_button);
        animateButton(webButton);
	}
	
	@SuppressLint("NewApi")
	private void animateButton(View v)
	{
		// When more than one card is visible at once, the button is hidden instead of animated.
		if (getResources().getInteger(R.integer.cards_visible_count) > 1)
		{
			v.setVisibility(View.INVISIBLE);
		}
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) // WE WILL TRY ONLY IF ANDROID 3.0 AND ABOVE
		{
			final float pbot = v.getPaddingBottom();
			// Stops any earlier animator so repeated renders do not stack animations.
			if (buttonAnimator != null)
			{
				buttonAnimator.cancel();
			}
			// Twenty evenly spaced keyframes run over one second. The view rests, drops by its
			// bottom padding at the seventh value, about 316 ms in (6/19 of 1000 ms), and returns.
			// This gives a short periodic nudge.
			ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY", 0f, 0f, 0f, 0f, 0f, 0f,  pbot, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,  0f, 0f, 0f, 0f, 0f);
			buttonAnimator = animator;
			animator.setDuration(1000);
			animator.setRepeatCount(ValueAnimator.INFINITE);
			animator.setRepeatMode(ValueAnimator.RESTART);
			animator.start();
		}		
	}

	/**
	 * Uses the same parse steps as the live card, but with the court-status handler. Returns null
	 * on any failure.
	 */
	private static Vector<WeatherCardCourtStatusXmlHandler.StringPair> getBoxData(String xmlstring)
	{
		Vector<WeatherCardCourtStatusXmlHandler.StringPair> rssitems = null;
		try
		{
			WeatherCardCourtStatusXmlHandler ssh = new WeatherCardCourtStatusXmlHandler();
			InputStream inputStream = (InputStream) new ByteArrayInputStream(xmlstring.getBytes());
			FeedProcessor proc = new XmlFeedProcessor(inputStream, ssh);
			proc.process();
			rssitems = ssh.getItems();
		}
		catch (Exception e) {}
		return rssitems;	
	}	
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
    {
		try
		{
	        WebView webView = (WebView)view.findViewById(R.id.card_item_webview);
	        // Installed before super.onViewCreated so it is in place before doTypeSpecificRender
	        // loads the clock URL.
	        webView.setWebViewClient(new WebViewClient() {
	            @Override
	            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	            public WebResourceResponse shouldInterceptRequest(WebView view, String url)
	            {
	                Utils.log("shouldInterceptRequest", url);
	                InputStream stream = inputStreamForAndroidResource(url);
	                if (stream != null)
	                {
	                	// Every asset is labelled as JavaScript in UTF-8, whatever its real type.
	                	return new WebResourceResponse("text/javascript", "utf-8", stream);
	                }
	                else
	                {
	                	return super.shouldInterceptRequest(view, url);
	                }
	            }
	 
	            private InputStream inputStreamForAndroidResource(String url)
	            {
	                String file = "file:///android_asset/";
	                if (url.contains(file))
	                {
	                    String f = url.replaceFirst(file, "");
	                    try {
	                          AssetManager am = view.getContext().getAssets();
	                          Uri uri = Uri.parse(f);
	                          // A missing asset throws IOException, which falls through to null so
	                          // the request is handled normally.
	                          return am.open(uri.getPath(), AssetManager.ACCESS_STREAMING);
	                        } catch (IOException ignored) {}
	                }
	                return null;
	            }                
	        });						
		}
		catch (Exception e){}
		super.onViewCreated(view, savedInstanceState);
    }
}

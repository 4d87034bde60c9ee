/*
 * Web content fragment that asks its host activity, through FragmentMessage requests, for the
 * initial URL, display options and a data item. Its MediaBlockerClient swallows links to image and
 * video files and turns links in the app's own URL scheme into an action intent. After each page
 * load, the client runs a script that swaps the first embedded object or iframe for a small
 * thumbnail linking to that element's source. A JavaScript bridge lets page script ask for live
 * video playback, which opens the video detail activity. Restoring saved state reloads the initial
 * URL rather than the saved navigation.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.PersistWebViewExFragment;
import com.ibm.events.android.core.ProgressDialogFragment;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.webview.JSInterface;
import com.ibm.events.android.core.webview.WebViewExActivity;
import com.ibm.events.android.core.webview.WebViewExChromeClient;
import com.ibm.events.android.core.webview.WebViewExClient;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.PushNotificationActionHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.VideoDetailActivity;
import com.ibm.events.android.wimbledon.utils.NotificationInvokedIntent;
import com.ibm.events.android.wimbledon.utils.Utils;

public class GenericWebFragment extends PersistWebViewExFragment {

	/**
	 * Property keys read from the initial-URL reply. The EXCLUSIVE and SHOW_PROGRESS values are
	 * compared against TRUE.
	 */
	public static final String EXCLUSIVE = "exclusive";
	public static final String SHOW_PROGRESS = "showprogress";
	public static final String INITIAL_SCALE = "initialscale";
	public static final String SHOW_PRORGESS = "progress";

	public static final String TRUE = "true";
	public static final String FALSE = "false";

	/**
	 * Image used by the page-load script to replace embedded players.
	 */
	public static final String YOUTUBE_THUMBNAIL = "http://tennis-event.example/images/misc/youtube.jpg";
	
	/**
	 * Message names sent to the host activity to request the start URL and the backing item.
	 */
	public static final String GET_INITIAL_URL = "getInitialURL";
	public static final String GET_ITEM = "getItem";	
	


	public GenericWebFragment() {
		
	}
	
	/**
	 * Web client that intercepts link loading and rewrites embedded media after each page
	 * finishes.
	 */
	public class MediaBlockerClient extends WebViewExClient{

		public MediaBlockerClient(String urlrestriction,
				int backgroundcolorresource) {
			super(urlrestriction, backgroundcolorresource);
		}	
		
		public MediaBlockerClient(String urlrestriction) {
			super(urlrestriction);
		}
		
		public MediaBlockerClient(){
			super();
		}
	
		// Media file links are swallowed, wimbledon:// links are handled by the app.
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Utils.log("MediaBlockerClient","shouldOverrideUrlLoading url="+url);
			// Starts true, so the empty media branch still reports the URL as handled and the
			// WebView does not load it. For example, a tapped link ending in .mp4 simply does
			// nothing.
			boolean handled = true;
			if (url.endsWith(".jpg")||
					url.endsWith(".png")||
					url.endsWith(".mov")||
					url.endsWith(".mp4")||
					url.endsWith(".gif")){
				
			} else
			if (url.startsWith("wimbledon://"))
			{
				// Links in the app's own scheme never reach the base client; they are turned into
				// an activity start instead.
				handleWimbledonUrl(url);
			}else{ 
				handled = super.shouldOverrideUrlLoading(view, url);
			}
			return handled;
		}
		
		public void onPageFinished(WebView view, String url) {
			// Hook into the html page to replace the first object or iframe element with a linked thumbnail image.
			super.onPageFinished(view, url);
			// The script takes the first object element and reads its data attribute; when there
			// is no object, it takes the first iframe and reads its src. It inserts a link to that
			// address, wrapping a 48 by 48 image, before the element and then removes the element.
			// The try/catch keeps a page with neither element from raising a script error.
			String video = 
					"javascript:try{" +
							" d='';" +
							" o=document.documentElement.getElementsByTagName('object')[0];" +
							" if(o==null){" +
							" o=document.documentElement.getElementsByTagName('iframe')[0];" +
							" d=o.getAttribute('src');" +
							" } else {" +
							" d=o.getAttribute('data');" +							
							" }"+
							" a=document.createElement('a');" +
							" a.setAttribute('href',d);" +
							" i=document.createElement('img');" +
							" i.setAttribute('src','<<imgurl>>');" +
							" i.setAttribute('style','width: 48px; height: 48px;');" +
							" a.appendChild(i);" +
							" p=o.parentNode;" +
							" p.insertBefore(a,o);" +
							" p.removeChild(o);" +
					"}catch(e){}";
			// The placeholder is filled in Java before the script is loaded.
			video = video.replace("<<imgurl>>", YOUTUBE_THUMBNAIL);
			view.loadUrl(video);			
		}


	}
	
	private void handleWimbledonUrl(String url){
		// The parsed URI is mapped by PushNotificationActionHelper to a NotificationInvokedIntent,
		// which is then started.
		Uri actionUri = Uri.parse(url);
		NotificationInvokedIntent intent = PushNotificationActionHelper.getAction(getActivity(), actionUri);
		startActivity(intent);
	}
	
	protected void playVideoStream(String videoUrl){
		// Below API 14, a toast is shown and no activity starts.
		if (android.os.Build.VERSION.SDK_INT < 14) { // Ice Cream Sandwich
			Toast.makeText(getActivity(), "Live video is not supported on your device.", Toast.LENGTH_SHORT).show();
			return;
		}
		// Builds a synthetic live-video item whose media field carries the stream URL for the
		// video detail activity.
		SimpleItem item = new SimpleItem();
		item.setField(SimpleItem.Fields.id,"html");
		item.setField(SimpleItem.Fields.title, "html");
		item.setField(SimpleItem.Fields.type, "video");
		item.setField(SimpleItem.Fields.subtype, "live");
		item.setField(SimpleItem.Fields.media, videoUrl);		
		Intent i = VideoDetailActivity.createIntent(getActivity(), item);
		startActivity(i);
		MyNamingUtility.trackPageView(this, "Live Video");
	}

	@Override
	protected WebViewClient createWebViewClient(String exclusiveurl, int defaultbackgroundidentifier){
		return new MediaBlockerClient(exclusiveurl,defaultbackgroundidentifier);
	}
	
	
	/**
	 * Applies options from the initial-URL reply. "exclusive" set to true restricts browsing to
	 * the returned URL, and showprogress toggles the web view's progress display.
	 */
	protected void parseInitialUrlMessage(PersistFragmentActivity.FragmentMessage msg){
		Utils.log("GenericWebFragment", "parseInitialUrlMessage fired");
		try{
			String temp = msg.getProperty(EXCLUSIVE,"");
			if (temp.equals(TRUE)){
				setExclusiveURL(msg.response);
			}
			
			temp = msg.getProperty(SHOW_PROGRESS);
			
			if (temp!=null){
				getWebView().setShowProgress(temp.equals(TRUE));
			}
			
			// A missing or non-numeric initialscale makes parseInt throw. The catch then swallows
			// it, which also skips the two zoom-disabling calls below.
			initialscale = Integer.parseInt(msg.getProperty(INITIAL_SCALE));
			getWebView().getSettings().setSupportZoom(false);
			getWebView().getSettings().setBuiltInZoomControls(false);
		}catch (Exception e){
			
		}

		
	}	
	
	public void initializeMyView(){
		
	}	
	
	@Override
	public void onAttach(Activity a) {
		// Zoom is switched off before the base attach runs.
		allowzoom = false;
		zoomcontrols = false;
		super.onAttach(a);
	}	
	
	/**
	 * Reads msg.response right after sendMessage and returns it, or null on any failure. Every
	 * call also applies the reply's options through parseInitialUrlMessage.
	 */
	public String getInitialURL(){
		String responseUrl = null;
		try{
			PersistFragmentActivity.FragmentMessage msg = new PersistFragmentActivity.FragmentMessage(GET_INITIAL_URL);
			msg.sendMessage(this);
			responseUrl = msg.response;
			parseInitialUrlMessage(msg);
		} catch (Exception e){
			responseUrl = null;
		}
		return responseUrl;
	}
	
	/**
	 * Returns null when the request fails or when the reply's item is not a GenericStringsItem,
	 * since the failed cast is caught too.
	 */
	public GenericStringsItem getItem(){
		PersistFragmentActivity.FragmentMessage msg;
		GenericStringsItem item = null;
		try{
			msg = new PersistFragmentActivity.FragmentMessage(GET_ITEM);
			msg.sendMessage(this);
			item = (GenericStringsItem)msg.item;
		}catch (Exception e){
	
		}
		
		return item;
	}	
	
	@Override
	protected JSInterface newJSInterface(Handler handler, WebView webView){
		// Supplies the bridge that exposes playVideo to page script.
		return new VideoStreamerInterface(handler,webView);
	}	
	
	@Override
	protected WebViewExChromeClient newWebViewExChromeClient(WebViewExActivity a){
		return new WebViewExChromeClient(a);
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
	}	
	

	public int getDefaultLayout(){
		return R.layout.genericweb_frag;		
	}

	@Override
	public void onCreate(Bundle icicle) {
		// The layout id is set before the base onCreate runs.
		mLayout = getDefaultLayout();
		super.onCreate(icicle);
	}

	@Override
	public void restoreWebViewInstanceState(Bundle savedInstanceState) {
		// Ensure URL loading uses initial URL and not previous navigation
		loadUrl(getInitialURL());
	}	
	
	@Override
	public void initiateCursorLoader(String dataprovider){
		
		
		// With no network connection a warning is shown and the loader is never started.
		if (!PersistApplication.hasNetworkConnection(getActivity())){
			MyApplication.showNoInternetWarning(this, null);
		} else {
			super.initiateCursorLoader(dataprovider);
		}		
	}

	@Override
	public void onButtonClick(int buttonid) {		
	}
	

	/**
	 * Older dialog-based progress display keyed by the "dialog" tag. Its text falls back to
	 * "Loading..." when the host gives no reply.
	 */
	@Deprecated
	public void showMyProgressOLD(boolean visible, int progress){
        PersistFragmentActivity.FragmentMessage msg = null;
        try{
	        msg = new PersistFragmentActivity.FragmentMessage(SHOW_PROGRESS);
	        msg.sendMessage(this);
	        if (msg.response == null) msg.response = "Loading...";
        } catch(Exception e){
        	msg.response = "Loading...";
        }
        try{
	        if (visible){
				FragmentTransaction ft = getFragmentManager().beginTransaction();
				Fragment prev = getFragmentManager().findFragmentByTag("dialog");
				if (prev == null)
					ProgressDialogFragment.newInstance("",msg.response, true).show(ft, "dialog");
	        } else {
	            Fragment prev = getFragmentManager().findFragmentByTag("dialog");
	            if (prev instanceof DialogFragment)
	            	((DialogFragment)prev).dismiss();
	            getFragmentManager().popBackStack();
	        }
        }catch (Exception e){}
	}	
	
	@Override
	public void showMyProgress(boolean visible, int progress){
        try{
			ProgressBar pb = (ProgressBar)getView().findViewById(android.R.id.progress);	
			// The bar is shown only while loading is below 98 percent. For example, progress 97
			// shows it with value 97, while 98 or above, or visible false, hides it. Errors, such
			// as having no view yet, are swallowed.
			if ((progress < 98)  && (visible)){
				pb.setVisibility(View.VISIBLE);
				pb.setProgress(progress);
			}
			else{
				pb.setVisibility(View.GONE);	
			}
        }catch (Exception e){}
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	View ret = super.onCreateView(inflater, container, savedInstanceState);
    	// Set after the base view is created, so mWebView is already in place.
    	mWebView.bouncedpadleft = true;
    	return ret;
    }	
	
	
	@Override
	public void registerButtonListener(View frag,int buttonid){
		try{
			View xx = frag.findViewById(buttonid);
			if (xx!=null){
				// A final copy lets the anonymous listener report which button id was clicked.
				final int fid = buttonid;
				xx.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						onButtonClick(fid);
					}});					
			}
		} catch(Exception e){}
	}	
	
	/**
	 * JavaScript bridge whose playVideo method hands a stream URL to playVideoStream.
	 */
	public class VideoStreamerInterface extends JSInterface{

		public VideoStreamerInterface(Handler handler, WebView webView) {
			super(handler, webView);
		}
		
		@JavascriptInterface 
		public void playVideo(String url){
			// Errors from playback are swallowed, so a bad call from page script does not
			// propagate back.
			try{
				playVideoStream(url);
			} catch (Exception e){}
		}

		@Override
		public void buttonClick(String buttonName) {
		}		
	}	
}

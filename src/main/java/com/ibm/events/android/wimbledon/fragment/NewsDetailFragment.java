/*
 * Shows one news article in a web view with an action-bar text-size control and an optional share
 * action. At creation the article item is asked for from the host through an "article_id"
 * FragmentMessage. The starting URL comes from a "getInitialURL" message. Later, loadItem switches
 * articles only when the id changes. Size changes run a configured script format in the page. The
 * page can read the saved size back through TextSizeInterface.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.webview.JSInterface;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.NewsActivity;
import com.ibm.events.android.wimbledon.base.TextSizeWidgetLayout;

public class NewsDetailFragment extends GenericWebFragment implements TextSizeWidgetLayout.OnChangeListener {

	private String articleId = "";
	private SimpleItem item = null;
	/**
	 * The last size applied. It is compared with each new value to choose which tracking event to
	 * send, and starts at 1 if the saved value cannot be read.
	 */
	private int textSize = 1;

	@Override
	public void onCreate(Bundle state)
	{
		// Must run before the options menu is built, so onCreateOptionsMenu is called for this
		// fragment.
		setHasOptionsMenu(true);
		super.onCreate(state);
		setupArticleItem();
		
		try {
			textSize = TextSizeWidgetLayout.getCurrentValue(getActivity());
		} catch (Exception ex) {};
	}
	

	public void loadItem(SimpleItem checkItem) {
		try {
			// Reloading only on a different id keeps a repeated selection of the same article from
			// reloading the page; any failure leaves the current page as it is.
			if (item == null || !item.getField(SimpleItem.Fields.id).equals(checkItem.getField(SimpleItem.Fields.id)))
			{
				item = checkItem;
				articleId = item.getField(SimpleItem.Fields.id);
				String url = NewsActivity.selectItemArticleUrl(item, getActivity());
				loadUrl(url);
			}
		} catch (Exception ex) {}
	}

	@Override
	public void loadUrl(String url)
	{
		// Every load becomes the exclusive URL; onTextSizeChange's script goes to the web view
		// directly.
		setExclusiveURL(url);
		super.loadUrl(url);
	}
	
	@Override
	public void setExclusiveURL(String set)
	{
		// The client is built from exclusiveurl as it stands before super.setExclusiveURL(set)
		// runs.
		getWebView().setWebViewClient(createWebViewClient(exclusiveurl, defaultbackgroundidentifier));
		super.setExclusiveURL(set);
	}
	
	
	private void setupArticleItem()
	{
		try {
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("article_id");
			fm.sendMessage(this);
			item = (SimpleItem)fm.item;
			articleId = item.getField(SimpleItem.Fields.id);
		} catch (Exception e) {};
	}
	
	
	@Override
	public String getInitialURL()
	{
		String response = null;
		try {
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getInitialURL");
			fm.sendMessage(this);
			response = fm.response;
			
			// The host's response is both the first page and the exclusive URL; any exception
			// makes the method return null.
			exclusiveurl = response;
			
			parseInitialUrlMessage(fm);
			
		} catch (Exception e) {
			response = null;
		};
		return response;
	}
	
	

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// Share menu only when sharing is enabled
		if (MySettings.isSharingEnabled((PersistActivity)getActivity()))
			inflater.inflate(R.menu.share, menu);
		inflater.inflate(R.menu.fontsize, menu);
		// This assumes R.menu.fontsize defines actionbar_font_change with a TextSizeWidgetLayout
		// action view; otherwise the cast or the listener call fails.
		MenuItem item = menu.findItem(R.id.actionbar_font_change);
		TextSizeWidgetLayout v = (TextSizeWidgetLayout) MenuItemCompat.getActionView(item);
		v.setOnChangeListener(this);
	};
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.actionbar_font_change) 
	        {
            	MyNamingUtility.trackPageView(this, "Article:FontSize");
	        	// The size change itself happens through onTextSizeChange, so this only records
	        	// the event and then defers to the default handling.
	        	return super.onOptionsItemSelected(item);
	        }
		else if (item.getItemId() == R.id.actionbar_share) { doShare(); return true; }
		else return super.onOptionsItemSelected(item);
	}

	
    private void doShare() {
    	// The item to share comes from getItem(), not from the item field; a failure anywhere
    	// means nothing is shared or tracked.
    	SimpleItem item = (SimpleItem) this.getItem();
        try {
        	startActivity(Intent.createChooser(MySettings.doContentShare(getActivity(), item.getField(SimpleItem.Fields.title), item.getField(SimpleItem.Fields.share)), null));
        	MyNamingUtility.trackPageView(this, "Share:Article:" + item.getField(SimpleItem.Fields.title));
        } catch (Exception ex) {}
    }
    
	
	@Override
	public int getDefaultLayout() { return R.layout.news_detail_frag; }

	
	@Override
	public void onTextSizeChange(int value) {
		try {
			String format = PersistApplication.getSettingsString(getActivity(), "format_textsize_function", "");
			// The value is put into the configured format with String.format, and the result is
			// loaded into the web view, not through loadUrl, so the exclusive URL and client stay
			// as they are.
			getWebView().loadUrl(String.format(format, value));
			
			String label = "FontSize";
            // For example, going from 1 to 2 records "Increase" and from 3 to 2 records
            // "Decrease", while an unchanged value records nothing.
            if (textSize < value) MyNamingUtility.trackPageView(this, label, "Increase");
            else if (textSize > value) MyNamingUtility.trackPageView(this, label, "Decrease");
            textSize = value;
		} catch (Exception ex) {}
	}


	@Override
	protected JSInterface newJSInterface(Handler handler, WebView wview) {
		return new TextSizeInterface(handler, wview);
	}
	
	
	public static class TextSizeInterface extends JSInterface {

		public TextSizeInterface(Handler handler, WebView wview) {
			super(handler, wview);
		}

		@Override	public void buttonClick(String name) {}
		@JavascriptInterface
		public int getArticleTextSize() {
			int ret = 1;
			try {
				ret = TextSizeWidgetLayout.getCurrentValue(getWebView().getContext());
			} catch (Exception ex) {};
			return ret;
		}
		
	}
	

}

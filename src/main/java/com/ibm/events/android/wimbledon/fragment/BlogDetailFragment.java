/*
 * Shows one blog article in the inherited web view and lets the user change its text size from an
 * action-bar widget. On creation it asks the host activity, through a FragmentMessage, for the
 * current article and reads the stored text size. Later calls to loadItem swap articles by id, and
 * loadUrl sends every load through setExclusiveURL first. Each size change loads a URL built from
 * a settings pattern and records whether the size went up or down.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.webview.JSInterface;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.BlogActivity;
import com.ibm.events.android.wimbledon.base.TextSizeWidgetLayout;

public class BlogDetailFragment extends GenericWebFragment implements TextSizeWidgetLayout.OnChangeListener {

	private String articleId = "";
    private SimpleItem item = null;
    
    /**
     * Last size applied; onTextSizeChange compares each new size with it to pick the increase or
     * decrease event.
     */
    private int textSize = 1;

	public void onCreate(Bundle savedInstanceState) {
    	setHasOptionsMenu(true);    	
		super.onCreate(savedInstanceState);
		setupArticleItem();
		try {
			// If the widget value can't be read, the size stays at 1.
			textSize = TextSizeWidgetLayout.getCurrentValue(getActivity());
		} catch (Exception e) {};
	}
	
	public void loadItem(SimpleItem item) {
		try {
			// The page reloads only when no article is shown yet or the new id differs. A null
			// argument throws here, and the catch leaves the current page as it is.
			if (this.item == null || !this.item.getField(SimpleItem.Fields.id).equals(item.getField(SimpleItem.Fields.id)))
			{
				this.item = item;
				articleId = item.getField(SimpleItem.Fields.id);
				String url =BlogActivity.selectItemArticleUrl(item,getActivity());
				loadUrl(url);			
			}
		}
		catch (Exception e) {};
	}

	public void loadUrl(String url) {
		// The web view client is replaced before the page starts loading, so the new load goes
		// through it.
		this.setExclusiveURL(url);
		super.loadUrl(url);
	}
	
	public void setExclusiveURL(String set) {
		this.getWebView().setWebViewClient(createWebViewClient(exclusiveurl,defaultbackgroundidentifier));
		super.setExclusiveURL(set);
	}

	private void setupArticleItem() {
		try {
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("article_id");
			fm.sendMessage(this);		
			// The activity answers by filling fm.item. If it doesn't, the cast or getField fails
			// and item and articleId keep their previous values.
			item = (SimpleItem)fm.item;
			articleId = item.getField(SimpleItem.Fields.id);		
		}
		catch (Exception e) {};
	}
	
	public String getInitialURL() {
		String response=null;
		try {
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getInitialURL");
			fm.sendMessage(this);		
			// The activity's answer is both the returned start URL and the stored exclusive URL;
			// any failure makes the result null.
			response = response= fm.response;
			exclusiveurl= fm.response;
			parseInitialUrlMessage(fm);
		}
		catch (Exception e) {
			response = null;
		};
		return response;
	}

	
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fontsize, menu);
        MenuItem item = menu.findItem(R.id.actionbar_font_change);
        TextSizeWidgetLayout v = (TextSizeWidgetLayout)MenuItemCompat.getActionView(item);
        v.setOnChangeListener(this);
    }
	
	public int getDefaultLayout() {
		return R.layout.blog_detail_frag;
	}

    

	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean ret; 
		if (item.getItemId() == R.id.actionbar_font_change)
		{
			// Both branches defer to the superclass; the font-size item is also tracked.
			MyNamingUtility.trackPageView(this, "FontSize");
			ret = super.onOptionsItemSelected(item);
		}
		else
			ret = super.onOptionsItemSelected(item);
		return ret;		
	}
	@Override
	public void onTextSizeChange(int size) {
		try {
			String pattern = PersistApplication.getSettingsString(getActivity(), "format_textsize_function", "");
			// The size is the pattern's format argument, so a pattern containing %d with size 3
			// gives the pattern with 3 in its place.
			String strurl= String.format(pattern, size);
			getWebView().loadUrl(strurl);
			// Equal sizes log nothing. For example, textSize 1 and size 2 log Increase, and
			// textSize then becomes 2.
			if (textSize < size) {
				//increase
				MyNamingUtility.trackPageView(this, "FontSize", "Increase");
			} else if (textSize > size) {
				//decrease
				MyNamingUtility.trackPageView(this,"FontSize", "Decrease");
			}
			textSize = size;
		}
		catch (Exception e) {};
	}
	@Override
	protected JSInterface newJSInterface(
			Handler handler, WebView webview) {
		return new NewsDetailFragment.TextSizeInterface(handler, webview);
	}



	
	
}

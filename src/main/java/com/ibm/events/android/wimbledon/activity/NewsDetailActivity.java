/*
 * Detail screen for one news article, built on a generic web-view activity. It picks its own
 * layout, hands the received item to the NewsDetailFragment on create and on reload, and answers
 * the fragment's request for the article item. On Up it tracks a page view before going back.
 */
package com.ibm.events.android.wimbledon.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.fragment.GenericWebFragment;
import com.ibm.events.android.wimbledon.fragment.NewsDetailFragment;

/**
 * Detail screen for a single news article.
 */
public class NewsDetailActivity extends GenericWebViewActivity {
	
	/**
	 * Message text NewsDetailFragment sends to ask for its article; NewsActivity answers the same
	 * request.
	 */
	public static final String GET_ARTICLE_ITEM="article_id";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate is called, so that call already sees the news layout.
		layout=R.layout.news_detail_act;
		super.onCreate(savedInstanceState);
		((NewsDetailFragment)getDetailFragement()).loadItem((SimpleItem)item);
	}

	@Override
	public String getTitleText() {
        return MyNamingUtility.getActionTitle(this);
	}

	@Override
	public void onFragmentMessage(Fragment fragment,
			PersistFragmentActivity.FragmentMessage message) {
		super.onFragmentMessage(fragment, message);

		if (fragment instanceof NewsDetailFragment && message.message.equals(GET_ARTICLE_ITEM)) {
			message.item=item;
		}		
	}

	@Override
	public void reloadWebFragment() {
		try {
			GenericWebFragment frag = getDetailFragement();
			frag.setExclusiveURL(url);
			((NewsDetailFragment)frag).loadItem((SimpleItem)item);
		}
		catch (Exception e) {
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
			// Up records a page view for the article's source_metric extra when one is present,
			// then acts like Back instead of navigating to a parent. Tracking errors are ignored.
			boolean result=true;
			switch (item.getItemId()) {
			case android.R.id.home:
				try {
					SimpleItem simpleitem=(SimpleItem)this.item;
					if (this.item!=null && !simpleitem.getExtra("source_metric","").isEmpty()) {
						MyNamingUtility.trackPageViewManual(this, simpleitem.getExtra("source_metric",""), simpleitem.getField(SimpleItem.Fields.id));
					}
				}
				catch (Exception e) {
				}

				onBackPressed();
				break;
				default:result=super.onOptionsItemSelected(item);
			}
			return result;
	}
}

/*
 * Detail screen for one news article, built on GenericWebViewActivity. It sets its layout before
 * the superclass onCreate, then hands the article item to the NewsDetailFragment. It answers that
 * fragment's "article_id" request with the same item.
 */
package com.ibm.events.android.wimbledon;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.fragment.GenericWebFragment;
import com.ibm.events.android.wimbledon.fragment.NewsDetailFragment;

public class NewsDetailActivity extends GenericWebViewActivity {

	public static final String GET_ARTICLE_ITEM = "article_id";
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the superclass sees this screen's layout.
        layout = R.layout.news_detail_act;
    	super.onCreate(savedInstanceState);
    	((NewsDetailFragment)getDetailFragement()).loadItem((SimpleItem)item);
    }
    

	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}
	
	@Override
    public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		
		super.onFragmentMessage(f, fm);
		

	    // The superclass handles the message first; this only adds the item for article_id
	    // requests from NewsDetailFragment.
	    if ((f instanceof NewsDetailFragment) && (fm.message.equals(GET_ARTICLE_ITEM))) {
	        fm.item = (item);
	    }

	}

	@Override
	public void reloadWebFragment() {
		// Reapplies the current url and item to the detail fragment; any failure is ignored.
		try {
			GenericWebFragment dfrag = getDetailFragement();
			 dfrag.setExclusiveURL(url);
	    	 ((NewsDetailFragment)dfrag).loadItem((SimpleItem)item);
		} catch (Exception e) { }
	}
	

	
}

/*
 * Standalone blog article screen built on the generic web view activity. It sets its layout before
 * the base onCreate runs, then gives the parceled item to the BlogDetailFragment. It also answers
 * that fragment's article_id message with the same item. A reload sets the stored URL again and
 * reloads the item, and any failure during the reload is ignored.
 */
package com.ibm.events.android.wimbledon.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.fragment.BlogDetailFragment;
import com.ibm.events.android.wimbledon.fragment.GenericWebFragment;

public class BlogDetailActivity extends
		GenericWebViewActivity {
	
	/**
	 * Message name shared with BlogActivity, which also answers it for BlogDetailFragment when the
	 * detail is embedded there.
	 */
	public static final String GET_ARTICLE_ITEM="article_id";
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		layout = R.layout.blog_detail_act;
		super.onCreate(savedInstanceState);
		((BlogDetailFragment) this.getDetailFragement())
		.loadItem((SimpleItem)this.item);
	}

	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}
	
	@Override
	public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		super.onFragmentMessage(f, fm);
		if (f instanceof BlogDetailFragment && fm.message.equals(GET_ARTICLE_ITEM)){
			fm.item = this.item;
		}
	}
	
	@Override
	public void reloadWebFragment(){
		try{
			GenericWebFragment frag = this.getDetailFragement();
			frag.setExclusiveURL(url);
			((BlogDetailFragment)frag).
			loadItem((SimpleItem)this.item);
			
		} catch (Exception err){
			
		}
		
	}
}

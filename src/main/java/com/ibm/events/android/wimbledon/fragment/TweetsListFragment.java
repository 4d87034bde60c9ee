/*
 * Shows a tweets feed as a list, loaded with a cursor loader from the app's content provider,
 * under a hint text that starts tweet composition when tapped. initiateCursorLoader resets the
 * list helper and restarts the loader, keyed by the feed name's hash. onCreateLoader builds the
 * matching loader, and the helper's adapter reads rows back as TweetItem entries. Without a
 * network connection no load starts and a warning is shown instead.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.ListFragmentHelper;
import com.ibm.events.android.core.tweets.TweetItem;
import com.ibm.events.android.core.tweets.TweetsFeedHandler;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.TweetUtil;
import com.ibm.events.android.wimbledon.adapter.TweetsCursorAdapter;

public class TweetsListFragment extends AbsListFragment implements View.OnClickListener {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// overrideResourceSelection may substitute a different layout resource depending on the
		// activity.
		return inflater.inflate(MyApplication.overrideResourceSelection(
				R.layout.radio_tweets_frag, 
				getActivity()), 
				container, 
				false);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The hint comes from the msg_radio_hint_twitter setting, empty when unset, and is
		// reapplied on every resume.
		TextView tv = (TextView)getView().findViewById(R.id.radio_twitter_text);
		tv.setText(PersistApplication.getSettingsString(
				getActivity(), 
				"msg_radio_hint_twitter", 
				""));
		tv.setOnClickListener(this);
	}
	
	@Override
	public void initiateCursorLoader(String type) {
		if (!PersistApplication.hasNetworkConnection(getActivity())) {
			MyApplication.showNoInternetWarning(this, null);
		} else {
			// firstload is set and the adapter and scroll listener are cleared before the restart,
			// so the helper starts from an empty list for the new load.
			firstload = true;
			lfh.setListAdapter(null);
			lfh.setOnScrollListener(null);
			// The loader id is the hash of "feed_tweets", which onCreateLoader compares against.
			// restartLoader discards any earlier load under that id.
			getLoaderManager().restartLoader("feed_tweets".hashCode(), null, this);
		}
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) { 
		super.onCreateLoader(id, args);
		// Any other id throws, so this fragment supports exactly one loader.
		if (id == "feed_tweets".hashCode()) {
			return new GenericCursorLoader(
					getActivity(),
					MyContentProvider.CONTENT_URI,
					null, null, 
					"feed_tweets");
		} else {
			throw new UnsupportedOperationException("ID was not found " + id);
		}
	}
	
	@Override
	protected void initializeHelper() {
		lfh  = new ListFragmentHelper(this) {
			
			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
				// The adapter is given the square loading drawable as its thumbnail resource.
				return new TweetsCursorAdapter(f.getActivity(), cursor, R.drawable.thumb_loading_square);
			}

			@Override
			public GenericStringsItem getItem(int position) {
				// Rows are returned as TweetItem objects rather than the generic item type.
				return getItem(position, TweetItem.class);
			}
		};
		lfh.emptystring = getResources().getString(R.string.empty);
		lfh.loadingstring = getResources().getString(R.string.loading);
	}
	
	private void onTweetCompose() {
		try {
			// Tracking failures are swallowed so they never block composing.
			MyNamingUtility.trackPageView(this, "Compose");
		} catch (Exception ex) {
			
		}
	}

	@Override
	public void onClick(View v) {
    	if (v.getId() == R.id.radio_twitter_text) {
    		onTweetCompose();
    		// Result 0 composes a tweet prefilled with the hint text plus a trailing space.
    		// Results 1 and 2 pass their code to showGooglePlayDialog, and any other value does
    		// nothing.
    		switch (TweetUtil.canHandleTwitterIntent((PersistActivity)getActivity())) {
    		case 0:
    			TweetsFeedHandler.tweet(PersistApplication.getSettingsString(
						getActivity(), 
						"msg_radio_hint_twitter", 
						"") + " ", 
						(PersistActivity)getActivity());
    			break;
    		case 1:
    			TweetUtil.showGooglePlayDialog((PersistActivity)getActivity(), 1);
    			break;
    		case 2:
    			TweetUtil.showGooglePlayDialog((PersistActivity)getActivity(), 2);
    			break;
    		}
    	}
	}
}

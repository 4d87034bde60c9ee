/*
 * Shows the latest-news list with a scoreboard panel that a handle expands and collapses, and
 * opens a chosen entry in the screen that matches its news type. On a fresh start the newest row
 * of the updates feed becomes the default item; after recreation the item and the scoreboard
 * visibility come back from saved state, and onResume reapplies that visibility. Selecting an
 * entry stores it as the default item, persists it to shared preferences, then routes it by type
 * to an intent, a helper launcher or a page-view record. Intents it starts carry a data URI that
 * fromLatestNews checks later.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.news.LatestNewsItem;
import com.ibm.events.android.core.news.NewsItem;
import com.ibm.events.android.core.photo.PhotoGalleryItem;
import com.ibm.events.android.core.scores.TennisScoreItem;
import com.ibm.events.android.core.tweets.TweetItem;
import com.ibm.events.android.core.video.VideoItem;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.base.VideoDetailActivity;
import com.ibm.events.android.wimbledon.activity.PhotoGalleryActivity;

/**
 * Latest news list with a collapsible scoreboard overlay.
 */
public class LatestNewsActivity extends SlideMenuTopActivity implements View.OnClickListener {
	
	/**
	 * Used both as the saved-state key for the default item and as the message name the list
	 * fragment sends.
	 */
	public static final String FIRST_NEWS_ITEM = "first_news_item";
	public static final String DETAIL_FRAGMENT = "detailFragment";

	
	private static final String URL_DEFAULTARTICLE = "url_defaultarticle";
	private static final String ID_DEFAULTARTICLE = "id_defaultarticle";

	/**
	 * Wanted scoreboard visibility: it starts shown, is restored in onCreate, is flipped by
	 * onClick and is applied in onResume.
	 */
	private boolean showscoreboard = true;
		
	/**
	 * Supplies the default item only for a "getItem" request; any other message, including
	 * "getInitialURL", is left untouched.
	 */
	public void onDetailFragmentMessage (Fragment fragment, PersistFragmentActivity.FragmentMessage message){
		if (!message.message.equals("getInitialURL") && (message.message.equals("getItem")))
			message.item = defaultitem;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication app = (MyApplication) getApplication();
		app.cleanCache(this);

		// A null bundle means a fresh start, so the default item is loaded from the feed;
		// otherwise the item and the scoreboard flag are taken from what onSaveInstanceState
		// stored.
		if (savedInstanceState == null)
			initDefaultItem();
		else {
			defaultitem = savedInstanceState.getParcelable(FIRST_NEWS_ITEM);
			showscoreboard = savedInstanceState.getBoolean(TennisScoreItem.class.getSimpleName());
		}
	}
	
	@Override
	protected int getActivityLayoutResource() {
		return R.layout.latestnews_act;
	}

	@Override
	protected String[] getContextualFeeds() {
		return new String[] {"feed_periodic_scores_showcourts"};
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		View handle = findViewById(R.id.handle), handlecontainer = findViewById(R.id.handlebg);
		handle.setOnClickListener(this);
		handlecontainer.setOnClickListener(this);
		
		// track is false so that restoring visibility on every resume is not recorded as an Open
		// or Close page view.
		showHideScores (showscoreboard, null, null, false);
	}

	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	    outState.putParcelable(FIRST_NEWS_ITEM, defaultitem);
	    // Saves the real visibility of the scoreboard view.
	    outState.putBoolean(TennisScoreItem.class.getSimpleName(), findViewById(R.id.viewpagerfragment).getVisibility() == View.VISIBLE);
	}
	
	protected LatestNewsItem getFirstItem(){
		final Uri.Builder builder = MyContentProvider.CONTENT_URI.buildUpon();
		builder.appendPath("feed_updates");
		// Appending "limit 1" to the sort order returns only the row with the lowest _id; the
		// cursor is closed in finally even if building the item throws.
		Cursor c = getContentResolver().query(builder.build(),
				null, 
				null, 
				null, 
				"_id asc limit 1" // First 1 is all we need
		);
		try {
			c.moveToFirst();
			return (LatestNewsItem)LatestNewsItem.createInstanceFromCursor(LatestNewsItem.class, c);
		} finally {
			c.close();
		}
	}

	public void detailFragmentLoad(GenericStringsItem item, Fragment currentlist) {
		// Do nothing
	}

	public void detailActivityLoad(GenericStringsItem item) {
		// Figure out which type it should be
		
		try {
			 LatestNewsItem.NewsType itemtype;
			 
			 // Tweets are launched as they are, without becoming the default item; every other
			 // item must be a LatestNewsItem, and translateItem turns it into the concrete item
			 // type the target screen expects.
			 if (item instanceof TweetItem)
				 itemtype = LatestNewsItem.NewsType.TWEET;
			 else {			 
				// The selection is stored and persisted before routing, so it is kept even if
				// launching fails below.
				defaultitem = item;
				saveSelectedItem();
				itemtype = ((LatestNewsItem)item).getItemType();
				item = ((LatestNewsItem)item).translateItem();
			 }
			 
			 Intent i = null;
			 // Only VIDEO, LINK, ACTIVITY and AMEX build an intent; GALLERY and ARTICLE launch
			 // through their own helpers, AD only records a page view, and TWEET, RADIO and
			 // unlisted types return before the final block.
			 switch (itemtype) {
				case VIDEO:
					i = VideoDetailActivity.createIntent(this, (VideoItem)item);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					MyNamingUtility.trackPageView(this, VideoDetailActivity.class, "Start", item.getField(VideoItem.Fields.shorttitle));
					break;
					
				case GALLERY:
					PhotoGalleryActivity.launchDetailActivity(item, this);
					MyNamingUtility.trackPageView(this, PhotoGalleryActivity.class, item.getField(PhotoGalleryItem.Fields.title));
					break;
					
				case TWEET:
					MyNamingUtility.trackPageView(this,itemtype.name() + ":" + item.getField(TweetItem.Fields.mTweetId));
					startActivity(((TweetItem)item).getViewTweetIntent());
					return;
					
				case LINK:
					// For LINK, phonecontentid holds the address opened with the system VIEW
					// action.
					i = new Intent("android.intent.action.VIEW", Uri.parse(item.getField(LatestNewsItem.Fields.phonecontentid)));
					MyNamingUtility.trackPageView(this,itemtype.name() + ":" + item.getField(LatestNewsItem.Fields.headline));
					break;
					
				// For these types phonecontentid holds a fully qualified class name; a name that
				// cannot be loaded throws, and the outer catch drops the click.
				case ACTIVITY:
				case AMEX:
					// Launch the activity class named by the item
					Class<?> targetclass = Class.forName(item.getField(LatestNewsItem.Fields.phonecontentid));
					i = new Intent(this, targetclass);
					i.putExtra(LatestNewsItem.class.getSimpleName(), item);
					MyNamingUtility.trackPageView(this, targetclass, item.getField(LatestNewsItem.Fields.headline));
					break;
					
				case RADIO:
					// Radio items are not opened
					return;
					
				case AD:
					// ads should just do nothing when clicked
					MyNamingUtility.trackPageView(this,itemtype.name() + ":" + item.getField(LatestNewsItem.Fields.headline));
					break;
					
				case ARTICLE:
					NewsActivity.launchDetailActivity(item, this, MyNamingUtility.getActionTitleForClass(this, NewsActivity.class));
					MyNamingUtility.trackPageView(this, NewsActivity.class, item.getField(NewsItem.Fields.shorttitle));
					break;

					default:
					return;
			 	}
			
			// Do the intent
			if (i != null) {
				i.setData(Uri.parse(LatestNewsActivity.class.getSimpleName() + "://"));
				startActivity(i);
			}
		} catch (Exception ex) {
			// Just don't bother
		}
	}
	
	/**
	 * True only when the activity's intent data starts with this class's simple name; a missing
	 * intent or missing data throws inside the try and yields false.
	 */
	public static boolean fromLatestNews(Activity activity) {
		boolean result = false;
		
		try {
			result =  activity.getIntent().getData().toString().startsWith(LatestNewsActivity.class.getSimpleName());
		} catch (Exception ex) {
			// No problem, just return false
		}
		
		return result;
	}

	@Override
	public Class<?> getDetailFragmentClass() {
		return String.class;
	}

	@Override
	public Class<?> getListFragmentClass() {
		return LatestNewsListFragment.class;
	}

	@Override
	public String getTitleText() {
		
		return MyNamingUtility.getActionTitle(this);
	}

	protected void initDefaultItem() {
		defaultitem = getFirstItem();
	}

	@Override
	protected void saveSelectedItem() {
		// Write the passed in data to shared prefs
		try {
			// The preferences file is named after the runtime class's canonical name. Any write
			// error, including one from a null default item, is ignored.
			SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
			defaultitem.writeToSharedPrefs(sp, null);
		} catch (Exception ex) {
			// Couldn't write. So be it.
		}
	}
	
	@Override
	public void onUnhandledFragmentMessage(Fragment source, PersistFragmentActivity.FragmentMessage message) {
		// A FIRST_NEWS_ITEM message from the list fragment goes to detailFragmentLoad, which does
		// nothing with it.
		if (source instanceof LatestNewsListFragment) {
			if (message.message.equals(FIRST_NEWS_ITEM))
				detailFragmentLoad((GenericStringsItem)message.item, source);
		}		
	}

	@Override
	public String getStubName() {
		return "stub_latest";
	}

	@Override
	public void onClick(View v) {
		final View scoreview = findViewById(R.id.viewpagerfragment);
		// The handle is either the clicked view or is looked up, because the background container
		// also receives clicks.
		final View handleview = (v.getId() == R.id.handle) ? v : findViewById(R.id.handle);
				// The new state is the opposite of what is on screen, not of the field, so a tap
				// always toggles what the user sees: a visible panel gives false and is hidden.
				showscoreboard = scoreview.getVisibility() != View.VISIBLE;
				showHideScores (showscoreboard, handleview, scoreview, true);
				
	}
	/**
	 * Null views are looked up by id, which lets onResume pass none. show makes the panel VISIBLE
	 * with the collapse arrow, hide makes it GONE with the expand arrow, and track records Open or
	 * Close.
	 */
	private void showHideScores (boolean show, View handleview, View scoreview, boolean track) {
		if (scoreview == null)
			scoreview = findViewById(R.id.viewpagerfragment);
		if (handleview == null)
			handleview = findViewById(R.id.handle);
		
		if (show) {
			scoreview.setVisibility(View.VISIBLE);
			((TextView)handleview).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_navigation_collapse, 0);
			if (track)
				MyNamingUtility.trackPageView(this, ScoreboardPagerFragment.class, "Open");
		} else {
			scoreview.setVisibility(View.GONE);
			((TextView)handleview).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_navigation_expand, 0);
			if (track)
				MyNamingUtility.trackPageView(this, ScoreboardPagerFragment.class, "Close");
		}
	}
}

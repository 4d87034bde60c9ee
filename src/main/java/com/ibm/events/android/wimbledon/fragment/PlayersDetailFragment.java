/*
 * Shows a player's web page, opens the videos or photos that page script asks for, and manages the
 * player's favorite star. Script calls RelatedContentInterface.showRelatedContent, which hops to
 * the main thread and calls showItem. showItem builds an id filter and restarts a cursor loader
 * for the video or photo feed. onLoadFinished takes the first row and, by its type, starts the
 * video screen or opens a photo dialog. playerid, set from the initial URL message or setPlayerId,
 * drives the star, favorite toggling, push alerts and tracking.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.webview.JSInterface;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MyPushDelegateHelper;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.VideoActivity;
import com.ibm.events.android.wimbledon.base.VideoDetailActivity;

/**
 * 
 * Use this fragment to implement the player details view.  This supports both a player id or a player url an set to the argument.
 *
 */
public class PlayersDetailFragment extends GenericWebFragment implements LoaderManager.LoaderCallbacks<Cursor>{
	
	/**
	 * Stays empty until parseInitialUrlMessage or setPlayerId sets it; favorite lookups, alerts
	 * and tracking use whatever value it holds.
	 */
	protected String playerid = "";
	
	public void showItem(String type, String id){
		// Joins type and id with a space, e.g. ("photo","123") gives "photo 123", the form
		// initiateCursorLoader splits apart.
		initiateCursorLoader(type+" "+id);
	}
	
	public void showVideo(SimpleItem item){
		SimpleItem sitem = item;
		Intent i = null;
		try {
			String displaytext = ((PersistActivity)this.getActivity()).getTitleText();
			String metricsData = sitem.getField(SimpleItem.Fields.title);
			
			if (sitem.getField(SimpleItem.Fields.type).equals("video")) {
				
				// Manage live video
				if(sitem.getField(SimpleItem.Fields.subtype).equals("live")) {
					// Ignore mode?
					if(sitem.getExtra("onair", false) || MySettings.getLiveVideoOffairIgnoreMode(getActivity())) {
						// If video is blocked
						if(VideoActivity.isVideoBlockedAsMobile((PersistActivity)this.getActivity())) {
							// A live item proceeds only when on air or when off-air ignore mode is
							// set; if video is blocked on the current connection the user gets a
							// toast and nothing starts.
							this.showToastMessage(PersistApplication.getSettingsString(this.getActivity(), "msg_live_no_wifi", "Please connect to WIFI to watch live video."), Toast.LENGTH_SHORT);
							return;
						}
						
						// Select CDN balance for load
						String cdn_distributions = PersistApplication.getSettingsString(getActivity(),
								"cdn_distributions", "");
						// The load-balanced CDN is chosen from the settings string and put on the
						// item as the "cdn" extra before the intent is built from that item.
						String cdn = MySettings.selectLoadBalanceCDN(cdn_distributions);
						
						sitem.putExtra("cdn", cdn);
					} else {
						// A live channel that is off air, with ignore mode off, only shows a
						// message and stops.
						this.showToastMessage(PersistApplication.getSettingsString(this.getActivity(), "msg_live_offair", "This channel is not currently live."), Toast.LENGTH_SHORT);
						return;
					}
				}
				
				i = VideoDetailActivity.createIntent(getActivity(), sitem);
			}
			MyNamingUtility.trackPageViewAndData(this, displaytext, "Start", sitem.getField(SimpleItem.Fields.title), metricsData);
			// With CLEAR_TOP, an existing video activity in the task has the activities above it
			// cleared rather than a second copy being stacked.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public void showPhoto(SimpleItem item){
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		// Any fragment already tagged "dialog" is removed in the same transaction, so one image
		// dialog shows at a time; the back-stack entry lets Back close it.
		Fragment prev = getFragmentManager().findFragmentByTag("dialog");
		if (prev != null)
			ft.remove(prev);
		ft.addToBackStack(null);
		NewsImageDialogFragment ida = NewsImageDialogFragment.newInstance(item);
		ida.show(ft, "dialog");
		MyNamingUtility.trackPageView(this, "Photo", "Open");
	}
	
	@Override
	public void initiateCursorLoader(String filter) {
		if (!PersistApplication.hasNetworkConnection(getActivity())) {
			MyApplication.showNoInternetWarning(this, null); 
		} else {
			// A null filter loads nothing.
			if (filter != null)
				try {
					String feedname = null;
					// Expects "type id", e.g. "video 42" gives type "video" and id "42". A filter
					// with no space, or a type other than video or photo (feedname stays null),
					// throws inside the try, and the catch drops it so nothing loads.
					String filterdiv[] = filter.split(" ");
					String filterstr = filterdiv[1];
					String type = filterdiv[0];
					if (type.equals("video")) {
						feedname = "feed_video";
					}else if (type.equals("photo")){
						feedname = "feed_photos";
					}
					
					Bundle bargs = new Bundle();
					// quotes are doubled so the id stays inside the SQL literal
					bargs.putString("WHERE", SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.id.name() + " = '" + filterstr.replace("'", "''") + "'");
					// The loader id is the feed name's hash, which onCreateLoader maps back to the
					// same feed.
					getLoaderManager().restartLoader(feedname.hashCode(), bargs, this);
				}catch (Exception e){}
		}
	}
	
	@Override
	public void showMyProgress(boolean show, int pos) {
		super.showMyProgress(show, pos);
	}
	
	@Override
	protected void parseInitialUrlMessage(PersistFragmentActivity.FragmentMessage fm) {
		super.parseInitialUrlMessage(fm);
		// Reads the "playerid" property, defaulting to empty, then invalidates the menu so the
		// star reflects the new player.
		playerid = fm.getProperty("playerid", "");
		this.getActivity().supportInvalidateOptionsMenu();
	}
	
	public void setPlayerId(String id){
		this.playerid = id;
		this.getActivity().supportInvalidateOptionsMenu();
	}
	
	@Override
	public void loadUrl(String url) {
		// The exclusive URL and web view client are set before super.loadUrl starts the page
		// loading.
		this.setExclusiveURL(url);
		super.loadUrl(url);
	}
	
	@Override
	public void setExclusiveURL(String set) {
		// createWebViewClient is given exclusiveurl as it stands before super.setExclusiveURL
		// stores the new value.
		getWebView().setWebViewClient(createWebViewClient(exclusiveurl, defaultbackgroundidentifier));
		super.setExclusiveURL(set);
	}
	
	public final void trackFavoriteChanged(){
		try{
			// Records the current favorite state and player, e.g. "Set Player Favorite = true:"
			// followed by the id; any failure is ignored.
			MyNamingUtility.trackPageView(this, "Set Player Favorite = "+FavoritesController.isPlayerFavorite(getActivity(), playerid)+":"+playerid);
		}catch (Exception e){}
	}

	public void onPlayerFavoriteChanged(boolean fav) {
		try{
			// Broadcasts FAVORITE_CHANGED; failures are swallowed so tracking and the alert step
			// still run.
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(null, FAVORITE_CHANGED);
			fm.sendMessage(PlayersDetailFragment.this);
		}catch(Exception e){}
		String method = "Remove";
		if (fav)
			method = "Add";
		MyNamingUtility.trackPageView(this, FavoritesController.class, method, playerid);
		// Until the user has seen the notification dialog, it is shown in place of setting the
		// alert; after that the push alert is set for "Add" and cleared for "Remove".
		if (!FavoritesController.getUserViewedDialog(getActivity())) {
    		AlertDialog ad = ScoresListFragment.buildNotificationAlertDialog(getActivity(), playerid);
    		ad.show();ScoresListFragment.replaceHoloColor(R.color.masters_green_holo, ad);
    	} else {
    		MyPushDelegateHelper.setPlayerAlert(getActivity(), playerid, method.equals("Add"), null);
    	}
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		setHasOptionsMenu(true);
		super.onCreate(icicle);
	}
	
	/**
	 * Message names exchanged through FragmentMessage; this class sends FAVORITE_CHANGED from
	 * onPlayerFavoriteChanged.
	 */
	public static final String FAVORITE_CHANGED = "favoriteChanged";
	public static final String HELP_MESSAGE = "help";
	public static final String ALERT_CHANGED = "alert_changed";
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    inflater.inflate(R.menu.player_detail, menu);
	    MenuItem item = menu.findItem(R.id.actionbar_favorite);
	    // The star's state comes from the stored favorite state of the current playerid.
	    updateFavoriteStarItem(item, FavoritesController.isPlayerFavorite(getActivity(), playerid));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    if (item.getItemId() == R.id.actionbar_favorite) { {
	        	try{
	        		// switchPlayerFavorite returns the new state, which drives the broadcast,
	        		// tracking and alert; the catch below covers the favorites limit.
	        		onPlayerFavoriteChanged(FavoritesController.switchPlayerFavorite(getActivity(), playerid));
	        		getActivity().supportInvalidateOptionsMenu();
	        	}catch (ArrayIndexOutOfBoundsException ex){
	        		//we cannot show any more favorites, limit reached
	        		toggleFavoriteStarItem(item);
	        		String template = PersistApplication.getSettingsString(getActivity(), "format_message_max_favorites", "");
	        		showToastMessage(String.format(template, FavoritesController.getMaxFavorites((PersistActivity)getActivity())), Toast.LENGTH_LONG);
	        	}
	            return true;
	        }
	    } else {
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	/**
	 * Toggle the favorite state of the menu item passed and return the new value
	 *
	 * @param item - The menu item that is being toggled
	 * @return - the new favorite state.
	 */
	public static boolean toggleFavoriteStarItem(MenuItem item){
		// A checked item becomes unchecked with the not-important icon and false is returned, and
		// the reverse for an unchecked item.
		return updateFavoriteStarItem(item, !item.isChecked());
	}
	
	public static boolean updateFavoriteStarItem(MenuItem item, boolean value){
		item.setChecked(value);
		if (value)
			item.setIcon(R.drawable.ic_action_important);
		else
			item.setIcon(R.drawable.ic_action_not_important);
		return value;
	}
	
	public class RelatedContentInterface extends JSInterface{
		
		public RelatedContentInterface(Handler handler, WebView wview) {
			super(handler, wview);
		}

		@Override
		public void buttonClick(String buttonName) {}
		
		/**
		 * Runs on the WebView's JavaScript thread, so the work is posted to the main looper before
		 * showItem touches loaders or the UI; exceptions there are swallowed.
		 */
		@JavascriptInterface
		public void showRelatedContent(final String attachType, final String id) {
			new Handler(Looper.getMainLooper()).post(new Runnable(){
				@Override
				public void run() {
					try{
						showItem(attachType, id);
					}catch (Exception ex){}
				}
			});
		}
		
	}
	
	@Override
	protected JSInterface newJSInterface(Handler handler, WebView wview) {
		return new RelatedContentInterface(handler, wview);
	}
	
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		GenericCursorLoader loader = null;
		if (id == "feed_video".hashCode()) {
			loader = new GenericCursorLoader(getActivity(),
					MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_video");
		} else if (id == "feed_photos".hashCode()) {
			loader = new GenericCursorLoader(getActivity(),
					MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_photos");
		} else {
			// Any id other than the two feed hashes throws.
			throw new UnsupportedOperationException("ID was not found "+id);
		}
		return loader;
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> cl, final Cursor data) {
		// An empty cursor shows nothing; otherwise only the first row is used.
		if (!data.moveToFirst())
			return;
		final SimpleItem item = SimpleItem.createInstanceFromCursor(data);
		if (item.getField(SimpleItem.Fields.type).equals("video")) {
			// Posting with a 1 ms delay moves the activity start or dialog transaction out of
			// onLoadFinished, where fragment transactions may not be committed.
			getView().postDelayed(new Runnable(){
				@Override
				public void run() {
					showVideo(item);
				}
			}, 1);
		} else if (item.getField(SimpleItem.Fields.type).equals("photo")){
			getView().postDelayed(new Runnable(){
				@Override
				public void run() {
					showPhoto(item);
				}
			}, 1);
		}
	}
	
	@Override
	public void onLoaderReset(Loader<Cursor> cl) {}

}

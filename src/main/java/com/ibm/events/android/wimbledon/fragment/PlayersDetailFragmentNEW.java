/*
 * Shows one player's detail screen: a header with name and thumbnail, three text sections (bio,
 * current, career) and three pagers (matches, photos, videos), all read from the app's content
 * provider. onResume takes the player from a SplitFragActivity when none is set, then loadPlayer
 * restarts four cursor loaders and looks the player up by id. A player not found there sends the
 * user to a configured web page and finishes the activity. Loader ids are the hash codes of feed
 * names, so onCreateLoader and onLoadFinished use them to route each cursor to the MyLFH helpers
 * or to a pager. The favorite star toggles the player's favorite state and sets or prompts for
 * push alerts, and defaultitem is the state every step reads.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.Loader;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.SimpleItem.Fields;
import com.ibm.events.android.core.SplitFragActivity;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.ListFragmentHelper;
import com.ibm.events.android.core.view.vertical.VPGeneric;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MyPagerProgressBar;
import com.ibm.events.android.wimbledon.MyPushDelegateHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.PlayersDetailCursorAdapter;
import com.ibm.events.android.wimbledon.base.FakeListView;
import com.ibm.events.android.wimbledon.base.SimpleItemCursor;
import com.ibm.events.android.wimbledon.players.PlayersDetailAdapter;
import com.ibm.events.android.wimbledon.players.PlayersDetailItemFragment;
import com.ibm.events.android.wimbledon.players.PlayersDetailMatchAdapter;
import com.ibm.events.android.wimbledon.players.PlayersProviderContract;
import com.ibm.events.android.wimbledon.utils.Utils;
import com.xtremelabs.imageutils.ImageLoader;

public class PlayersDetailFragmentNEW extends AbsListFragment {

	/**
	 * Each helper drives one FakeListView and its empty view. initializeHelper creates all three
	 * and loadNewPlayerInfo fills them.
	 */
	protected MyLFH lfh_bio = null;
	protected MyLFH lfh_current = null;
	protected MyLFH lfh_career = null;
	
	private static final String TAG = PlayersDetailFragmentNEW.class.getSimpleName();
	
	/**
	 * The player being shown. Its id drives the where clauses, favorites and redirects, and its
	 * title and "sex" extra feed the header and the metrics strings. loadPlayer replaces it with
	 * the provider's copy.
	 */
	private SimpleItem defaultitem;

	
	
	@Override
	public void onStop() {
		// Exceptions are ignored, so onStop still reaches super; an exception in one call skips
		// the calls after it.
		try {
			((MyLFH)lfh_bio).unloadAdapater();
			((MyLFH)lfh_current).unloadAdapater();
			((MyLFH)lfh_career).unloadAdapater();
		} catch (Exception ex) {
		}
		super.onStop();
	}
	
	@Override
	protected void initializeHelper() {

		// All three sections share one empty message. Each helper gets a null cursor first so its
		// list is cleared and its empty view shown until data arrives.
		String whichempty = getResources().getString(R.string.empty_playerinfo);
		lfh_bio = new MyLFH(PlayersDetailFragmentNEW.this, R.id.empty_bio,
				R.id.list_bio);
		lfh_bio.setListViewCursor(null);
		lfh_bio.emptystring = whichempty;
		lfh_career = new MyLFH(PlayersDetailFragmentNEW.this, R.id.empty_career,
				R.id.list_career);
		lfh_career.setListViewCursor(null);
		lfh_career.emptystring = whichempty;
		lfh_current = new MyLFH(PlayersDetailFragmentNEW.this, R.id.empty_current,
				R.id.list_current);
		lfh_current.setListViewCursor(null);
		lfh_current.emptystring = whichempty;
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Makes the fragment receive onCreateOptionsMenu, where the favorite star is added.
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
	}
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
		try{
			inflater.inflate(R.menu.player_detail, menu);
			MenuItem item = menu.findItem(R.id.actionbar_favorite);
			// The menu can be built before a player is set; initDefaultItem gives an item to read
			// the id from. The star shows whether that id is a favorite, and any exception leaves
			// the menu as inflated.
			if(defaultitem == null || defaultitem.isNullItem())
				initDefaultItem();
			PlayersDetailFragment.updateFavoriteStarItem(item,
					FavoritesController.isPlayerFavorite(getActivity(),
							defaultitem.getField(Fields.id)));
		} catch (Exception ex) {			
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		if (item.getItemId() == R.id.actionbar_favorite) {
			boolean addfav;
			try {
				// The returned flag is passed on as add (true) or remove (false), and the menu is
				// rebuilt so the star is redrawn.
				addfav = FavoritesController.switchPlayerFavorite(getActivity(),
						defaultitem.getField(Fields.id));

				onPlayerFavoriteChanged(addfav);

				getActivity().supportInvalidateOptionsMenu();
				result = true;
			} catch (ArrayIndexOutOfBoundsException ex) {
				PlayersDetailFragment.toggleFavoriteStarItem(item);
				String fmtmsg = PersistApplication.getSettingsString(getActivity(),
						"format_message_max_favorites", "");
				showToastMessage(String.format(fmtmsg, FavoritesController
						.getMaxFavorites(((PersistActivity) getActivity()))),
						Toast.LENGTH_LONG);
				result = true;
			}
		} else {
			result = super.onOptionsItemSelected(item);
		}		
		return result;
	}
	public void onPlayerFavoriteChanged(boolean addFav){
		try{
			// Tells other fragments of the change with a "favoriteChanged" message and null
			// payload. A failure is ignored so tracking and the alert step still run.
			PersistFragmentActivity.FragmentMessage msg = new PersistFragmentActivity.FragmentMessage(null, "favoriteChanged");
			msg.sendMessage(PlayersDetailFragmentNEW.this);
		}catch(Exception ex){		
		}
		String action = "Remove";
		if (addFav) {
			action = "Add";
		} 
		String playerid = defaultitem.getField(Fields.id);
		MyNamingUtility.trackPageView(this, FavoritesController.class, action, playerid);
		// Until the user has seen the notification dialog, that dialog is shown for this player
		// instead. After that, the alert is set directly: on when the action is "Add", off
		// otherwise.
		if(!FavoritesController.getUserViewedDialog(getActivity())){
			AlertDialog ad = ScoresListFragment.buildNotificationAlertDialog(getActivity(), playerid);
			ad.show();
		}else{
			MyPushDelegateHelper.setPlayerAlert(getActivity(), playerid, action.equals("Add"), null);					
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout id goes through overrideResourceSelection, which may pick a variant of it for
		// the activity.
		View v = inflater.inflate(MyApplication.overrideResourceSelection(
				R.layout.players_detail_frag_new, getActivity()), container,
				false);
		return v;
	}

	/**
	 * Builds the selection for one feed. If no player can be set up, it returns a clause matching
	 * only type 'INVALID'. For feed "feed_photos" and id 12 the result is "SimpleItem_type =
	 * 'photo' AND SimpleItem_search LIKE '%player_12,%'"; the trailing comma keeps player_12 from
	 * matching player_123.
	 */
	public String getWhereClause(String feedsource) {

		if (defaultitem == null || defaultitem.isNullItem()) {
			initDefaultItem();

			if (defaultitem == null || defaultitem.isNullItem()) {
				return "SimpleItem_type = 'INVALID' ";
			}
		}
		String playerid = defaultitem.getField(Fields.id);
		// escape quotes so the id cannot break out of the SQL literal
		String safeid = playerid != null ? playerid.replace("'", "''") : null;

		String whereClause = "";
		// Only feed_photos adds a type filter; every other feed uses the search match alone.
		if (!feedsource.equals("feed_player_info")) {
			if (feedsource.equals("feed_photos")) {
				whereClause = "SimpleItem_type = 'photo' AND ";
			}
		}

		whereClause += "SimpleItem_search LIKE '%player_" + safeid + ",%'";

		return whereClause;
	}

	@Override
	public void initiateCursorLoader(String feedsource) {

		// The feedsource argument is not used: all four feeds are restarted every time, each under
		// the hash code of its name.
		firstload = true;
		Bundle b = new Bundle();
		b.putString("WHERE", getWhereClause("feed_player_info"));
		getLoaderManager().restartLoader("feed_player_info".hashCode(), b, this);

		b.putString("WHERE", getWhereClause("feed_cmatch"));
		getLoaderManager().restartLoader("feed_cmatch".hashCode(), b, this);

		b.putString("WHERE", getWhereClause("feed_photos"));
		getLoaderManager().restartLoader("feed_photos".hashCode(), b, this);

		b.putString("WHERE", getWhereClause("feed_video"));
		getLoaderManager().restartLoader("feed_video".hashCode(), b, this);
	}

	/**
	 * A null cursor means no player info. If both the "player_not_found_redirect" and
	 * "player_not_found_tour_id" settings are non-empty, the player id is formatted into the
	 * redirect URL, it is opened, and the activity finishes; otherwise nothing changes.
	 */
	private void loadNewPlayerInfo(Cursor dd) {
		if (dd == null) {

			String redirect = PersistApplication.getSettingsString(getActivity(),
					"player_not_found_redirect", "");
			String tourId = PersistApplication.getSettingsString(getActivity(),
					"player_not_found_tour_id", "");

			if (!redirect.equals("") && !tourId.equals("")) {
				Intent browserIntent = new Intent();
				browserIntent.setAction(Intent.ACTION_VIEW);
				browserIntent.setData(Uri.parse(String.format(redirect, defaultitem.getField(Fields.id))));

				startActivity(browserIntent);
				getActivity().finish();
			}
		} else {
			SimpleItemCursor info = new InfoCursor();
			SimpleItemCursor current = new InfoCursor();
			SimpleItemCursor career = new InfoCursor();

			// Rows are split by their subtype column into three in-memory cursors, keeping cursor
			// order. Rows of any other subtype are dropped.
			for (dd.moveToFirst(); !dd.isAfterLast(); dd.moveToNext()) {
				String stype = dd.getString(Fields.subtype.ordinal());
				if (stype.equals("bio")) {
					info.addItem(SimpleItem.createInstanceFromCursor(dd));
				} else if (stype.equals("current")) {
					current.addItem(SimpleItem.createInstanceFromCursor(dd));
				} else if (stype.equals("career")) {
					career.addItem(SimpleItem.createInstanceFromCursor(dd));
				}
			}

			refreshInfoViews(info, current, career);
		}
	}

	private void refreshInfoViews(SimpleItemCursor info,
			SimpleItemCursor current, SimpleItemCursor career) {
		// Each section gets a new adapter, and setListAdapter also updates its empty view.
		lfh_bio.setListAdapter(lfh_bio.createCursorAdapter(info));
		lfh_current.setListAdapter(lfh_current.createCursorAdapter(current));
		lfh_career.setListAdapter(lfh_career.createCursorAdapter(career));
	}



	/**
	 * In-memory cursor that takes each row id from its row count at the time the id is made, not
	 * from the item.
	 */
	private static class InfoCursor extends SimpleItemCursor {

		public InfoCursor() {
			super();
		}

		@Override
		protected String makeCursorId(SimpleItem ii) {
			int id = getCount();
			return Integer.toString(id);
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {

		// Each known id builds a GenericCursorLoader on the same content URI, with the WHERE from
		// args and the feed name. Any other id throws.
		super.onCreateLoader(id, args);
		Loader<Cursor> result = null;

		if (id == "feed_player_info".hashCode()) {
			result = new GenericCursorLoader(getActivity(),
					MyContentProvider.CONTENT_URI,
					args.getString("WHERE"), null, "feed_player_info");
		} else if (id == "feed_cmatch".hashCode()) {
			result = new GenericCursorLoader(getActivity(),
					MyContentProvider.CONTENT_URI,
					args.getString("WHERE"), null, "feed_cmatch");
		} else if (id == "feed_photos".hashCode()) {
			result = new GenericCursorLoader(getActivity(),
					MyContentProvider.CONTENT_URI,
					args.getString("WHERE"), null, "feed_photos");
		} else if (id == "feed_video".hashCode()) {
			result = new GenericCursorLoader(getActivity(),
					MyContentProvider.CONTENT_URI,
					args.getString("WHERE"), null, "feed_video");
		} else {
			throw new UnsupportedOperationException("ID was not found " + id);
		}

		return result;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// The player info goes to loadNewPlayerInfo. Match, photo and video cursors are wrapped in
		// pager adapters on the child fragment manager, and a null pager argument makes each
		// setter look up its pager in the view.
		int id = loader.getId();
		if (id == "feed_player_info".hashCode()) {
			loadNewPlayerInfo(data);
		} else if (id == "feed_cmatch".hashCode()) {
			setMatchAdapter(null, new PlayersDetailMatchAdapter(
					getChildFragmentManager(), data));
		} else if (id == "feed_photos".hashCode()) {
			setPhotoAdapter(null, new PlayersDetailAdapter(
					getChildFragmentManager(), data));
		} else if (id == "feed_video".hashCode()) {
			setVideoAdapter(null, new PlayersDetailAdapter(
					getChildFragmentManager(), data));
		}
	}

	/**
	 * Attaches the adapter and its page indicator. The metrics string is the "sex" extra, the
	 * title without spaces, and ":Videos": sex "x" and title "First Last" give
	 * "x:FirstLast:Videos". If that throws, the earlier metricsData stays.
	 */
	private void setVideoAdapter(VPGeneric pagervideo,
			PagerAdapter pagerAdapter) {
		if (pagervideo == null) {
			pagervideo = (VPGeneric) getView().findViewById(
					R.id.viewpager_video);
		}
		pagervideo.setAdapter(pagerAdapter);

		MyPagerProgressBar pi = (MyPagerProgressBar) getView().findViewById(
				R.id.pageindicator_video);
		pi.setPager(pagervideo, true);
		pi.metricsBase = "Players";
		try {
			pi.metricsData = defaultitem.getExtra("sex", "") + ":"
					+ defaultitem.getField(Fields.title).replace(" ", "")
					+ ":Videos";
		} catch (Exception ex) {

		}
		pi.invalidate();
	}

	/**
	 * Same steps as the video pager, using the photo views and the ":Photos" suffix.
	 */
	private void setPhotoAdapter(VPGeneric pagerphoto, PagerAdapter pagerAdapter) {
		if (pagerphoto == null) {
			pagerphoto = (VPGeneric) getView().findViewById(
					R.id.viewpager_photo);
		}
		pagerphoto.setAdapter(pagerAdapter);

		MyPagerProgressBar pi = (MyPagerProgressBar) getView().findViewById(
				R.id.pageindicator_photo);
		pi.setPager(pagerphoto, true);
		pi.metricsBase = "Players";
		try {
			pi.metricsData = defaultitem.getExtra("sex", "") + ":"
					+ defaultitem.getField(Fields.title).replace(" ", "")
					+ ":Photos";
		} catch (Exception ex) {

		}
		pi.invalidate();
	}

	/**
	 * Same steps as the video pager, using the ":Matches" suffix. The empty_match view is visible
	 * when there is no adapter or it has zero pages. It is INVISIBLE, keeping its space, when
	 * there is at least one page.
	 */
	private void setMatchAdapter(VPGeneric pagermatch,
			PagerAdapter pagerAdapter) {
		if (pagermatch == null) {
			pagermatch = (VPGeneric) getView()
					.findViewById(R.id.viewpager_match);
		}
		pagermatch.setAdapter(pagerAdapter);

		if (pagerAdapter != null) {
			if (pagerAdapter.getCount() > 0) {
				getView().findViewById(R.id.empty_match).setVisibility(View.INVISIBLE);
			} else {
				getView().findViewById(R.id.empty_match).setVisibility(View.VISIBLE);
			}
		}else {
			getView().findViewById(R.id.empty_match).setVisibility(View.VISIBLE);
		}

		MyPagerProgressBar pi = (MyPagerProgressBar) getView().findViewById(
				R.id.pageindicator_match);
		pi.setPager(pagermatch, true);
		pi.metricsBase = "Players";
		try {
			pi.metricsData = defaultitem.getExtra("sex", "") + ":"
					+ defaultitem.getField(Fields.title).replace(" ", "")
					+ ":Matches";
		} catch (Exception ex) {

		}
		pi.invalidate();
	}

	/**
	 * Binds ListFragmentHelper to a FakeListView and an empty view found by resource id in the
	 * fragment's view. Lookups made before that view exists fail quietly and return null.
	 */
	private class MyLFH extends ListFragmentHelper {
		private int reslist;
		private int resempty;

		public MyLFH(Fragment fragment, int resempty, int reslist) {
			super(fragment);
			this.reslist = reslist;
			this.resempty = resempty;
		}

		@Override
		public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
			return new PlayersDetailCursorAdapter(f.getActivity(), cursor);
		}

		@Override
		public GenericStringsItem getItem(int position) {
			return getItem(position, SimpleItem.class);
		}

		@Override
		protected View getEmptyView() {
			View result = null;
			try {
				result = f.getView().findViewById(resempty);
			} catch (Exception ex) {
			}
			return result;
		}

		public FakeListView getFakeListView() {

			FakeListView fakelv = null;
			try {
				fakelv = (FakeListView) f.getView().findViewById(reslist);
			} catch (Exception ex) {
			}
			return fakelv;
		}

		/**
		 * Left empty, so no item click listener is installed on the fake lists.
		 */
		@Override
		public void setOnItemClickListener(AdapterView.OnItemClickListener onListItemClick) {
		}

		@Override
		public ListAdapter getListAdapter() {
			ListAdapter result = null;
			try {
				result = getFakeListView().getAdapter();
			} catch (Exception ex) {
			}
			return result;
		}

		/**
		 * Visibilities are set from the new adapter before it is attached. Any failure, such as no
		 * view yet during initializeHelper, is swallowed.
		 */
		@Override
		public void setListAdapter(ListAdapter listAdapter) {
			try {
				FakeListView list = getFakeListView();

				setViewVisibilities(listAdapter, list);

				list.setAdapter(listAdapter);
			} catch (Exception ex) {
			}
		}

		/**
		 * A null cursor first detaches the adapter. Then an existing
		 * GenericStringsItemCursorAdapter keeps its place and only swaps its cursor; otherwise a
		 * new adapter is made. With a null cursor the lookup then finds no adapter, so a new
		 * adapter wrapping null is set.
		 */
		@Override
		public void setListViewCursor(Cursor cursor) {

			if (cursor == null) {
				setListAdapter(null);
			}
			ListAdapter la = getListAdapter();
			GenericStringsItemCursorAdapter gsica;
			if (la != null && la instanceof GenericStringsItemCursorAdapter) {
				gsica = (GenericStringsItemCursorAdapter) la;
				gsica.swapCursor(cursor);
				setViewVisibilities(gsica, getFakeListView());
			} else {
				gsica = createCursorAdapter(cursor);
				setListAdapter(gsica);
			}

		}

	}

	
	/**
	 * Replaces a missing or null item with a fresh SimpleItem and marks the next load as first. If
	 * an id is known, the thumbnail field is filled from MyApplication.getPlayerThumbUrl.
	 */
	protected void initDefaultItem() {
		if (defaultitem == null || defaultitem.isNullItem()) {
			defaultitem = new SimpleItem();
		}
		firstload = true;				
		
		if(defaultitem.getField(Fields.id) != null){
			defaultitem.setField(Fields.thumb,
					MyApplication.getPlayerThumbUrl(getActivity(), this,
							defaultitem.getField(Fields.id)));
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// The activity's item is taken only when no player is set and the activity is a
		// SplitFragActivity. loadPlayer runs on every resume.
		if ((defaultitem == null || defaultitem.isNullItem())
				&& getActivity() instanceof SplitFragActivity) {
			SplitFragActivity sfa = ((SplitFragActivity) getActivity());
			if(sfa.getDefaultItem() != null)
				defaultitem = (SimpleItem) sfa.getDefaultItem();
		}
		loadPlayer();
	}
	
	/**
	 * An item without an id keeps the current player and just redraws the header.
	 */
	public void loadPlayerById(SimpleItem simpleItem) {
		Utils.log(TAG, "loadPlayerById(item) fired");		
		if(simpleItem != null && simpleItem.getField(Fields.id) != null) {
			defaultitem = simpleItem;
			loadPlayer();
		}
		else {
			showLoadedPlayer();
		}
	}

	/**
	 * The loaders are restarted before the lookup, so their where clauses use the item as it was
	 * before it is replaced below. The cursor is closed once the item is copied from it.
	 */
	public void loadPlayer(){		
		Utils.log(TAG, "loadPlayer() fired");
		initiateCursorLoader(null);
		Cursor playerCursor = PlayersProviderContract.getPlayerCursorById(getActivity(), defaultitem.getField(Fields.id));
		SimpleItem playerItem = SimpleItem.createInstanceFromCursor(playerCursor);
		
		if(playerCursor != null && !playerCursor.isClosed()){
			playerCursor.close();
		}
		
		// A null or empty id means the provider has no such player, so the user is sent to the
		// website. Otherwise the provider's item becomes the current player.
		if(playerItem.getField(Fields.id) == null || playerItem.getField(Fields.id).isEmpty()){
			redirectUserToWebsiteForPlayer(defaultitem.getField(Fields.id));
		}
		else {
			defaultitem = playerItem;
			showLoadedPlayer();
		}
	}
	

	/**
	 * Formats the player id into the "player_not_found_redirect" setting. When that setting is
	 * empty the format gives "" and nothing happens; otherwise the URL is opened and this activity
	 * finishes.
	 */
	public void redirectUserToWebsiteForPlayer(String playerId){
		String mRedirectUrl = String.format(MyApplication.getSettingsString(getActivity(), "player_not_found_redirect", ""), playerId);
		if (mRedirectUrl.equals("")) {
			return;
		}
				
		Intent mIntent = new Intent(Intent.ACTION_VIEW);
		mIntent.setData(Uri.parse(mRedirectUrl));
		getActivity().startActivity(mIntent);
		
		getActivity().finish(); //kill my own activity
	}
	
	
	public void showLoadedPlayer() {
		
		// An item that is missing, null or has an empty id is replaced by a fresh one before the
		// header is drawn.
		if (defaultitem == null || defaultitem.isNullItem() || defaultitem.getField(Fields.id).equals("")) {
			initDefaultItem();
		}
		
		
		// Any failure here, such as no view, is swallowed and leaves the header as it was.
		try {
			View view = getView();
			Resources res = getActivity().getResources();
			// The detail item dimensions are passed to getThumb to size the thumbnail.
			int w = (int) res.getDimension(R.dimen.players_detailitem_width);
			int h = (int) res.getDimension(R.dimen.players_detailitem_height);

			String title = defaultitem.getField(Fields.title);
			Utils.log(PlayersDetailFragmentNEW.class.getSimpleName(), "loadPlayer(); name=" + title);
			// Keeps only the text before the first "[": "A B [3]" becomes "A B ", trailing space
			// included.
			if (title.contains("[")) {
				title = title.split("\\[")[0];
			}
			
			if (view.findViewById(R.id.playername) != null) {
				Utils.log(PlayersDetailFragmentNEW.class.getSimpleName(), "playername != null");
			} else {
				Utils.log(PlayersDetailFragmentNEW.class.getSimpleName(), "playername = null");
			}
			((TextView) view.findViewById(R.id.playername)).setText(title);
		
			ImageView iv = (ImageView) view.findViewById(R.id.playerthumb);
			String thumburl = defaultitem.getThumb(view.getContext(), w, h);
			Utils.log(PlayersDetailFragmentNEW.class.getSimpleName(), "thumburl = " + thumburl);
			ImageLoader loader = getImageLoader();
			if (loader != null)
				loader.loadImage(iv, thumburl);
			// Scrolls back to the top so a newly loaded player starts at its header.
			getView().findViewById(R.id.scrollview).scrollTo(0, 0);
		} catch (Exception ex) {
		}
	}
	
	public ImageLoader getImageLoader(){
		ImageLoader loader = null;
		try{
		// The activity must implement ImageLoaderHolder. Otherwise null is returned and
		// showLoadedPlayer skips the thumbnail.
		loader =  ((PlayersDetailItemFragment.ImageLoaderHolder) getActivity()).getImageLoader();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return loader;
	}
	
	public void showPhoto(SimpleItem photoitem){
		// Removes any fragment tagged "dialog" in the same transaction and adds it to the back
		// stack, so Back closes the new dialog.
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		Fragment prev = getFragmentManager().findFragmentByTag("dialog");
		if (prev != null) {
			ft.remove(prev);
		}
		ft.addToBackStack(null);

		// Create and show the dialog.
		NewsImageDialogFragment.newInstance(photoitem).show(ft, "dialog");
		
		MyNamingUtility.trackPageView(this,"Photo", "Open");

	}
	
}

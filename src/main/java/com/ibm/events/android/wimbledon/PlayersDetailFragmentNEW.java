/*
 * Builds a player's detail screen: the name and thumbnail header, three info lists (bio, current,
 * career) and three pagers (matches, photos, videos). The player item is requested through a
 * "getItem" FragmentMessage in initDefaultItem, and its id feeds one LIKE where clause per feed.
 * initiateCursorLoader restarts four loaders whose ids are the hashCodes of the feed names.
 * onCreateLoader and onLoadFinished use those same ids to build the loaders and to route each
 * cursor: player info is split by subtype into three in-memory cursors shown through MyLFH
 * helpers, and the other feeds become pager adapters. The action bar star switches the favorite
 * state, sends analytics, then either shows the push dialog or sets the push preference.
 */
package com.ibm.events.android.wimbledon;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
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
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.ListFragmentHelper;
import com.ibm.events.android.core.view.vertical.VPGeneric;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.base.FakeListView;
import com.ibm.events.android.wimbledon.base.SimpleItemCursor;
import com.ibm.events.android.wimbledon.players.PlayersDetailAdapter;
import com.ibm.events.android.wimbledon.players.PlayersDetailItemFragment;
import com.ibm.events.android.wimbledon.players.PlayersDetailMatchAdapter;
import com.xtremelabs.imageutils.ImageLoader;
import com.ibm.events.android.wimbledon.fragment.NewsImageDialogFragment;
import com.ibm.events.android.wimbledon.adapter.PlayersDetailCursorAdapter;
import com.ibm.events.android.wimbledon.fragment.PlayersDetailFragment;
import com.ibm.events.android.wimbledon.fragment.ScoresListFragment;

public class PlayersDetailFragmentNEW extends AbsListFragment {

	/**
	 * One helper per info list, each tied to a FakeListView id and an empty-view id; all three are
	 * created in initializeHelper and stay null until then.
	 */
	protected MyLFH lfh_bio = null;
	protected MyLFH lfh_current = null;
	protected MyLFH lfh_career = null;

	/**
	 * Player shown by this fragment; filled lazily by initDefaultItem and replaced by an empty
	 * SimpleItem when that lookup fails.
	 */
	private SimpleItem defaultitem;

	@Override
	public void onStop() {
		// One try covers all three helpers, so an exception on one (for example a null helper
		// before initializeHelper ran) skips the helpers after it.
		try {
			// Nullify the cursors
			lfh_bio.unloadAdapater();
			lfh_current.unloadAdapater();
			lfh_career.unloadAdapater();
		} catch (Exception e) {
			// this sometimes fails if it isn't ready or isn't initialized
		}

		super.onStop();
	}

	@Override
	protected void initializeHelper() {

		int list_bio = R.id.list_bio;
		int empty_bio = R.id.empty_bio;
		int list_current = R.id.list_current;
		int empty_current = R.id.empty_current;
		int list_career = R.id.list_career;
		int empty_career = R.id.empty_career;

		// Use the same message for all empty strings

		String emptystring = getResources().getString(R.string.empty_playerinfo);

		// Create and add the lfhs for the bio, career and current

		lfh_bio = new MyLFH(this, empty_bio, list_bio);
		// With a null cursor, MyLFH.setListViewCursor clears the adapter, finds none, then
		// installs a new adapter over no cursor, so each list starts bound but empty.
		lfh_bio.setListViewCursor(null);
		lfh_bio.emptystring = emptystring;

		lfh_career = new MyLFH(this, empty_career, list_career);
		lfh_career.setListViewCursor(null);
		lfh_career.emptystring = emptystring;

		lfh_current = new MyLFH(this, empty_current, list_current);
		lfh_current.setListViewCursor(null);
		lfh_current.emptystring = emptystring;

	}

	// Override onCreate for the action bar menu items

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Without this flag the framework would not call onCreateOptionsMenu for this fragment.
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
	}

	// Inflate the action bar menu items for the player detail.
	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		try {
			inflater.inflate(R.menu.player_detail, menu);

			final MenuItem item = menu.findItem(R.id.actionbar_favorite);

			// The menu can be built before loadPlayer has fetched the player, so the item is
			// fetched here on demand; any exception leaves the star as inflated.
			if (defaultitem == null || defaultitem.isNullItem()) {
				initDefaultItem();
			}

			boolean isFav = FavoritesController.isPlayerFavorite(getActivity(), defaultitem.getField(Fields.id));
			PlayersDetailFragment.updateFavoriteStarItem(item, isFav);

		} catch (final Exception e) {
			// i guess there was a null. It doesn't matter
		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean returnvalue;

		// The favorite call returns the new state; an ArrayIndexOutOfBoundsException from it is
		// handled as the favorites limit being reached.
		if (item.getItemId() == R.id.actionbar_favorite) {
			try {
				// Favorite Code

				onPlayerFavoriteChanged(FavoritesController.switchPlayerFavorite(getActivity(),
						defaultitem.getField(Fields.id)));

				// Invalidating the menu reruns onCreateOptionsMenu, which redraws the star from
				// the stored favorite state.
				getActivity().supportInvalidateOptionsMenu();
				returnvalue = true;
			} catch (final ArrayIndexOutOfBoundsException e) {
				PlayersDetailFragment.toggleFavoriteStarItem(item);

				final String format = PersistApplication.getSettingsString(getActivity(),
						"format_message_max_favorites", "");

				// The format comes from settings with an empty default, in which case the toast
				// text is empty.
				final String message = String.format(format,
						FavoritesController.getMaxFavorites((PersistActivity) getActivity()));

				showToastMessage(message, Toast.LENGTH_LONG);
				returnvalue = true;
			}
		} else {
			returnvalue = super.onOptionsItemSelected(item);
		}

		return returnvalue;
	}

	// This method is called when a player star is toggled. Does analytics,
	// then opens the alert dialog
	public void onPlayerFavoriteChanged(final boolean isFavorite) {

		// This message will refresh the option item and the
		// favorites
		try {
			// A null item with the "favoriteChanged" text; a failure here is ignored so analytics
			// and push handling still run.
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(null,
					"favoriteChanged");
			fm.sendMessage(this);
		} catch (Exception e) {
			// who cares?
		}

		// Track this player's popularity
		String action = "Remove";
		// The same "Add" or "Remove" label is the analytics action and, further down, decides
		// whether the push alert is turned on.
		if (isFavorite == true) {
			action = "Add";
		}

		String playerid = defaultitem.getField(Fields.id);

		// Do the analytics
		MyNamingUtility.trackPageView(this, FavoritesController.class, action, playerid);

		// Open an alert dialog for push notifications, or toggle push if we
		// already did this once

		if (FavoritesController.getUserViewedDialog(getActivity()) == false) {
			// Build a dialog
			AlertDialog ad = ScoresListFragment.buildNotificationAlertDialog(getActivity(), playerid);
			// Only users who have not yet seen the notification dialog get it; others just have
			// the player alert set to match the new favorite state.
			ad.show();
			ScoresListFragment.replaceHoloColor(R.color.masters_green_holo, ad);
		} else {
			// No dialog. Just toggle the preference
			MyPushDelegateHelper.setPlayerAlert(getActivity(), playerid, action.equals("Add"), null);
		}

	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

		// The layout id goes through overrideResourceSelection, which may substitute another
		// layout for this activity.
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.players_detail_frag_new, getActivity()),
				container, false);
	}

	/**
	 * Builds the SQL filter for one feed from the player id. Example: id "12" and feed_photos give
	 * "SimpleItem_type = 'photo' AND SimpleItem_search LIKE '%player_12,%'"; the trailing comma
	 * keeps "player_123," from matching.
	 */
	public String getWhereClause(String feed) {

		// Use the current item
		if (defaultitem == null || defaultitem.isNullItem()) {
			initDefaultItem();
			// If it's still null, do a bogus where query
			if (defaultitem == null || defaultitem.isNullItem()) {
				// A type that matches no rows, so the loader returns an empty cursor instead of
				// every item.
				return "SimpleItem_type = 'INVALID' ";
			}
		}
		String playerid = defaultitem.getField(Fields.id);

		String where = "";

		// Only feed_photos adds a type condition; player info, matches and video filter on the
		// search field alone.
		if (!feed.equals("feed_player_info") && !feed.equals("feed_cmatch")) {
			if (feed.equals("feed_photos")) {
				where = "SimpleItem_type = 'photo' AND ";
			}
		}

		where = where + "SimpleItem_search LIKE '%player_" + playerid + ",%'";

		return where;
	}

	@Override
	public void initiateCursorLoader(String feedtype) {

		// Without a network, only the warning is shown and no loader restarts, so the views keep
		// what they already show.
		if (!PersistApplication.hasNetworkConnection(getActivity())) {
			MyApplication.showNoInternetWarning(this, null);
		} else {
			firstload = true;
			// One Bundle is reused, with WHERE overwritten before each restart; each loader id is
			// the feed name's hashCode, which onCreateLoader and onLoadFinished compare against.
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
	}

	// Create the different views for player info and history
	private void loadNewPlayerInfo(Cursor data) {
		// A null cursor leaves the three lists as they were.
		if (data != null) {

			SimpleItemCursor bioitems = new InfoCursor();
			SimpleItemCursor currentitems = new InfoCursor();
			SimpleItemCursor careeritems = new InfoCursor();

			data.moveToFirst();
			while (!data.isAfterLast()) {
				// The subtype column is read by the Fields ordinal; rows whose subtype is not bio,
				// current or career are dropped.
				String subtype = data.getString(Fields.subtype.ordinal());
				// Put the data in the right cursor
				if (subtype.equals("bio")) {
					bioitems.addItem(SimpleItem.createInstanceFromCursor(data));
				} else if (subtype.equals("current")) {
					currentitems.addItem(SimpleItem.createInstanceFromCursor(data));
				} else if (subtype.equals("career")) {
					careeritems.addItem(SimpleItem.createInstanceFromCursor(data));
				}

				data.moveToNext();
			}
			refreshInfoViews(bioitems, currentitems, careeritems);
		}
	}

	private void refreshInfoViews(SimpleItemCursor bioitems, SimpleItemCursor currentitems, SimpleItemCursor careeritems) {
		// Each helper gets a fresh adapter; MyLFH.setListAdapter also updates the list and
		// empty-view visibility.
		lfh_bio.setListAdapter(lfh_bio.createCursorAdapter(bioitems));
		lfh_current.setListAdapter(lfh_current.createCursorAdapter(currentitems));
		lfh_career.setListAdapter(lfh_career.createCursorAdapter(careeritems));
	}

	@Override
	public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
		super.onCreateLoader(id, args);

		final GenericCursorLoader loader;

		/*
		 * Examine the desired loader.
		 */
		if (id == "feed_player_info".hashCode()) {
			loader = new GenericCursorLoader(this.getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"),
					null, "feed_player_info");
		} else if (id == "feed_cmatch".hashCode()) {
			loader = new GenericCursorLoader(this.getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"),
					null, "feed_cmatch");
		} else if (id == "feed_photos".hashCode()) {
			loader = new GenericCursorLoader(this.getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"),
					null, "feed_photos");
		} else if (id == "feed_video".hashCode()) {
			loader = new GenericCursorLoader(this.getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"),
					null, "feed_video");
		} else {
			// Any id not built from one of the four feed names is rejected.
			throw new UnsupportedOperationException("ID was not found " + id);
		}
		return loader;
	}

	@Override
	public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {

		final int id = loader.getId();
		// Player info fills the three lists; every other feed becomes a pager adapter, and an
		// unmatched id is ignored.
		if (id == "feed_player_info".hashCode()) {
			loadNewPlayerInfo(data);
		} else {
			if (id == "feed_cmatch".hashCode()) {
				setMatchAdapter(null, new PlayersDetailMatchAdapter(getChildFragmentManager(), data));

			} else if (id == "feed_photos".hashCode()) {
				setPhotoAdapter(null, new PlayersDetailAdapter(getChildFragmentManager(), data));
			} else if (id == "feed_video".hashCode()) {
				setVideoAdapter(null, new PlayersDetailAdapter(getChildFragmentManager(), data));
			}
		}
	}

	// Set the pagers after load
	private void setVideoAdapter(VPGeneric pager, PagerAdapter adapter) {
		// Callers here always pass null, so the pager is looked up in the current view by id.
		if (pager == null) {
			pager = (VPGeneric) getView().findViewById(R.id.viewpager_video);
		}
		pager.setAdapter(adapter);
		MyPagerProgressBar indicator = (MyPagerProgressBar) getView().findViewById(R.id.pageindicator_video);
		indicator.setPager(pager, true);
		indicator.invalidate();
	}

	private void setPhotoAdapter(VPGeneric pager, PagerAdapter adapter) {
		if (pager == null) {
			pager = (VPGeneric) getView().findViewById(R.id.viewpager_photo);
		}
		pager.setAdapter(adapter);
		MyPagerProgressBar indicator = (MyPagerProgressBar) getView().findViewById(R.id.pageindicator_photo);
		indicator.setPager(pager, true);
		indicator.invalidate();
	}

	private void setMatchAdapter(VPGeneric pager, PagerAdapter adapter) {
		if (pager == null) {
			pager = (VPGeneric) getView().findViewById(R.id.viewpager_match);
		}
		pager.setAdapter(adapter);

		// The empty-match view shows when there is no adapter or it has no pages; INVISIBLE keeps
		// its layout space when hidden.
		if (adapter == null || adapter.getCount() <= 0) {

			getView().findViewById(R.id.empty_match).setVisibility(View.VISIBLE);

		} else {
			getView().findViewById(R.id.empty_match).setVisibility(View.INVISIBLE);
		}

		// The page indicator is rebound to the pager after each adapter change and redrawn.
		MyPagerProgressBar indicator = (MyPagerProgressBar) getView().findViewById(R.id.pageindicator_match);
		indicator.setPager(pager, true);
		indicator.invalidate();
	}

	/**
	 * Asks for the current item with a "getItem" message, then overwrites its thumb field with the
	 * player thumbnail URL looked up by id. Any exception, including a null item from the message,
	 * falls back to an empty SimpleItem.
	 */
	protected void initDefaultItem() {
		try {
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getItem");
			fm.sendMessage(this);
			defaultitem = (SimpleItem) fm.item;
			firstload = true;
			String playerurl = MyApplication.getPlayerThumbUrl(getActivity(), this, defaultitem.getField(Fields.id));
			defaultitem.setField(Fields.thumb, playerurl);
		} catch (Exception e) {
			// Fall back to an empty item
			defaultitem = new SimpleItem();
		}
	}

	@Override
	public void onResume() {
		// The header is refreshed on each resume, before the base class resumes.
		loadPlayer();

		super.onResume();
	}

	public void loadPlayer() {

		// The item is refetched on every call, and once more if the first attempt gave nothing.
		initDefaultItem();
		if (defaultitem == null || defaultitem.isNullItem()) {
			initDefaultItem();
		}

		// Any failure here, such as the view not existing yet, is swallowed and the header keeps
		// its old contents.
		try {
			View view = getView();
			Resources res = this.getActivity().getResources();

			// The pixel sizes from the dimension resources are passed to getThumb to pick the
			// thumbnail URL.
			int w = (int) res.getDimension(R.dimen.players_detailitem_width);
			int h = (int) res.getDimension(R.dimen.players_detailitem_height);

			String name = defaultitem.getField(Fields.title);
			// Text from the first bracket on is dropped: "Name [5]" becomes "Name " with its
			// trailing space.
			if (name.contains("[")) {
				String[] namesplit = name.split("\\[");
				name = namesplit[0];
			}
			((TextView) view.findViewById(R.id.playername)).setText(name);
			ImageView iv = (ImageView) view.findViewById(R.id.playerthumb);
			String thumburl = defaultitem.getThumb(view.getContext(), w, h);

			// This is null when the activity is not an ImageLoaderHolder. The thumbnail is then
			// skipped.
			ImageLoader loader = getImageLoader();
			if (loader != null) {
				loader.loadImage(iv, thumburl);
			}

			// Scrolls the page back to the top so a newly loaded player starts at the header.
			getView().findViewById(R.id.scrollview).scrollTo(0, 0);

		} catch (Exception e) {
		}
	}

	public ImageLoader getImageLoader() {
		ImageLoader loader;
		try {
			// When the activity does not implement ImageLoaderHolder, the cast throws and null is
			// returned.
			PlayersDetailItemFragment.ImageLoaderHolder ilh = (PlayersDetailItemFragment.ImageLoaderHolder) getActivity();
			loader = ilh.getImageLoader();
		} catch (Exception e) {
			e.printStackTrace();
			loader = null;
		}

		return loader;
	}

	public void showPhoto(SimpleItem item) {

		// Any earlier "dialog" fragment is removed in the same transaction, and the back-stack
		// entry lets Back close the dialog.
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		Fragment prev = getFragmentManager().findFragmentByTag("dialog");
		if (prev != null) {
			ft.remove(prev);
		}
		ft.addToBackStack(null);

		// Create and show the dialog.
		DialogFragment newFragment = NewsImageDialogFragment.newInstance(item);
		newFragment.show(ft, "dialog");

		MyNamingUtility.trackPageView(this, "Photo", "Open");
	}

	/**
	 * In-memory cursor for one info list; each row id is the row count as text at the time
	 * makeCursorId runs, so ids follow insertion order, not item content.
	 */
	private static class InfoCursor extends SimpleItemCursor {

		public InfoCursor() {
			super();
		}

		@Override
		protected String makeCursorId(final SimpleItem item) {
			return Integer.toString(getCount());
		}
	}

	// For one of the player info list helpers, create a lfh with the correct fake list view

	private class MyLFH extends ListFragmentHelper {

		private int reslist;
		private int resempty;

		/**
		 * Parameter order is empty id then list id, matching the calls in initializeHelper.
		 */
		public MyLFH(Fragment frag, int resempty, int reslist) {
			super(frag);

			this.reslist = reslist;
			this.resempty = resempty;
		}

		@Override
		public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
			// Every info list uses PlayersDetailCursorAdapter, built with the hosting fragment's
			// activity.
			return new PlayersDetailCursorAdapter(f.getActivity(), cursor);
		}

		@Override
		public GenericStringsItem getItem(final int position) {
			return getItem(position, SimpleItem.class);
		}

		@Override
		protected View getEmptyView() {
			View view = null;
			try {
				view = f.getView().findViewById(resempty);
			} catch (Exception e) {
			}
			return view;
		}

		public FakeListView getFakeListView() {
			FakeListView view = null;
			try {
				view = (FakeListView) f.getView().findViewById(reslist);
			} catch (Exception e) {
			}
			return view;
		}

		/**
		 * Left empty so no click listener is attached and info rows react to no taps.
		 */
		@Override
		public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
			// do nothing

		}

		@Override
		public ListAdapter getListAdapter() {

			ListAdapter adapter = null;
			try {
				// Null when the fake list cannot be found.
				adapter = getFakeListView().getAdapter();
			} catch (Exception e) {

			}
			return adapter;
		}

		@Override
		public void setListAdapter(ListAdapter adapter) {
			// Visibility is set before the adapter is attached; any failure, for example a missing
			// view, is swallowed.
			try {
				FakeListView list = getFakeListView();
				setViewVisibilities(adapter, list);
				list.setAdapter(adapter);
			} catch (Exception e) {
			}
		}

		@Override
		public void setListViewCursor(final Cursor cursor) {
			// After clearing, flow continues: the adapter is now null, so a new adapter over the
			// null cursor is created below.
			if (cursor == null) {
				// if the cursor is null, simply set listadapter to null
				setListAdapter(null);
			}

			final ListAdapter la = getListAdapter();

			final GenericStringsItemCursorAdapter adapter;

			if (la == null || !(la instanceof GenericStringsItemCursorAdapter)) {
				adapter = createCursorAdapter(cursor);
				setListAdapter(adapter);
			} else {
				adapter = (GenericStringsItemCursorAdapter) la;
				// An existing cursor adapter is reused by swapping its cursor, then visibility is
				// refreshed for the new contents.
				adapter.swapCursor(cursor);
				setViewVisibilities(adapter, getFakeListView());
			}

		}

	}

}

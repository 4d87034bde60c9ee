/*
 * Shows feed items as cards in a paged view, with a players feed loaded alongside for the players
 * adapter. onCreate builds an adapter without data and wires the pager, its page transformer and
 * its page indicator; onResume restarts the players loader, and initiateCursorLoader starts the
 * composite card load. When a card load finishes, onLoadFinished either installs a new
 * CardsAdapter, if none has data yet, or keeps the cursor in newcursor and reports the count of
 * unseen cards in the options menu, which refreshViewPager later swaps in. Each accepted load
 * schedules the next poll after 10 s; a load whose first row is not the weather card is retried
 * after 500 ms. The selected page is written to SharedPreferences with a timestamp, and setAdapter
 * restores it only if it was saved less than 30 s earlier.
 */
package com.ibm.events.android.wimbledon.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.view.vertical.PIGeneric;
import com.ibm.events.android.core.view.vertical.VPGeneric;
import com.ibm.events.android.core.view.vertical.VerticalViewPager;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyHorizontalPageIndicator;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.MyVerticalPageIndicator;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.PlayersCursorAdapter;
import com.ibm.events.android.wimbledon.base.NavDrawerHelper;
import com.ibm.events.android.wimbledon.base.SlideMenuListCursor;
import com.ibm.events.android.wimbledon.base.SlideMenuListCursorAdapter;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.cards.CardFragment;
import com.ibm.events.android.wimbledon.cards.CardsAdapter;
import com.ibm.events.android.wimbledon.loader.CardsLoader;
import com.xtremelabs.imageutils.ImageLoader;

import java.util.Date;
import java.util.HashSet;

public class CardActivity extends SlideMenuTopActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
	
	@Override
	public String getTitleText() {
		// Tablets (istablet) get the action title from MyNamingUtility, and phones get an empty
		// title.
		return getResources().getBoolean(R.bool.istablet) ? MyNamingUtility.getActionTitle(this) : "";
	}

	private static final String TAG = CardActivity.class.getSimpleName();

	/**
	 * Bundle key for the saved pager position.
	 */
	public static final String SELECTION = "selection";

	private GenericStringsItem defaultItem;
	public ImageLoader mImageLoader;

	/**
	 * Last new-card count shown in the menu. The -2 start value means the first menu rebuild
	 * happens only once at least one new card is counted.
	 */
	private int updatestoshow = -2;
	/**
	 * Number of cards visible at once, read from cards_visible_count. It is passed to every
	 * CardsAdapter, the horizontal transformer and the page indicators.
	 */
	private int spread = 1;
	/**
	 * Pager width override in pixels, applied only when positive.
	 */
	private int viewpageradjustment = 0;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		updatestoshow = -2;
		spread = this.getResources().getInteger(R.integer.cards_visible_count);

		super.onCreate(savedInstanceState);

		// Card image loader; its memory cache is cleared in onPause and onStop, and the loader is
		// destroyed in onDestroy.
		mImageLoader = CardsAdapter.buildDefaultImageLoader(this);

		if (savedInstanceState != null) {
			defaultItem = (GenericStringsItem) savedInstanceState.getParcelable(SimpleItem.class.getName());
			setPagerSelectionPosition(savedInstanceState.getInt(SELECTION), false);
		} else {
			initDefaultItem();
		}
		// Builds the adapter if needed and attaches it to the pager only when the pager has none
		// yet.
		intinializeMyViewPost();

	}

	@Override
	public void onBackPressed() {
		// On the first card, or before any page has been selected (-1), back leaves the activity.
		// Otherwise it jumps to the first card and installs any pending cursor.
		if (currentPosition < 1)
			super.onBackPressed();
		else
			refreshViewPager();
	}

	@Override
	protected void onStop() {
		try {
			// Any failure is ignored, so super.onStop always runs.
			mImageLoader.clearMemCache();
		} catch (Exception e) {
		}

		super.onStop();
	}

	@Override
	protected void onDestroy() {
		try {
			mImageLoader.destroy();
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();

		try {
			// If the layout has no card_act_newcount view, the resulting exception is swallowed.
			findViewById(R.id.card_act_newcount).setOnClickListener(this);
		} catch (Exception e) {
		}

		// Restarts the players load on every resume, discarding any earlier players load.
		initialPlayersCursorLoader();
	}

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.card_act;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(SimpleItem.class.getName(), defaultItem);
		outState.putInt(SELECTION, getPagerSelectionPosition());

		// Also writes the position with a timestamp to SharedPreferences, for loadPagerSelection
		// to read.
		saveSelectedItem();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try {
			getMenuInflater().inflate(R.menu.refresh, menu);

			// getNewItemCount returns -1 when there is no pending cursor or no adapter, so the "<
			// 1" test covers both that case and zero new cards. Either way only the refresh item
			// stays.
			int newcount = getNewItemCount();

			if (newcount < 1) {
				menu.removeItem(R.id.menu_updates);
			} else {
				menu.removeItem(R.id.menu_refresh);
				final MenuItem item = menu.findItem(R.id.menu_updates);
				TextView v;
				v = (TextView) MenuItemCompat.getActionView(item);
				// Example: 3 new cards give "+ 3 Updates"; a single one gives "+ 1 Update".
				if (newcount == 1)
					v.setText("+ 1 Update");
				else
					v.setText(String.format("+ %d Updates", newcount));
				// The custom action view consumes its own taps, so they are forwarded to
				// onOptionsItemSelected with the same item.
				v.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onOptionsItemSelected(item);
					}
				});
			}
		} catch (Exception e) {
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_refresh) {
			refreshViewPager();
		} else if (item.getItemId() == R.id.menu_updates) {
			refreshViewPager();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runs 100 ms later through the pager view's postDelayed. The Thread object only serves as a
	 * Runnable here, so run executes on the UI thread and no thread is started.
	 */
	public void refreshViewPager() {
		((View) getViewPager()).postDelayed(new Thread() {
			@Override
			public void run() {
				try {
					// Scrolling to 0 first matters: setAdapter saves the current position, now 0,
					// and reads it back within 30 s, so the new adapter also opens on the first
					// card.
					setPagerSelectionPosition(0, true);
					if (newcursor != null) {
						CardsAdapter a = new CardsAdapter(getSupportFragmentManager(), newcursor,
								CardActivity.this, spread);
						setAdapter(a);
						// With newcursor cleared, getNewItemCount returns -1. If the menu showed a
						// count (updatestoshow >= 1), that differs, so the menu is rebuilt with
						// the plain refresh item.
						newcursor = null;
					}
					showHideNewItemsIndicator(0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 100);
	}

	@SuppressLint("NewApi")
	public void intinializeMyViewPost() {

		if (arrayadapter == null)
			arrayadapter = new CardsAdapter(getSupportFragmentManager(), spread);

		VPGeneric pager = getViewPager();
		if (viewpageradjustment > 0) {
			ViewGroup.LayoutParams lp = ((View) pager).getLayoutParams();
			lp.width = viewpageradjustment;
		}

		// Page transformers need API 11. A vertical pager gets the depth effect; any other pager
		// gets the zoom-out effect tuned by spread.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if (pager instanceof VerticalViewPager)
				pager.setPageTransformer(true, new DepthPageTransformerVertical());
			else {
				pager.setPageTransformer(true, new ZoomOutPageTransformerHorizontal(spread));
			}
		}
		if (pager.getAdapter() == null) {
			try {
				pager.setAdapter(arrayadapter);
				// If the indicator is missing or not a PIGeneric, the cast or call throws. The
				// catch then attaches the adapter and registers this activity as the pager's own
				// page listener.
				View light = (View) findViewById(R.id.pageindicator);
				if (light instanceof MyVerticalPageIndicator)
					((MyVerticalPageIndicator) light).setPager(pager, true, spread);
				else if (light instanceof MyHorizontalPageIndicator)
					((MyHorizontalPageIndicator) light).setPager(pager, true, spread);
				((PIGeneric) light).setPager(pager, true);
				((PIGeneric) light).setOnPageChangeListener(this);
				light.bringToFront();
			} catch (Exception e) {
				pager.setAdapter(arrayadapter);
				pager.setOnPageChangeListener(this);
			}
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			((View) pager).setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

	public void initialPlayersCursorLoader() {
		Bundle b = new Bundle();
		b.putString("WHERE", getWhereClause("feed_players"));
		// The loader id is the hash of the feed name; onCreateLoader maps the id back to a loader.
		getSupportLoaderManager().restartLoader("feed_players".hashCode(), b, this);
	}

	private String getWhereClause(String type) {
		return "";
	}

	@Override
	public void initiateCursorLoader(String type) {

		// Without a network, only a warning is shown. The 10 s poll is reposted only from
		// onLoadFinished, so polling stops here until something calls this method again.
		if (!PersistApplication.hasNetworkConnection(this)) {
			MyApplication.showNoInternetWarning(this, null);
		} else {
			getSupportLoaderManager().restartLoader("feed_cards_composite".hashCode(), null, this);
		}
	}

	@Override
	protected void saveSelectedItem() {
		saveSelectedItem(getPagerSelectionPosition());
	}

	protected void saveSelectedItem(int selection) {
		try {
			// One preferences file per activity class. The timestamp is stored under the class
			// name plus "timestamp" and the position under "ViewPager"; commit writes
			// synchronously.
			SharedPreferences sp = getSharedPreferences(this.getClass().getCanonicalName(), MODE_PRIVATE);
			SharedPreferences.Editor ed = sp.edit();

			String key = this.getClass().getName();
			ed.putLong(key + "timestamp", (new Date()).getTime());
			ed.putInt(ViewPager.class.getSimpleName(), selection);
			ed.commit();
		} catch (Exception e) {
		}
	}

	@Override
	protected void initDefaultItem() {
		try {
			// The item is filled from the intent only when missing or a null item. If the intent
			// has no nested bundle, the exception yields a blank SimpleItem.
			if (defaultItem == null || defaultItem.isNullItem()) {
				Bundle b = getIntent().getBundleExtra(Intent.EXTRA_INTENT);
				defaultItem = (GenericStringsItem) b.getParcelable(SimpleItem.class.getName());
			}
		} catch (Exception e) {
			defaultItem = new SimpleItem();
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		defaultItem = (GenericStringsItem) savedInstanceState.getParcelable(SimpleItem.class.getName());
		setPagerSelectionPosition(savedInstanceState.getInt(SELECTION), false);
		// Dropping the adapter makes the next composite load take the fresh-adapter branch of
		// onLoadFinished.
		arrayadapter = null;
		initiateCursorLoader(null);
	}

	@Override
	protected void onPause() {
		super.onPause();

		try {
			mImageLoader.clearMemCache();
		} catch (Exception e) {
		}
		saveSelectedItem();

		try {
			// Cancels a pending poll while paused. onResume here does not repost it.
			loadtaskhandler.removeCallbacks(loadtaskrunnable);
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the requested state even when no view with that id exists.
	 */
	public boolean showHideViewById(int id, boolean show) {
		try {
			View b = findViewById(id);
			if (show)
				b.setVisibility(View.VISIBLE);
			else
				b.setVisibility(View.INVISIBLE);
		} catch (Exception e) {
		}
		return show;
	}

	public int getPagerSelectionPosition() {
		// -1 is returned when no pager is found.
		int i = -1;
		try {
			VPGeneric pager = getViewPager();
			i = pager.getCurrentItem();
		} catch (Exception e) {
		}
		return i;
	}

	public void setPagerSelectionPosition(int position, boolean smoothscroll) {
		try {
			VPGeneric pager = getViewPager();
			// Out-of-range positions, or a missing adapter, leave the pager unchanged.
			if (position >= 0 && position < arrayadapter.getCount())
				pager.setCurrentItem(position, smoothscroll);
		} catch (Exception e) {
		}
	}

	public int loadPagerSelection() {
		// Returns -1 when nothing was saved (timestamp 0), the value is stale, or no position is
		// stored. Example: saved 12 s ago returns the position; 45 s ago returns -1.
		int i = -1;
		try {
			SharedPreferences sp = getSharedPreferences(this.getClass().getCanonicalName(), MODE_PRIVATE);

			String key = this.getClass().getName();
			long lastsaved = sp.getLong(key + "timestamp", 0);
			Date now = new Date();

			// only restore a selection saved within the last 30 seconds
			if (now.getTime() - lastsaved < 30000)
				i = sp.getInt(ViewPager.class.getSimpleName(), -1);

		} catch (Exception e) {
		}
		return i;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Any id other than the two feed hashes throws.
		super.onCreateLoader(id, args);
		GenericCursorLoader loader = null;
		if ("feed_cards_composite".hashCode() == id) {
			loader = new CardsLoader(this, MyContentProvider.CONTENT_URI, null, null,
					"feed_cards_composite");
		} else if (id == "feed_players".hashCode()) {
			loader = new GenericCursorLoader(this, MyContentProvider.CONTENT_URI, null, null,
					"feed_players");
		} else {
			throw new UnsupportedOperationException("ID was not found " + id);
		}
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);
		// Loads are told apart by feed name here, and the players load by its id below.
		if (((GenericCursorLoader) loader).getFeedName().equals("feed_cards_composite")) {
			// The composite feed counts as ready only when its first row is the weather card; any
			// other first row, or no row, means the load is retried after 500 ms instead of being shown.
			if (!data.moveToFirst() || !data.getString(SimpleItem.Fields.type.ordinal()).equals("wim.weather")) {
				loadtaskhandler.postDelayed(loadtaskrunnable, 500);
			} else {
				// When the adapter already shows cards, the visible pager is left alone and only
				// the unseen-card count reaches the menu. refreshViewPager installs this cursor
				// later.
				newcursor = data;
				if (arrayadapter != null && arrayadapter.getCount() >= 1) { // already initialized with data
					showHideNewItemsIndicator(getNewItemCount());
				} else {
					CardsAdapter a = new CardsAdapter(getSupportFragmentManager(), data, this, spread);
					setAdapter(a);
					showHideNewItemsIndicator(0);
				}
				// Schedules the next composite poll.
				loadtaskhandler.postDelayed(loadtaskrunnable, 10000);
			}
		} else if (loader.getId() == "feed_players".hashCode()) {
			try {
				// The players adapter is built on the first load; later loads only swap its
				// cursor.
				if (playersadapter == null)
					playersadapter = new PlayersCursorAdapter(this, data, 0);
				else
					playersadapter.swapCursor(data);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Rebuilds the menu only when the count changes and the new or previous count is positive.
	 * Example: starting from -2, a count of 0 does nothing; 2 sets updatestoshow to 2 and shows "+
	 * 2 Updates"; 2 again does nothing.
	 */
	private boolean showHideNewItemsIndicator(int count) {
		boolean b = false;
		int newitems = getNewItemCount();
		if ((newitems >= 1 || updatestoshow >= 1) && newitems != updatestoshow) {
			updatestoshow = newitems;
			b = true;
			this.supportInvalidateOptionsMenu();
		}
		return b;
	}

	/**
	 * Collects hash codes of "type_id" for every pending row, then removes those of cards the
	 * adapter holds. What is left is the unseen-card count. Example: pending A, B, C and shown A,
	 * B give 1. Shown cards missing from the pending cursor are not counted.
	 */
	private int getNewItemCount() {
		if (newcursor != null && arrayadapter != null) {
			HashSet<Integer> set = new HashSet<Integer>();
			// Rewinds the cursor on each call, since the previous walk left it after the last row.
			newcursor.moveToFirst();
			while (!newcursor.isAfterLast()) {
				set.add((newcursor.getString(SimpleItem.Fields.type.ordinal()) + "_" + newcursor
						.getString(SimpleItem.Fields.id.ordinal())).hashCode());
				newcursor.moveToNext();
			}

			for (int i = 0; i < arrayadapter.getCount(); i++) {
				GenericStringsItem item = ((CardsAdapter) arrayadapter).getDataItem(i);
				set.remove((item.getField(SimpleItem.Fields.type) + "_" + item.getField(SimpleItem.Fields.id))
						.hashCode());
			}

			return set.size();
		} else
			return -1;
	}

	/**
	 * Latest accepted card cursor not yet shown; null once it is installed.
	 */
	private Cursor newcursor = null;
	/**
	 * Last selected page; -1 until the first selection.
	 */
	private int currentPosition = -1;

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		if (((GenericCursorLoader) loader).getFeedName().equals("feed_cards_composite")) {

			// setAdapter ignores a null adapter, so this only saves the current selection.
			setAdapter(null);
		}

		// A players loader reset is not passed to the superclass.
		if (loader.getId() != "feed_players".hashCode())
			super.onLoaderReset(loader);
	}

	private PagerAdapter arrayadapter = null;

	/**
	 * Ignores null or empty adapters. Otherwise it saves the old position, attaches the new
	 * adapter, hides the loading graphic, and restores the position if it was saved within 30 s
	 * and is in range, or else selects the first card.
	 */
	public void setAdapter(PagerAdapter adapter) {
		if (arrayadapter != null && arrayadapter.getCount() > 0) {
			saveSelectedItem();
		}
		VPGeneric pager = getViewPager();
		int index = loadPagerSelection();

		if (adapter != null && adapter.getCount() > 0) {
			arrayadapter = adapter;

			pager.setAdapter(arrayadapter);

			showHideViewById(R.id.loadinggraphic, false);

			final View light = findViewById(R.id.pageindicator);

			if (index >= 0 && index < arrayadapter.getCount()) {
				pager.setCurrentItem(index, false);
				// Called directly with isswipe false, so the indicator is updated but no page view
				// is tracked.
				onPageSelected(index, false);
			} else {
				pager.setCurrentItem(0, false);
				onPageSelected(0, false);
			}

			light.invalidate();
		}
	}

	/**
	 * Created during activity construction, so it posts to the UI thread's looper.
	 */
	private Handler loadtaskhandler = new Handler();
	private Runnable loadtaskrunnable = new Runnable() {
		@Override
		public void run() {
			// Each poll restarts the composite load, subject to the network check.
			initiateCursorLoader(null);
		}
	};

	public PlayersCursorAdapter playersadapter = null;

	@Override
	public String getStubName() {
		return null;
	}

	@TargetApi(11)
	public class ZoomOutPageTransformerVertical implements ViewPager.PageTransformer {

		private static final float MIN_SCALE = 0.85f;
		private static final float MIN_ALPHA = 0.5f;

		@Override
		public void transformPage(View view, float position) {
			final int pageWidth = view.getWidth();
			final int pageHeight = view.getHeight();

			if (position < -1) { // [-Infinity,-1)
									// This page is way off-screen to the
									// left.
				view.setAlpha(0);
			} else if (position <= 1) { // [-1,1]
				// Modify the default slide transition to shrink the page as
				// well
				float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
				float vertMargin = pageHeight * (1 - scaleFactor) / 2;
				float horzMargin = pageWidth * (1 - scaleFactor) / 2;
				if (position > 0) {
					view.setTranslationY(horzMargin - vertMargin / 2);
				} else {
					view.setTranslationY(-horzMargin + vertMargin / 2);
				}

				view.setScaleX(scaleFactor);
				view.setScaleY(scaleFactor);

				// Fade the page relative to its size.
				view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

			} else { // (1,+Infinity]
						// This page is way off-screen to the right.
				view.setAlpha(0);
			}
		}
	}

	@TargetApi(11)
	public class DepthPageTransformerVertical implements ViewPager.PageTransformer {
		private static final float MIN_SCALE = 0.0f;

		@Override
		public void transformPage(View view, float position) {
			int pageHeight = view.getHeight();

			if (position < -1) { // [-Infinity,-1)
									// This page is way off-screen to the
									// left.
				view.setAlpha(0);
			} else if (position <= 0) { // [-1,0]
										// Use the default slide transition when
										// moving to the left page
				view.setAlpha(1);
				view.setTranslationY(0);
				view.setScaleX(1);
				view.setScaleY(1);
				view.bringToFront();

			} else if (position <= 1) { // (0,1]
										// Fade the page out.
				view.setAlpha(1 - position);

				// Counteract the default slide transition
				view.setTranslationY(pageHeight * -position);

				// Scale the page down (between MIN_SCALE and 1)
				float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));

				view.setScaleX(scaleFactor);
				view.setScaleY(scaleFactor);

			} else { // (1,+Infinity]
						// This page is way off-screen to the right.
				view.setAlpha(0);
			}
		}
	}

	@TargetApi(11)
	public class ZoomOutPageTransformerHorizontal implements ViewPager.PageTransformer {

		private static final float MIN_SCALE = 0.5f;
		private static final float MIN_ALPHA = 0.05f;

		private float triggerpos;

		public ZoomOutPageTransformerHorizontal(float spread) {
			// Example: spread 1 gives 0.5; spread 3 gives 1 − 1/3 ≈ 0.67, so pages from 0 to 0.67
			// stay full size and pages past 1.33 are hidden.
			if (spread < 2)
				triggerpos = 0.5f;
			else
				triggerpos = 1f - (1f / spread);
		}

		@Override
		public void transformPage(View view, float position) {
			if (position < -1) { // [-Infinity,-1)
									// This page is way off-screen to the
									// left.
				view.setAlpha(0);
			} else if (position > (2 * triggerpos)) { // (2 * triggerpos,+Infinity]
				// This page is way off-screen to the right.
				view.setAlpha(0);
			} else if (position < 0) { // [-1,0)
				// Modify the default slide transition to shrink the page as
				// well
				float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
				transform(view, scaleFactor, position);
			} else if (position <= triggerpos) { // [0,triggerpos]
				view.setScaleX(1);
				view.setScaleY(1);
				view.setTranslationX(0);
				view.setAlpha(1);
			} else {
				// Measures the zoom from the band's right edge, so shrinking starts only past
				// triggerpos.
				float actualPosition = position - triggerpos;
				float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(actualPosition));
				transform(view, scaleFactor, actualPosition);
			}

		}

		/**
		 * Shifts the scaled page back toward the centre. Alpha runs from 0.05 at scale 0.5 up to 1
		 * at full size. Example: scale 0.75 gives 0.05 + 0.5 × 0.95 = 0.525.
		 */
		private void transform(View view, float scaleFactor, float position) {
			final int pageWidth = view.getWidth();
			final int pageHeight = view.getHeight();
			float vertMargin = pageHeight * (1 - scaleFactor) / 2;
			float horzMargin = pageWidth * (1 - scaleFactor) / 2;
			if (position < 0) {
				view.setTranslationX(horzMargin - vertMargin / 2);
			} else {
				view.setTranslationX(-horzMargin + vertMargin / 2);
			}

			// Scale the page down (between MIN_SCALE and 1)
			view.setScaleX(scaleFactor);
			view.setScaleY(scaleFactor);

			// Fade the page relative to its size.
			view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// The first selection, while currentPosition is still -1, is not tracked as a swipe; later
		// ones are.
		if (currentPosition != -1)
			onPageSelected(position, true);
		else
			onPageSelected(position, false);
	}

	private int getCurrentPagerPosition() {
		int i = -1;
		try {
			VPGeneric pager = getViewPager();
			i = pager.getCurrentItem();
		} catch (Exception e) {
		}
		return i;
	}

	private VPGeneric getViewPager() {
		// The horizontal pager id is tried first, then the vertical one. The result is null if
		// neither exists.
		VPGeneric ret = (VPGeneric) findViewById(R.id.viewpager);
		if (ret == null)
			ret = (VPGeneric) findViewById(R.id.viewpagerv);
		return ret;
	}

	/**
	 * Records the position, then shows the indicator unless a single card is visible and the
	 * current card is weather. Swipes are tracked with the card's id when getIdForMetrics allows
	 * it. Failures are swallowed.
	 */
	public void onPageSelected(int position, boolean isswipe) {

		try {
			currentPosition = position;
			if (arrayadapter.getCount() > 0) {
				SimpleItem item = (SimpleItem) ((CardsAdapter) arrayadapter).getItem(SimpleItem.class, position);
				CardsAdapter.CardType type = CardsAdapter.CardType.type(item.getField(SimpleItem.Fields.type));
				View v = (View) findViewById(R.id.pageindicator);
				String name = "";

				// hide the indicator on the weather card when only one card is visible
				if ((spread >= 2) || (!type.equals(CardsAdapter.CardType.WEATHER))) {
					name = "Card View";
					v.setVisibility(View.VISIBLE);
					v.invalidate();
				} else {
					name = "";
					v.setVisibility(View.GONE);
				}

				if (isswipe) {

					if (CardFragment.getIdForMetrics(item))
						MyNamingUtility.trackPageViewManual(this, name, CardsAdapter.CardType.measureString(item
								.getField(SimpleItem.Fields.type)), item.getField(SimpleItem.Fields.id));
					else
						MyNamingUtility.trackPageViewManual(this, name, CardsAdapter.CardType.measureString(item
								.getField(SimpleItem.Fields.type)));
				}
			}
		} catch (Exception e) {
		}

	}

	@Override
	public void onClick(View v) {
		try {
			// Tapping the new-count view does the same as the refresh item.
			if (v.getId() == R.id.card_act_newcount) {
				refreshViewPager();
			}
		} catch (Exception e) {
		}

	}

	@Override
	public void initializeNavDrawer() {
		boolean radio = MySettings.isRadioAllowed(this);
		MySettings.isLiveVideoAllowed(this);

		// The drawer entries depend on whether radio is allowed.
		SlideMenuListCursor cursor = SlideMenuListCursor.createCursor(radio, this);
		SlideMenuListCursorAdapter adapter = new SlideMenuListCursorAdapter(this, cursor, R.drawable.thumb_loading);
		// Builds the drawer toggle and marks the entry for this activity's class.
		mDrawerToggle = new NavDrawerHelper(this, adapter, R.drawable.ic_drawer_white);
		((NavDrawerHelper) mDrawerToggle).selectItemByClass(this.getClass());
	}

}

/*
 * Hosts the scoreboard pager and feeds it two cursors from the loader manager: show-court scores
 * and live video. The live feed is loaded only when live video is allowed. Score data goes through
 * the helper into a new ScoreboardPagerAdapter. The live cursor is kept by the helper and handed
 * to the current and any later adapter, so pages can show live buttons. When the
 * stubtext_scoredrawer setting is non-empty, the pager receives no data and the stub text is shown
 * instead. The page indicator is rebound after each scores load, and page selections are tracked.
 */
package com.ibm.events.android.wimbledon;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.Loader;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.scores.TennisScoreItem;
import com.ibm.events.android.core.view.CustomPageIndicator;
import com.ibm.events.android.core.view.ViewPagerEx;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;
import com.ibm.events.android.wimbledon.base.PagerFragment;
import com.ibm.events.android.wimbledon.base.PagerFragmentHelper;

public class ScoreboardPagerFragment extends PagerFragment	implements ViewPager.OnPageChangeListener {

  /**
   * Keeps the video cursor so that an adapter created after the live feed arrives still receives
   * it.
   */
  public static class ScorePagerFragmentHelper extends PagerFragmentHelper {

	  private Cursor videocursor;

	  public ScorePagerFragmentHelper(Fragment frag) {
		  super(frag);
	  }

	  /**
	   * The cursor is stored first, then pushed to the current adapter; a null or differently
	   * typed adapter throws inside the try and is ignored.
	   */
	  public void setVideoCursor(Cursor c) {
		  videocursor = c;
		  try {
			  ((ScoreboardPagerAdapter) getPagerAdapter()).setVideoCursor(c);
		  } catch (Exception e) {}
	  }
	  /**
	   * Overridden to drop the listener; pages handle their own clicks.
	   */
	  @Override
	  public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		  return;
	  }

	  @Override 
	  public GenericStringsItem getItem(int position) {
		  return super.getItem(position, TennisScoreItem.class);
	  }

	@Override
	public GenericStringsItemCursorPagerAdapter createPagerAdapter(Cursor cursor) {
		// Uses the child fragment manager because the pages are nested inside this fragment.
		ScoreboardPagerAdapter pa = new ScoreboardPagerAdapter(f.getChildFragmentManager(), cursor, R.drawable.ic_logo);
		pa.setVideoCursor(videocursor);
		return pa;
	}

	@Override
	protected void setViewVisibilities(PagerAdapter adapter, View list) {
		super.setViewVisibilities(adapter, list);
		setEmptyViewText(adapter, null);
	}

	/**
	 * A null text becomes loadingstring when the adapter is null, otherwise emptystring; the text
	 * is parsed as HTML and set only when the empty view is a ViewGroup.
	 */
	public void setEmptyViewText(PagerAdapter adapter, String text) {
		try {
			if ((adapter == null) && (text == null)) {
				text = loadingstring;
			} else if (text == null) { text = emptystring; }
			View emptyview = getEmptyView();
			if (emptyview != null) { if (emptyview instanceof ViewGroup) { ((TextView) emptyview.findViewById(R.id.stubtext)).setText(Html.fromHtml(text)); } }
		} catch (Exception e) {}
	}

  }

  /**
   * Both strings take the same setting, which defaults to empty and so lets score data through in
   * onLoadFinished.
   */
  @Override
  protected void initializeHelper() {
	  String text = PersistApplication.getSettingsString(this.getActivity(), "stubtext_scoredrawer", "");
	  pfh = new ScorePagerFragmentHelper(this);
	  ((ScorePagerFragmentHelper)pfh).emptystring = text;
	  ((ScorePagerFragmentHelper)pfh).loadingstring = text;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {
	  // The layout id passes through MyApplication.overrideResourceSelection before inflating.
	  return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.scoreboard_pager_frag, getActivity()), container, false);
  }

  @Override
  public void initiateCursorLoader(String feedname) {
	  // Without a network, a warning is shown and no loader restarts, so the current pager content
	  // stays.
	  if (!PersistApplication.hasNetworkConnection(getActivity())) {
		  MyApplication.showNoInternetWarning(this, null);
	  } else {
	      firstload = true;
		  // Clearing the adapter makes the empty view show the loading text until the scores load
		  // finishes.
		  pfh.setPagerAdapter(null);
		  // Loader IDs are the hash codes of the feed names; onCreateLoader compares against the
		  // same expressions.
		  this.getLoaderManager().restartLoader("feed_periodic_scores_showcourts".hashCode(), null, this);
		  if (VideoActivity.isLiveVideoAllowed(true, ((PersistActivity)getActivity()))) {
			  this.getLoaderManager().restartLoader("feed_live".hashCode(), null, this);			  
		  }
	  }
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
	  super.onCreateLoader(id, args);
	  GenericCursorLoader loader = null;
	        // An unknown ID throws UnsupportedOperationException instead of returning null.
	        if (id == "feed_periodic_scores_showcourts".hashCode()) {
	        	loader = new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, null, null, "feed_periodic_scores_showcourts");
	        }else if (id == "feed_live".hashCode()) {
	        	loader = new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, null, null, "feed_live");
	        } else { throw new UnsupportedOperationException("ID was not found " + id); }
	  return loader;
  }
  
  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
	  GenericCursorLoader gcl = (GenericCursorLoader) loader;
	  // Results are routed by feed name: live video goes to the helper, and anything else is
	  // treated as scores.
	  if (gcl.getFeedName().equals("feed_live")) {
		  ((ScorePagerFragmentHelper)pfh).setVideoCursor(data);
	  } else {		  
		  // An empty stub text lets the real data through; with text set, for example a
		  // closed-for-the-day note, null is passed so only the stub shows.
		  if (pfh.emptystring.length() < 1) {
			  super.onLoadFinished(loader, data);
		  } else {
			  super.onLoadFinished(loader, null);			  
		  }
		  // The indicator is rebound after every scores load because the pager's adapter may have
		  // changed.
		  CustomPageIndicator indicator = (CustomPageIndicator) getView().findViewById(R.id.pageindicator);
		  indicator.setViewPager((ViewPagerEx)pfh.getPagerView(), true);
	  }
  }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
	    super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so the empty view can receive the stub text.
        refreshStubText();
        pfh.setOnPageChangeListener(this);
    }

	/**
	 * Re-reads the setting into both strings and applies it at once; a non-null text is used as
	 * given.
	 */
	public void refreshStubText() {
		String text = PersistApplication.getSettingsString(this.getActivity(), "stubtext_scoredrawer", "");
		pfh.loadingstring = text;
		pfh.emptystring = text;
		((ScorePagerFragmentHelper)pfh).setEmptyViewText(null, text);
	}
	
	// onPageChangeListener
    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
    	// Negative positions are not tracked; the position is sent as a string.
    	if (position >= 0) { MyNamingUtility.trackPageView(this, this.getClass(), "Page Scroll", Integer.toString(position)); }
    }

}

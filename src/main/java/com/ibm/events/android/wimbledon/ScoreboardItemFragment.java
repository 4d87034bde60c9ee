/*
 * Shows one page of the scoreboard pager: a single match's court, round, status, scores and player
 * photos, plus a live button that opens the court's live video. onCreate reads the match, the
 * optional live video item and a placeholder drawable id from the arguments. It then builds an
 * image loader bound to this fragment. onCreateView picks the singles or doubles layout. Each
 * binder fills the shared text through bindViewCommon, whose null result means the per-set score
 * rows must be filled, and then binds the player panels. isMatchLive decides whether the live
 * button is shown, and onClick turns that button into a video launch.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.scores.TennisScoreItem;
import com.ibm.events.android.core.video.VideoLiveItem;
import com.ibm.events.android.wimbledon.base.VideoDetailActivity;
import com.xtremelabs.imageutils.ImageLoader;

import java.io.File;

public class ScoreboardItemFragment extends Fragment implements View.OnClickListener {
	
	/**
	 * The match shown on this page; every binder reads it, so it must be set in onCreate before
	 * onCreateView runs.
	 */
	private TennisScoreItem item;
	/**
	 * The live video for this match's court, or null when the arguments carry none; null makes
	 * isMatchLive return false.
	 */
	private VideoLiveItem videoitem;
	
    protected ImageLoader mImageLoader;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keys are the simple class names, the same keys ScoreboardPagerAdapter.getItem writes;
		// the video entry may be absent, leaving videoitem null.
		item = (TennisScoreItem) getArguments().getParcelable(TennisScoreItem.class.getSimpleName());
		videoitem = (VideoLiveItem) getArguments().getParcelable(VideoLiveItem.class.getSimpleName());
		// getInt yields 0 when the key is missing; the same drawable serves as both the loading
		// placeholder and the error image.
		int defaultimageresource = getArguments().getInt(ImageLoader.class.getSimpleName());
        initializeImageLoader(this, defaultimageresource, defaultimageresource);
	}

    /**
     * Only an Activity or a support Fragment gets a loader; any other object returns early,
     * leaving mImageLoader null and no default options set.
     */
    private void initializeImageLoader(Object context, int loadingresource, int errorresource) {
        if (context instanceof Activity) {
        	mImageLoader = ImageLoader.buildImageLoaderForActivity((Activity)context);
        } else if (context instanceof Fragment) {
        	mImageLoader = ImageLoader.buildImageLoaderForSupportFragment((Fragment)context);
        } else {
        	return;
        }
        
        setImageLoaderResources(loadingresource, errorresource);
    }
	
    /**
     * Requires mImageLoader to be built already, otherwise setDefaultOptions throws a
     * NullPointerException.
     */
    public void setImageLoaderResources(int loadingresource, int errorresource) {
        ImageLoader.Options options = new ImageLoader.Options();
        options.placeholderImageResourceId = loadingresource;
        options.unsuccessfulLoadResourceId = errorresource;
        mImageLoader.setDefaultOptions(options);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = null;
		try {
			// Any exception while inflating or binding is logged, and null is returned as the
			// page view.
			view = (item.isDoubles()?
					bindViewDoubles(inflater.inflate(R.layout.scoredrawer_list_item_doubles, null)):
					bindViewSingles(inflater.inflate(R.layout.scoredrawer_list_item_singles, null)));
		} catch (Exception e) {
			Log.e("ScoreboardItemFragment", "Failed to create scoreboard page view", e);
		}
		return view;
	}

	// Returns null when the layout has no compact score view (tablet layout with score rows)
	private View bindViewCommon(View v) {
		TextView tv = (TextView) v.findViewById(R.id.scoredrawer_matchcourt);
		tv.setText(item.getField(TennisScoreItem.Fields.courtName));

		tv = (TextView) v.findViewById(R.id.scoredrawer_matchname);
		tv.setText((item.getField(TennisScoreItem.Fields.eventName) + " - " + item.getRoundString()));

		tv = (TextView) v.findViewById(R.id.scoredrawer_matchstatus);
		tv.setText(item.getMatchStatus());
		
		// When the layout has no scoredrawer_scores view, findViewById returns null and setText
		// throws, sending control to the catch branch that handles the score-row layout.
		try {
				tv = (TextView) v.findViewById(R.id.scoredrawer_scores);
				tv.setText(item.getScoreboardScores(","));
				// tv was reassigned to the scores view, so the status view is looked up again
				// before toggling it.
				tv = (TextView) v.findViewById(R.id.scoredrawer_matchstatus);
				View buttonLive = v.findViewById(R.id.scoredrawer_livebutton);
				if (isMatchLive()) {
					buttonLive.setVisibility(View.VISIBLE);
					buttonLive.setOnClickListener(this);
					// While live, the status text is hidden and the button shown; otherwise the
					// reverse, so exactly one of them is visible.
					tv.setVisibility(View.GONE);
				} else {
					buttonLive.setVisibility(View.GONE);
					tv.setVisibility(View.VISIBLE);
				}
		} catch (NullPointerException npe) {
				// In this branch the status text keeps its visibility and only the button is
				// toggled; a missing button throws out of the catch to onCreateView, which logs
				// and returns null.
				View buttonLive = v.findViewById(R.id.scoredrawer_livebutton);
				if (isMatchLive()) {
					buttonLive.setVisibility(View.VISIBLE);
					buttonLive.setOnClickListener(this);
				} else { buttonLive.setVisibility(View.GONE); }
				// The null return tells bindViewSingles or bindViewDoubles to fill the per-set
				// score rows.
				v = null;
		}
		
		return v;
	}
	
	/**
	 * Always returns the inflated view itself, whatever bindViewCommon returned.
	 */
	private View bindViewSingles(View v) {
		View view = bindViewCommon(v);
		if (view == null) {
			bindViewPlayerDetailsTablet((ViewGroup) v.findViewById(R.id.scoredrawer_scorerow_player1), 1);
			bindViewPlayerDetailsTablet((ViewGroup) v.findViewById(R.id.scoredrawer_scorerow_player2), 2);
		}

		// Any failure in the player panels, such as a missing view or a null winnerName, is
		// swallowed so the page still shows its scores.
		try {
			View playerDetail = v.findViewById(R.id.scoredrawer_list_item_playerdetail_1);
			// The panel is checked when the winnerName field equals the team number as text, "1"
			// or "2".
			bindViewPlayerDetailsSingles(playerDetail, TennisScoreItem.Fields.player1ATourID, 1);
			((Checkable)playerDetail).setChecked(item.getField(TennisScoreItem.Fields.winnerName).equals("1"));
			
			playerDetail = v.findViewById(R.id.scoredrawer_list_item_playerdetail_2);
			bindViewPlayerDetailsSingles(playerDetail, TennisScoreItem.Fields.player2ATourID, 2);
			((Checkable)playerDetail).setChecked(item.getField(TennisScoreItem.Fields.winnerName).equals("2"));
		
		} catch (Exception e) {
		}
		return v;
	}

	/**
	 * A row needs at least 6 children: child 0 takes the team name and children 1 to 5 take set
	 * scores; a shorter row is left untouched.
	 */
	private void bindViewPlayerDetailsTablet(ViewGroup scorerow, int team) {
		TextView tv;
		if (scorerow.getChildCount() >= 6) {
			tv = (TextView) scorerow.getChildAt(0);
			tv.setText(item.getDisplayString(team));
			// The winner gets a trophy drawable at the right of its name, and the other team has
			// any compound drawable cleared.
			if (item.getWinningTeam() == team) {
				tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.scoreboard_winner, 0);
			} else { tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0); }
			// Set scores are read by ordinal, so the five set-score fields of each team must be
			// consecutive in the enum; for team 2, children 1 to 5 get fields team2SetScore1
			// through team2SetScore1 + 4.
			int base = TennisScoreItem.Fields.team1SetScore1.ordinal();
			if (team == 2) { base = TennisScoreItem.Fields.team2SetScore1.ordinal(); }
			for (int i=0; i<5; i++) {
				tv = (TextView) scorerow.getChildAt(i+1);
				tv.setText(item.getField(base+i));
			}
		}
	}

	
	/**
	 * Exceptions propagate to the caller's catch, so a failure here also skips the winner check
	 * for that panel.
	 */
	private void bindViewPlayerDetailsSingles(View playerDetail, TennisScoreItem.Fields playerIDField,  int team)
	throws Exception	{
		
			TextView tv = (TextView) playerDetail.findViewById(R.id.scoredrawer_playername);
			tv.setText(this.item.getDisplayString(team));

			// The photo URL comes from getImageUrl and is null when it fails.
			mImageLoader.loadImage((ImageView) playerDetail.findViewById(R.id.scoredrawer_playerphoto1), getImageUrl(getActivity(), playerIDField));
	}

	/**
	 * Doubles panels hold two photos per team, one for each partner's tour ID (A and B).
	 */
	private void bindViewPlayerDetailsDoubles(View playerDetail, TennisScoreItem.Fields playerID1Field, TennisScoreItem.Fields playerID2Field, int team)
	throws Exception	{
		
		TextView tv = (TextView) playerDetail.findViewById(R.id.scoredrawer_playername);
		tv.setText(this.item.getDisplayString(team));
		
		mImageLoader.loadImage((ImageView) playerDetail.findViewById(R.id.scoredrawer_playerphoto1), getImageUrl(getActivity(), playerID1Field));
		mImageLoader.loadImage((ImageView) playerDetail.findViewById(R.id.scoredrawer_playerphoto2), getImageUrl(getActivity(), playerID2Field));
    }


	/**
	 * Mirrors bindViewSingles, but uses the two-photo player panels.
	 */
	private View bindViewDoubles(View v) {
		View view = bindViewCommon(v);
		if (view == null) {
			bindViewPlayerDetailsTablet((ViewGroup) v.findViewById(R.id.scoredrawer_scorerow_player1), 1);
			bindViewPlayerDetailsTablet((ViewGroup) v.findViewById(R.id.scoredrawer_scorerow_player2), 2);
		}

		try {
			View playerDetail = v.findViewById(R.id.scoredrawer_list_item_playerdetail_1);
			bindViewPlayerDetailsDoubles(playerDetail, TennisScoreItem.Fields.player1ATourID, TennisScoreItem.Fields.player1BTourID, 1);
			((Checkable)playerDetail).setChecked(item.getField(TennisScoreItem.Fields.winnerName).equals("1"));
			
			playerDetail = v.findViewById(R.id.scoredrawer_list_item_playerdetail_2);
			bindViewPlayerDetailsDoubles(playerDetail, TennisScoreItem.Fields.player2ATourID, TennisScoreItem.Fields.player2BTourID, 2);
			((Checkable)playerDetail).setChecked(item.getField(TennisScoreItem.Fields.winnerName).equals("2"));
		
		} catch (Exception e) {
		}
		return v;
	}

	
	/**
	 * Resolves the player's image file under the app cache directory; any exception yields null.
	 */
	private File getImageFile(Context context, TennisScoreItem.Fields playerIDField) {
		File file = null;
		try {
			File cachedir = context.getCacheDir();
			file = item.getPlayerImageFileName(playerIDField, cachedir, null);
		} catch (Exception e) {
		}
		return file;
	}

	/**
	 * Joins the baseurl_playerthumb setting (default empty) with the player ID field; any
	 * exception yields null.
	 */
	private String getImageUrl(Context context, TennisScoreItem.Fields playerIDField) {
		String _url = null;
		try {
			String thumburl_base = PersistApplication.getSettingsString(this.getActivity(), "baseurl_playerthumb", "");
			_url = item.getPlayerImageUrl(playerIDField, thumburl_base, null);
		} catch (Exception e) {}
		return _url;
	}

	/**
	 * Returns false when videoitem is null, since the resulting NullPointerException is caught, or
	 * when isLive throws.
	 */
	private boolean isMatchLive() {
		boolean result = false;
		try {
			result = videoitem.isLive();
		} catch (Exception e) {}
		return result;
	}

	/**
	 * Registered only on the live button, and only when isMatchLive was true, so videoitem is set
	 * here.
	 */
	@Override
	public void onClick(View v) {
		PersistActivity activity = (PersistActivity)this.getActivity();
		// The tapped view's text becomes the tracking label, so the live button must be a
		// TextView.
		MyNamingUtility.trackPageView(this, this, ((TextView)v).getText(), "Start", videoitem.getField(VideoLiveItem.Fields.shorttitle));

		try {
			// When video over mobile data is blocked, a toast with the msg_live_no_wifi setting
			// text is shown instead of playing.
			if (VideoActivity.isVideoBlockedAsMobile(activity)) {
				activity.showToastMessage(PersistApplication.getSettingsString(activity, "msg_live_no_wifi", "Please connect to WIFI to watch live video."), Toast.LENGTH_SHORT);
			} else {
				// Pick the stream URL through CDN balancing
				USOpenLiveVideoItem mitem = new USOpenLiveVideoItem();
				mitem.copy(videoitem);
				// Chooses a stream from the cdn_distributions setting; the chosen URL and CDN are
				// written into mitem before it goes into the intent.
				VideoLiveItem.StreamUrl video_url = mitem.getUrlFromCdnBalancing(PersistApplication.getSettingsString(activity, "cdn_distributions", ""));
				mitem.setField(VideoLiveItem.Fields.mediaurl, video_url.url);
				mitem.setField(VideoLiveItem.Fields.cdn, video_url.cdn);
				
				Intent i = VideoDetailActivity.createIntent(activity, mitem);
				activity.startActivity(i);
			}
		} catch (Exception e) {
			// Any failure during launch is logged and replaced by a short generic toast.
			Log.e("ScoreboardItemFragment", "Failed to start live video", e);
			activity.showToastMessage("Live video is unavailable.", Toast.LENGTH_SHORT);
		}
	}

}

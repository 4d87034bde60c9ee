/*
 * Holds the views of one tennis match row in a RecyclerView and fills them from a MatchItem. The
 * constructor looks up every view once, and the static populateScoreViewHolder binds a match:
 * visibility of photos and points, match text, each team's players with flag and photo, the winner
 * or server icon, game points and set scores, the upset flag and the stats button. View tags carry
 * state between binds: the points views keep the id of the match last shown, so a later bind of
 * the same match can blink a changed score, and each player container keeps its player id. The
 * helpers skip null views, so layouts that leave out some views can still be bound.
 */
package com.ibm.events.android.wimbledon.base;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.core.http.response.ImageLoadCallback;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.tennis.shared.feed.json.BaseMatchItem;
import com.ibm.events.android.tennis.shared.feed.json.MatchItem;
import com.ibm.events.android.tennis.shared.feed.json.TennisScoreItem;
import com.ibm.events.android.tennis.shared.feed.json.TennisSetItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.util.ImageUtils;

import java.lang.reflect.Array;
import java.util.List;

public class TennisScoreViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Log tag passed to Utils.log when binding a row throws.
	 */
	private static final String TAG = "TennisScoreViewHolder";

	//Player scores are blinking background when they change.
	private static final int SCORE_BLINK_ANIMATION_DURATION = 500;

	/**
	 * Set only at the very end of a bind that got through without an exception and with a non-null
	 * match.
	 */
	private MatchItem matchItem;
	
	public TextView header;
	private TextView event;
	public TextView round;
	public TextView court;
	public TextView upsetFlag;
	private TextView duration;
	
	private TextView status;
	
	public TextView stats;
	
	/**
	 * Game points for team one and team two; each view's tag holds the matchId of the last bind so
	 * a score change within the same match can be detected.
	 */
	private TextView points_1;
	private TextView points_2;
	
	private TextView label_points;

	/**
	 * Shows either the winner icon or the server icon for team one and team two; both are hidden
	 * before each bind decides which to show.
	 */
	private ImageView indicator_1;
	private ImageView indicator_2;
	
	public ImageView favorite;
	
	/**
	 * Naming as bound below: the letter is the player within a team (A first, B second) and the
	 * digit is the team, so playerB_1 holds team one's second player. Each container's tag is set
	 * to that player's id.
	 */
	public ViewGroup playerA_1;
	private ImageView playerA_1_photo;
	private ImageView playerA_1_flag;
	private TextView playerA_1_name;
	private TextView playerA_1_seed;
	private TextView playerA_1_entryStatus;
	
	public ViewGroup playerB_1;
	private ImageView playerB_1_photo;
	private ImageView playerB_1_flag;
	private TextView playerB_1_name;
	private TextView playerB_1_seed;
	private TextView playerB_1_entryStatus;
	
	public ViewGroup playerA_2;
	private ImageView playerA_2_photo;
	private ImageView playerA_2_flag;
	private TextView playerA_2_name;
	private TextView playerA_2_seed;
	private TextView playerA_2_entryStatus;

	public ViewGroup playerB_2;
	private ImageView playerB_2_photo;
	private ImageView playerB_2_flag;
	private TextView playerB_2_name;
	private TextView playerB_2_seed;
	private TextView playerB_2_entryStatus;

	/**
	 * Set score cells indexed [player][set], two rows for the teams by five set columns.
	 */
	private TextView [][] setScores = (TextView [][]) Array.newInstance(TextView.class, 2, 5);
	
	/**
	 * Scores table; its height switches between the normal and the live doubles size, and its
	 * layout params must be LinearLayout.LayoutParams.
	 */
	private View table;
	
	/**
	 * Fixed at construction and applied again on every bind, so a recycled row keeps the same
	 * photo and points visibility.
	 */
	private boolean photosVisible;
	private boolean pointsVisible;

	/**
	 * Any view missing from the inflated layout stays null. The per-player views are looked up
	 * inside each container using the same ids (name, seed, flag…), so the four player blocks must
	 * share one sub-layout, and their fields stay null when the container is absent.
	 */
	public TennisScoreViewHolder(View view, boolean pointsVisible, boolean photosVisible) {
		super(view);

		// Get references to the views
		header = (TextView) view.findViewById(R.id.header);
		event = (TextView) view.findViewById(R.id.event);
		round = (TextView) view.findViewById(R.id.round);
		court = (TextView) view.findViewById(R.id.court);
		upsetFlag = (TextView) view.findViewById(R.id.upset_flag);
		duration = (TextView) view.findViewById(R.id.duration);
		status = (TextView) view.findViewById(R.id.status);
		stats = (TextView) view.findViewById(R.id.stats);
		points_1 = (TextView) view.findViewById(R.id.points_1);
		points_2 = (TextView) view.findViewById(R.id.points_2);
		label_points = (TextView) view.findViewById(R.id.label_points);
		indicator_1 = (ImageView) view.findViewById(R.id.indicator_1);
		indicator_2 = (ImageView) view.findViewById(R.id.indicator_2);
		favorite = (ImageView) view.findViewById(R.id.image_favorite_button);
		playerA_1 = (ViewGroup) view.findViewById(R.id.playerA_1);
		if (playerA_1 != null) {
			playerA_1_photo =  (ImageView) playerA_1.findViewById(R.id.photo);
			playerA_1_flag = (ImageView) playerA_1.findViewById(R.id.flag);
			playerA_1_name = (TextView) playerA_1.findViewById(R.id.name);
			playerA_1_seed = (TextView) playerA_1.findViewById(R.id.seed);
			playerA_1_entryStatus = (TextView) playerA_1.findViewById(R.id.entryStatus);
		}
		playerB_1 = (ViewGroup) view.findViewById(R.id.playerB_1);
		if (playerB_1 != null) {
			playerB_1_photo =  (ImageView) playerB_1.findViewById(R.id.photo);
			playerB_1_flag = (ImageView) playerB_1.findViewById(R.id.flag);
			playerB_1_name = (TextView) playerB_1.findViewById(R.id.name);
			playerB_1_seed = (TextView) playerB_1.findViewById(R.id.seed);
			playerB_1_entryStatus = (TextView) playerB_1.findViewById(R.id.entryStatus);
		}
		playerA_2 = (ViewGroup) view.findViewById(R.id.playerA_2);
		if (playerA_2 != null) {
			playerA_2_photo =  (ImageView) playerA_2.findViewById(R.id.photo);
			playerA_2_flag = (ImageView) playerA_2.findViewById(R.id.flag);
			playerA_2_name = (TextView) playerA_2.findViewById(R.id.name);
			playerA_2_seed = (TextView) playerA_2.findViewById(R.id.seed);
			playerA_2_entryStatus = (TextView) playerA_2.findViewById(R.id.entryStatus);
		}
		playerB_2 = (ViewGroup) view.findViewById(R.id.playerB_2);
		if (playerB_2 != null) {
			playerB_2_photo =  (ImageView) playerB_2.findViewById(R.id.photo);
			playerB_2_flag = (ImageView) playerB_2.findViewById(R.id.flag);
			playerB_2_name = (TextView) playerB_2.findViewById(R.id.name);
			playerB_2_seed = (TextView) playerB_2.findViewById(R.id.seed);
			playerB_2_entryStatus = (TextView) playerB_2.findViewById(R.id.entryStatus);
		}
		// Cell id scoreS_P goes to setScores[P-1][S-1]; for example score3_2 is team two's score
		// in the third set, setScores[1][2].
		setScores[0][0] = (TextView) view.findViewById(R.id.score1_1);
		setScores[1][0] = (TextView) view.findViewById(R.id.score1_2);
		setScores[0][1] = (TextView) view.findViewById(R.id.score2_1);
		setScores[1][1] = (TextView) view.findViewById(R.id.score2_2);
		setScores[0][2] = (TextView) view.findViewById(R.id.score3_1);
		setScores[1][2] = (TextView) view.findViewById(R.id.score3_2);
		setScores[0][3] = (TextView) view.findViewById(R.id.score4_1);
		setScores[1][3] = (TextView) view.findViewById(R.id.score4_2);
		setScores[0][4] = (TextView) view.findViewById(R.id.score5_1);
		setScores[1][4] = (TextView) view.findViewById(R.id.score5_2);

		// The live doubles layout resizes this view; a null here makes that step throw.
		table = (View) view.findViewById(R.id.scores_table);
		
		this.photosVisible = photosVisible;
		this.pointsVisible = pointsVisible;
	}
	
	/**
	 * Hides the button first, then shows it with live text for status A, K, X or Y, recap text for
	 * D, E, F or G, and preview text for B. Any other code, or a null code, leaves it hidden. A
	 * null button is ignored, but matchItem must not be null.
	 */
	public static void configureSlamTrackerButton(Context context, BaseMatchItem matchItem, TextView buttonView) {

		// Hide button initially
		if (buttonView != null) {
			buttonView.setVisibility(View.GONE);
		}

		// Set button text
		if (matchItem.getMatchStatusCode() != null) {
			switch (matchItem.getMatchStatusCode()) {
				case "A":
				case "K":
				case "X":
				case "Y":
					if (buttonView != null) {
						String buttonText = context.getResources().getString(R.string.scores_stats_live_button);
						buttonView.setText(buttonText);
						buttonView.setContentDescription(buttonText);
						buttonView.setVisibility(View.VISIBLE);
					}
					break;

				case "D":
				case "E":
				case "F":
				case "G":
					if (buttonView != null) {
						String buttonText = context.getResources().getString(R.string.scores_stats_recap_button);
						buttonView.setText(buttonText);
						buttonView.setContentDescription(buttonText);
						buttonView.setVisibility(View.VISIBLE);
					}
					break;

				case "B":
					if (buttonView != null) {
						String buttonText = context.getResources().getString(R.string.scores_stats_preview_button);
						buttonView.setText(buttonText);
						buttonView.setContentDescription(buttonText);
						buttonView.setVisibility(View.VISIBLE);
					}
					break;
			}
		}
	}

	/**
	 * Starts from INVISIBLE rather than GONE, so the flag keeps its space in the row. Status A or
	 * K shows the potential upset text and D through G the upset text, each only when the upset
	 * flag is true. Any other status leaves it hidden.
	 */
	public static void configureUpsetFlag(Context context, MatchItem matchItem, TextView upsetFlag) {
		// Hide text initially
		if (upsetFlag != null) {
			upsetFlag.setVisibility(View.INVISIBLE);
		}

		if (matchItem.getMatchStatusCode() != null) {
			switch (matchItem.getMatchStatusCode()) {
				case "A":
				case "K":
					// Only show if it is currently tagged as a potential upset
					if (upsetFlag != null) {
						// flags and the Boolean from getUpset are checked for null before
						// unboxing; a null value counts as not an upset.
						if ((matchItem.flags != null) && (matchItem.flags.getUpset() != null) && (matchItem.flags.getUpset())) {
							upsetFlag.setText(context.getString(R.string.scores_upset_potential));
							upsetFlag.setVisibility(View.VISIBLE);
						}
						else {
							upsetFlag.setVisibility(View.INVISIBLE);
						}
					}
					break;

				case "D":
				case "E":
				case "F":
				case "G":
					// Only show if it was tagged as an upset
					if (upsetFlag != null) {
						if ((matchItem.flags != null) && (matchItem.flags.getUpset() != null) && (matchItem.flags.getUpset())) {
							upsetFlag.setText(context.getString(R.string.scores_upset));
							upsetFlag.setVisibility(View.VISIBLE);
						}
						else {
							upsetFlag.setVisibility(View.INVISIBLE);
						}
					}
					break;

			}
		}
	}

	/**
	 * Returns nothing: it builds two color animators for the view and starts them at once.
	 * Background and text each fade from the normal color to the highlighted one over 500 ms, then
	 * reverse back, so the view ends in its normal colors.
	 */
	private static void getScoreBlinkAnimation(Context context, final TextView view) {

		int backgroundColor = context.getResources().getColor(R.color.scores_score_background);
		int backgroundColorHighlighted = context.getResources().getColor(R.color.scores_score_background_highlighted);
		int textColor = context.getResources().getColor(R.color.scores_score_text);
		int textColorHighlighted = context.getResources().getColor(R.color.scores_score_text_highlighted);

		// ofObject with ArgbEvaluator blends each ARGB channel and hands back a boxed Integer,
		// which is why the listener casts the animated value.
		ValueAnimator backgroundColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), backgroundColor, backgroundColorHighlighted);
		backgroundColorAnimation.setInterpolator(new DecelerateInterpolator());
		backgroundColorAnimation.setDuration(SCORE_BLINK_ANIMATION_DURATION);
		backgroundColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				view.setBackgroundColor((Integer) animator.getAnimatedValue());
			}
		});
		// One repeat in REVERSE mode plays the fade back to the start color instead of stopping on
		// the highlight.
		backgroundColorAnimation.setRepeatCount(1);
		backgroundColorAnimation.setRepeatMode(ValueAnimator.REVERSE);

		ValueAnimator textColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), textColor, textColorHighlighted);
		textColorAnimation.setInterpolator(new DecelerateInterpolator());
		textColorAnimation.setDuration(SCORE_BLINK_ANIMATION_DURATION);
		textColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				view.setTextColor((Integer) animator.getAnimatedValue());
			}
		});
		textColorAnimation.setRepeatCount(1);
		textColorAnimation.setRepeatMode(ValueAnimator.REVERSE);

		backgroundColorAnimation.start();
		textColorAnimation.start();
		
	}
	
	/**
	 * Parses the score as HTML and appends the tiebreak, when present, as small superscript; score
	 * "7" with tiebreak "5" becomes "7<sup><small>5</small></sup>". A null tiebreak gives just the
	 * score.
	 */
	private static Spanned getScoreString(String score, String tiebreak) {
		if (tiebreak != null) {
			return Html.fromHtml(score + "<sup><small>" + tiebreak + "</small></sup>");
		}
		else {
			return Html.fromHtml(score);
		}
	}

	// Helper method to get the tag associated with a view (needs to check for
	// null)

	private static Object getTag(View view) {
		if (view != null) {
			return view.getTag();
		} else {
			return null;
		}
	}
	
	// Helper method to determine if Match Insights is available for event code
	
	public static boolean hasMatchInsights(String eventCode, List<String> eventsWithMatchInsights) {
		// Returns true only for a non-empty event code found in the list; a null list gives false.
		return (!TextUtils.isEmpty(eventCode) && (eventsWithMatchInsights != null) && (eventsWithMatchInsights.contains(eventCode)));
	}
	
	/**
	 * A null player is ignored. A non-favourite gets background 0 (transparent), so a recycled row
	 * loses the previous match's highlight.
	 */
	private static void highlightFavorite(Context context, View player, boolean favorite) {
		if (player == null) {
			return;
		}
		// Name and seed are looked up by id inside the container; setTextColor skips either one if
		// it is missing.
		TextView name = (TextView) player.findViewById(R.id.name);
		TextView seed = (TextView) player.findViewById(R.id.seed);

		if (favorite) {
			setTextColor(context, name, R.color.scores_fav_highlight_text);
			setTextColor(context, seed, R.color.scores_fav_highlight_text);
			player.setBackgroundColor(context.getResources().getColor(R.color.scores_fav_highlight_background));
		} else {
			setTextColor(context, name, R.color.scores_player_name_text);
			setTextColor(context, seed, R.color.scores_player_seed_text);
			player.setBackgroundColor(0);
		}
	}
	
	/**
	 * Unlike highlightFavorite this does not check player for null, and it applies the one
	 * foreground color to both the name and the seed.
	 */
	public static void highlightPlayer(Context context, View player, int backgroundColorID, int foregroundColorID) {
		TextView name = (TextView) player.findViewById(R.id.name);
		TextView seed = (TextView) player.findViewById(R.id.seed);

		setTextColor(context, name, foregroundColorID);
		setTextColor(context, seed, foregroundColorID);
		player.setBackgroundColor(context.getResources().getColor(backgroundColorID));
	}
	
	/**
	 * A null view is ignored. The load is skipped when the view's tag is the very same object as
	 * url, and in that case visibility is left as it is. Otherwise the flag is made visible right
	 * after the load starts, and the failure callback clears the image and hides it again.
	 */
	private static void loadPlayerFlag(ImageView imageView, String url) {
		if (imageView != null) {
			if (imageView.getTag() != url) {
				ImageHelper.loadImage(url, imageView, new ImageLoadCallback() {
					public void onImageFailed(Exception ex) {
						super.onImageFailed(ex);
						imageView.setImageDrawable(null);
						imageView.setVisibility(View.INVISIBLE);
					}

					public void onImageLoaded() {
						super.onImageLoaded();
					}
				});
				imageView.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Binds one match into the holder, updating every view that a row recycled from another match
	 * may still show. With a null matchItem only the photo and points visibility change. Team
	 * views are bound only when both teams exist. Any exception is logged and swallowed, which
	 * leaves the row part-bound up to the step that failed.
	 */
	public static void populateScoreViewHolder(Context context, TennisScoreViewHolder viewHolder, MatchItem matchItem, boolean highlightFavorites, boolean showEntryStatus) {
		
		try {
			// Show/hide player photos
			if (!viewHolder.photosVisible) {
				setVisibility(viewHolder.playerA_1_photo, View.GONE);
				setVisibility(viewHolder.playerB_1_photo, View.GONE);
				setVisibility(viewHolder.playerA_2_photo, View.GONE);
				setVisibility(viewHolder.playerB_2_photo, View.GONE);
			}
			else {
				setVisibility(viewHolder.playerA_1_photo, View.VISIBLE);
				setVisibility(viewHolder.playerB_1_photo, View.VISIBLE);				
				setVisibility(viewHolder.playerA_2_photo, View.VISIBLE);
				setVisibility(viewHolder.playerB_2_photo, View.VISIBLE);

			}

			// Show/hide points
			if (!viewHolder.pointsVisible) {
				setVisibility(viewHolder.points_1, View.GONE);
				setVisibility(viewHolder.points_2, View.GONE);
				setVisibility(viewHolder.label_points, View.GONE);
			}
			else {
				setVisibility(viewHolder.points_1, View.VISIBLE);
				setVisibility(viewHolder.points_2, View.VISIBLE);
				setVisibility(viewHolder.label_points, View.VISIBLE);
			}

			// Check if there is any match data available
			if (matchItem != null) {

				// Uses the short event name and falls back to the full name when the short one is
				// null or empty.
				setText(viewHolder.event, TextUtils.isEmpty(matchItem.shortEventName) ? matchItem.eventName : matchItem.shortEventName);
				setText(viewHolder.round, matchItem.roundName);
				setText(viewHolder.court, matchItem.courtName);

				if (matchItem.duration != null) {
					// The scores_duration string resource is the format pattern and the match
					// duration fills it; with no duration the view turns INVISIBLE and keeps its
					// space.
					setText(viewHolder.duration, String.format(context.getString(R.string.scores_duration), matchItem.duration));
					setVisibility(viewHolder.duration, View.VISIBLE);
				}
				else {
					setVisibility(viewHolder.duration, View.INVISIBLE);
				}

				setText(viewHolder.status, matchItem.status);

				// Without both teams none of the player views are touched, so they keep the
				// previous match's content.
				if ((matchItem.getTeamOne() != null) && (matchItem.getTeamTwo() != null)) {

					// When highlightFavorites is false every player is un-highlighted, which
					// clears a highlight left on a recycled row.
					highlightFavorite(context, viewHolder.playerA_1, highlightFavorites && FavoritesManager.getInstance().isFavorite(matchItem.getTeamOne().idA));
					highlightFavorite(context, viewHolder.playerB_1, highlightFavorites && FavoritesManager.getInstance().isFavorite(matchItem.getTeamOne().idB));
					highlightFavorite(context, viewHolder.playerA_2, highlightFavorites && FavoritesManager.getInstance().isFavorite(matchItem.getTeamTwo().idA));
					highlightFavorite(context, viewHolder.playerB_2, highlightFavorites && FavoritesManager.getInstance().isFavorite(matchItem.getTeamTwo().idB));

					// Player One - First player's name will be shown; if the name is defined as TBD show an empty name
					if (context.getString(R.string.draws_names_unknown).equalsIgnoreCase(matchItem.getTeamOne().idA)) {
						setText(viewHolder.playerA_1_name, null);
					}
					else {
						setText(viewHolder.playerA_1_name, matchItem.getTeamOne().displayNameA);
						// Content description is the last name plus a fixed suffix, for example
						// "Smith Player Bio"; this line needs the name view to exist.
						viewHolder.playerA_1_name.setContentDescription(String.format("%s Player Bio", matchItem.getTeamOne().getLastNameA()));
					}

					// Player Two - First player's name will be shown; if the name is defined as TBD show an empty name
					if (context.getString(R.string.draws_names_unknown).equalsIgnoreCase(matchItem.getTeamTwo().idA)) {
						setText(viewHolder.playerA_2_name, null);
					}
					else {
						setText(viewHolder.playerA_2_name, matchItem.getTeamTwo().displayNameA);
						viewHolder.playerA_2_name.setContentDescription(String.format("%s Player Bio", matchItem.getTeamTwo().getLastNameA()));
					}

					// Players' entryStatus values, if available
					if (showEntryStatus && !TextUtils.isEmpty(matchItem.getTeamOne().entryStatus)) {
						setText(viewHolder.playerA_1_entryStatus, matchItem.getTeamOne().entryStatus);
						setVisibility(viewHolder.playerA_1_entryStatus, View.VISIBLE);
					}
					else {
						setVisibility(viewHolder.playerA_1_entryStatus, View.GONE);
					}
					if (showEntryStatus && !TextUtils.isEmpty(matchItem.getTeamTwo().entryStatus)) {
						setText(viewHolder.playerA_2_entryStatus, matchItem.getTeamTwo().entryStatus);
						setVisibility(viewHolder.playerA_2_entryStatus, View.VISIBLE);
					}
					else {
						setVisibility(viewHolder.playerA_2_entryStatus, View.GONE);
					}
					
					// Players' seeds, if > 0
					if (matchItem.getTeamOne().seed > 0) {
						setText(viewHolder.playerA_1_seed, Integer.toString(matchItem.getTeamOne().seed));
						setVisibility(viewHolder.playerA_1_seed, View.VISIBLE);
					}
					else {
						setVisibility(viewHolder.playerA_1_seed, View.GONE);
					}
					if (matchItem.getTeamTwo().seed > 0) {
						setText(viewHolder.playerA_2_seed, Integer.toString(matchItem.getTeamTwo().seed));
						setVisibility(viewHolder.playerA_2_seed, View.VISIBLE);
					}
					else {
						setVisibility(viewHolder.playerA_2_seed, View.GONE);
					}

					// Load player's flags (country)
					String urlFlagTemplate = CoreSettings.getInstance().getSetting("url_flag");
					if ((urlFlagTemplate != null) && (matchItem.getTeamOne().nationA != null) && (matchItem.getTeamOne().nationA.length() > 0)) {
						String urlFlagPlayerOne = urlFlagTemplate.replace("%s", matchItem.getTeamOne().nationA);
						loadPlayerFlag(viewHolder.playerA_1_flag, urlFlagPlayerOne);
					}
					else {
						viewHolder.playerA_1_flag.setVisibility(View.INVISIBLE);
					}
					if ((urlFlagTemplate != null) && (matchItem.getTeamTwo().nationA != null) && (matchItem.getTeamTwo().nationA.length() > 0)) {
						String urlFlagPlayerTwo = urlFlagTemplate.replace("%s", matchItem.getTeamTwo().nationA);
						loadPlayerFlag(viewHolder.playerA_2_flag, urlFlagPlayerTwo);
					}
					else {
						viewHolder.playerA_2_flag.setVisibility(View.INVISIBLE);
					}

					String photoUrlTemplate = CoreSettings.getInstance().getSetting("url_player_photo");
					// The photo loads only for a non-empty id that is not the unknown placeholder;
					// otherwise the drawable is cleared so the previous match's photo does not
					// stay on a recycled row.
					if ((photoUrlTemplate != null) && (matchItem.getTeamOne().idA != null) && (matchItem.getTeamOne().idA.length() > 0) && (!matchItem.getTeamOne().idA.equalsIgnoreCase(context.getString(R.string.draws_names_unknown)))) {
						String urlPhoto = photoUrlTemplate.replace("%s", matchItem.getTeamOne().idA);
						ImageUtils.loadImageRounded(urlPhoto, viewHolder.playerA_1_photo);
					}
					else if (viewHolder.playerA_1_photo != null) {
						viewHolder.playerA_1_photo.setImageDrawable(null);
					}
					if ((photoUrlTemplate != null) && (matchItem.getTeamTwo().idA != null) && (matchItem.getTeamTwo().idA.length() > 0) && (!matchItem.getTeamTwo().idA.equalsIgnoreCase(context.getString(R.string.draws_names_unknown)))) {
						String urlPhoto = photoUrlTemplate.replace("%s", matchItem.getTeamTwo().idA);
						ImageUtils.loadImageRounded(urlPhoto, viewHolder.playerA_2_photo);
					}
					else if (viewHolder.playerA_2_photo != null) {
						viewHolder.playerA_2_photo.setImageDrawable(null);
					}

					// If player one has two players, the player details will be visible/hidden accordingly
					if ((matchItem.getTeamOne().displayNameB != null) && (matchItem.getTeamOne().displayNameB.length() > 0)) {
						setVisibility(viewHolder.playerB_1, View.VISIBLE);

						// player name
						setText(viewHolder.playerB_1_name, matchItem.getTeamOne().displayNameB);
						viewHolder.playerB_1_name.setContentDescription(String.format("%s Player Bio", matchItem.getTeamOne().getLastNameB()));

						// players' entryStatus, if present
						if (showEntryStatus && !TextUtils.isEmpty(matchItem.getTeamOne().entryStatus)) {
							setText(viewHolder.playerB_1_entryStatus, matchItem.getTeamOne().entryStatus);
							setVisibility(viewHolder.playerB_1_entryStatus, View.VISIBLE);
						}
						else {
							setVisibility(viewHolder.playerB_1_entryStatus, View.GONE);
						}
						
						// players' seed, if > 0
						if (matchItem.getTeamOne().seed > 0) {
							setText(viewHolder.playerB_1_seed, Integer.toString(matchItem.getTeamOne().seed));
							setVisibility(viewHolder.playerB_1_seed, View.VISIBLE);
						}
						else {
							setVisibility(viewHolder.playerB_1_seed, View.GONE);
						}
						
						// flag
						if ((urlFlagTemplate != null) && (matchItem.getTeamOne().nationB != null)) {
							String urlFlag = urlFlagTemplate.replace("%s", matchItem.getTeamOne().nationB);
							loadPlayerFlag(viewHolder.playerB_1_flag, urlFlag);
						}
						else {
							viewHolder.playerB_1_flag.setVisibility(View.INVISIBLE);
						}

						// photo
						if ((photoUrlTemplate != null) && (matchItem.getTeamOne().idB != null) && (matchItem.getTeamOne().idB.length() > 0) && (!matchItem.getTeamOne().idB.equalsIgnoreCase(context.getString(R.string.draws_names_unknown)))) {
							String urlPhoto = photoUrlTemplate.replace("%s", matchItem.getTeamOne().idB);
							ImageUtils.loadImageRounded(urlPhoto, viewHolder.playerB_1_photo);
						}
					}
					else {
						setVisibility(viewHolder.playerB_1, View.GONE);
					}

					// If player two has two players, the player details will be visible/hidden accordingly
					if ((matchItem.getTeamTwo().displayNameB != null) && (matchItem.getTeamTwo().displayNameB.length() > 0)) {
						setVisibility(viewHolder.playerB_2, View.VISIBLE);

						// player name
						setText(viewHolder.playerB_2_name, matchItem.getTeamTwo().displayNameB);
						viewHolder.playerB_2_name.setContentDescription(String.format("%s Player Bio", matchItem.getTeamTwo().getLastNameB()));

						// players' entryStatus, if present
						if (showEntryStatus && !TextUtils.isEmpty(matchItem.getTeamTwo().entryStatus)) {
							setText(viewHolder.playerB_2_entryStatus, matchItem.getTeamTwo().entryStatus);
							setVisibility(viewHolder.playerB_2_entryStatus, View.VISIBLE);
						}
						else {
							setVisibility(viewHolder.playerB_2_entryStatus, View.GONE);
						}
						
						// players' seed, if > 0
						if (matchItem.getTeamTwo().seed > 0) {
							setText(viewHolder.playerB_2_seed, Integer.toString(matchItem.getTeamTwo().seed));
							setVisibility(viewHolder.playerB_2_seed, View.VISIBLE);
						}
						else {
							setVisibility(viewHolder.playerB_2_seed, View.GONE);
						}

						// flag
						if ((urlFlagTemplate != null) && (matchItem.getTeamTwo().nationB != null)) {
							String urlFlag = urlFlagTemplate.replace("%s", matchItem.getTeamTwo().nationB);
							loadPlayerFlag(viewHolder.playerB_2_flag, urlFlag);
						}
						else {
							viewHolder.playerB_2_flag.setVisibility(View.INVISIBLE);
						}

						// photo
						if ((photoUrlTemplate != null) && (matchItem.getTeamTwo().idB != null) && (matchItem.getTeamTwo().idB.length() > 0) && (!matchItem.getTeamTwo().idB.equalsIgnoreCase(context.getString(R.string.draws_names_unknown)))) {
							String urlPhoto = photoUrlTemplate.replace("%s", matchItem.getTeamTwo().idB);
							ImageUtils.loadImageRounded(urlPhoto, viewHolder.playerB_2_photo);
						}
					}
					else {
						setVisibility(viewHolder.playerB_2, View.GONE);
					}
					
					// Style the scores table differently when match is in Live Doubles mode
					if (viewHolder.playerB_1_photo != null && viewHolder.playerB_2_photo != null) {
							setupLiveDoublesLayout(viewHolder.playerB_1_photo.getVisibility() == View.VISIBLE && viewHolder.playerB_2_photo.getVisibility() == View.VISIBLE &&
									matchItem.getTeamOne().idB != null && matchItem.getTeamOne().idB.length() != 0 && matchItem.getTeamTwo().idB != null && matchItem.getTeamTwo().idB.length() != 0, context, viewHolder);
					}

					// Tag player views with their player ids
					setTag(viewHolder.playerA_1, matchItem.getTeamOne().idA);
					setTag(viewHolder.playerB_1, matchItem.getTeamOne().idB);
					setTag(viewHolder.playerA_2, matchItem.getTeamTwo().idA);
					setTag(viewHolder.playerB_2, matchItem.getTeamTwo().idB);

					// Winner/server
					setVisibility(viewHolder.indicator_1, View.INVISIBLE);
					setVisibility(viewHolder.indicator_2, View.INVISIBLE);

					// Show the winner icon, otherwise the server icon if a server is given
					if (matchItem.getTeamOne().won || "1".equalsIgnoreCase(matchItem.winner)) {
						viewHolder.indicator_1.setImageDrawable(context.getResources().getDrawable(R.drawable.scores_winner));
						setVisibility(viewHolder.indicator_1, View.VISIBLE);
					} else if (matchItem.getTeamTwo().won || "2".equalsIgnoreCase(matchItem.winner)) {
						viewHolder.indicator_2.setImageDrawable(context.getResources().getDrawable(R.drawable.scores_winner));
						setVisibility(viewHolder.indicator_2, View.VISIBLE);
					} else if ("A".equalsIgnoreCase(matchItem.server) || "B".equalsIgnoreCase(matchItem.server)) {
						viewHolder.indicator_1.setImageDrawable(context.getResources().getDrawable(R.drawable.scores_server));
						setVisibility(viewHolder.indicator_1, View.VISIBLE);
					} else if ("C".equalsIgnoreCase(matchItem.server) || "D".equalsIgnoreCase(matchItem.server)) {
						viewHolder.indicator_2.setImageDrawable(context.getResources().getDrawable(R.drawable.scores_server));
						setVisibility(viewHolder.indicator_2, View.VISIBLE);
					}

				}

				// Accessibility text for score navigation
				viewHolder.court.setContentDescription(matchItem.getContentDescription());

				// Scores
				if ((matchItem.scores != null) && (matchItem.scores.gameScore != null) && (matchItem.scores.gameScore.length == 2)) {
					// Blink the points when they changed for the same match
					if ((viewHolder.points_1 != null) && (viewHolder.points_1.getVisibility() == View.VISIBLE) && (viewHolder.points_1.getText().length() > 0) && (getTag(viewHolder.points_1) != null) && (getTag(viewHolder.points_1).equals(matchItem.matchId)) && (!viewHolder.points_1.getText().equals(matchItem.scores.gameScore[0]))) {
						getScoreBlinkAnimation(context, viewHolder.points_1);
						setText(viewHolder.points_1, matchItem.scores.gameScore[0]);
					} else {
						setText(viewHolder.points_1, matchItem.scores.gameScore[0]);
					}
					// The tag is written after the text so the next bind compares against this
					// match.
					setTag(viewHolder.points_1, matchItem.matchId);

					if ((viewHolder.points_2 != null) && (viewHolder.points_2.getVisibility() == View.VISIBLE) && (viewHolder.points_2.getText().length() > 0) && (getTag(viewHolder.points_2) != null) && (getTag(viewHolder.points_2).equals(matchItem.matchId)) && (!viewHolder.points_2.getText().equals(matchItem.scores.gameScore[1]))) {
						getScoreBlinkAnimation(context, viewHolder.points_2);
						setText(viewHolder.points_2, matchItem.scores.gameScore[1]);
					} else {
						setText(viewHolder.points_2, matchItem.scores.gameScore[1]);
					}
					setTag(viewHolder.points_2, matchItem.matchId);

					// Loop through all possible sets of scores, populating the view and blanking out missing data
					for (int set = 0; set < 5; set++) {
						if ((matchItem.scores.sets != null) && (matchItem.scores.sets.length > set)) {
							for (int player = 0; (matchItem.scores.sets[set] != null) && (player < matchItem.scores.sets[set].length); player++) {
								setText(viewHolder.setScores[player][set], getScoreString(matchItem.scores.sets[set][player].scoreDisplay, matchItem.scores.sets[set][player].tiebreakDisplay));
								setVisibility(viewHolder.setScores[player][set], View.VISIBLE);
							}
						} else {
							for (int player = 0; player < 2; player++) {
								setVisibility(viewHolder.setScores[player][set], View.GONE);
							}
						}
					}
				} else {

					// Without score data, blank out the scores
					setText(viewHolder.points_1, null);
					setText(viewHolder.points_2, null);

					for (int set = 0; set < 5; set++) {
						for (int player = 0; player < 2; player++) {
							setVisibility(viewHolder.setScores[player][set], View.GONE);
						}
					}

				}

				// Potential/Completed Upset Flag
				configureUpsetFlag(context, matchItem, viewHolder.upsetFlag);

				// ST/Advanced Stats Button (always show)
				configureSlamTrackerButton(context, matchItem, viewHolder.stats);
				setVisibility(viewHolder.stats, View.VISIBLE);

				viewHolder.matchItem = matchItem;
			}
		} catch(Exception ex) {
			// The match is still left in the row as far as it was bound; nothing is rolled back.
			Utils.log(TAG, ex);
			ex.printStackTrace();
		}
	}

	/**
	 * Null-tolerant setter so layouts that leave out a view can share this binding code.
	 */
	private static void setTag(View view, Object tag) {
		if (view != null) {
			view.setTag(tag);
		}
	}

	private static void setText(TextView view, CharSequence text) {
		if (view != null) {
			view.setText(text);
		}
	}
	
	/**
	 * The color id is resolved through the context's resources, so it must be a color resource id,
	 * not a color value.
	 */
	private static void setTextColor(Context context, TextView view, int colorID) {
		if (view != null) {
			int color = context.getResources().getColor(colorID);
			view.setTextColor(color);
		}
	}

	private static void setVisibility(View view, int visibility) {
		if (view != null) {
			view.setVisibility(visibility);
		}
	}
	
	/**
	 * Sets only the heights of the table and the four photos from dimension resources, which come
	 * back as float pixels cut to int by the cast. The table must sit in a LinearLayout and the
	 * photos in a ConstraintLayout, and all five views must be non-null, or the cast or the call
	 * throws. Calling setLayoutParams again makes each view lay out with the new height.
	 */
	private static void setupLiveDoublesLayout(boolean setup, Context context, TennisScoreViewHolder viewHolder) {
		
		LinearLayout.LayoutParams tableLayoutParams = (LinearLayout.LayoutParams) viewHolder.table.getLayoutParams();
		ConstraintLayout.LayoutParams playerA_1_photoLayoutParams= (ConstraintLayout.LayoutParams) viewHolder.playerA_1_photo.getLayoutParams();
		ConstraintLayout.LayoutParams playerB_1_photoLayoutParams= (ConstraintLayout.LayoutParams) viewHolder.playerB_1_photo.getLayoutParams();
		ConstraintLayout.LayoutParams playerA_2_photoLayoutParams= (ConstraintLayout.LayoutParams) viewHolder.playerA_2_photo.getLayoutParams();
		ConstraintLayout.LayoutParams playerB_2_photoLayoutParams= (ConstraintLayout.LayoutParams) viewHolder.playerB_2_photo.getLayoutParams();
		
		if (setup) {
			tableLayoutParams.height = (int) context.getResources().getDimension(R.dimen.scores_table_height_live_doubles);
			playerA_1_photoLayoutParams.height = (int) context.getResources().getDimension(R.dimen.scores_player_photo_size_live_doubles);
			playerB_1_photoLayoutParams.height = (int) context.getResources().getDimension(R.dimen.scores_player_photo_size_live_doubles);
			playerA_2_photoLayoutParams.height = (int) context.getResources().getDimension(R.dimen.scores_player_photo_size_live_doubles);
			playerB_2_photoLayoutParams.height = (int) context.getResources().getDimension(R.dimen.scores_player_photo_size_live_doubles);
		}
		else {
			tableLayoutParams.height = (int) context.getResources().getDimension(R.dimen.scores_table_height);
			playerA_1_photoLayoutParams.height = (int) context.getResources().getDimension(R.dimen.scores_player_photo_size);
			playerB_1_photoLayoutParams.height = (int) context.getResources().getDimension(R.dimen.scores_player_photo_size);
			playerA_2_photoLayoutParams.height = (int) context.getResources().getDimension(R.dimen.scores_player_photo_size);
			playerB_2_photoLayoutParams.height = (int) context.getResources().getDimension(R.dimen.scores_player_photo_size);
		}
		
		viewHolder.table.setLayoutParams(tableLayoutParams);
		viewHolder.playerA_1_photo.setLayoutParams(playerA_1_photoLayoutParams);
		viewHolder.playerB_1_photo.setLayoutParams(playerB_1_photoLayoutParams);
		viewHolder.playerA_2_photo.setLayoutParams(playerA_2_photoLayoutParams);
		viewHolder.playerB_2_photo.setLayoutParams(playerB_2_photoLayoutParams);
	}
	
	// Match Insights are expected for the "MS" and "LS" events
	public static boolean willHaveMatchInsights(MatchItem childItem) {
		// Unlike hasMatchInsights, which checks a list it is given, this matches only the fixed
		// codes "MS" and "LS" with a case-sensitive equals, and a null childItem gives false.
		return childItem != null && (childItem.eventCode.equals("MS") || childItem.eventCode.equals("LS"));
	}


}

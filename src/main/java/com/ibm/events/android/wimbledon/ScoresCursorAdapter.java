/*
 * Binds tennis match rows from a cursor into singles, doubles or court-filtered scoreboard
 * layouts. newView picks a layout from the row's "doubles" extra or from cmatchfilter. bindView
 * turns the cursor row into a SimpleItem and passes it to getScoreboardView, which fills the
 * headers, the duration text, two score rows parsed from the item's media XML, and two or four
 * player panels. Player panels are built by buildFakePlayerItem from separated player extras, then
 * bound by bindPlayerView. Most steps swallow exceptions, so bad data leaves a view partly filled
 * instead of failing.
 */
package com.ibm.events.android.wimbledon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.feed.FeedProcessor;
import com.ibm.events.android.core.feed.XmlFeedProcessor;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.base.DoubleLineChartDrawable;
import com.ibm.events.android.wimbledon.base.FakeListView;
import com.ibm.events.android.wimbledon.base.TennisScoreFeedSubHandler;
import com.xtremelabs.imageutils.ImageLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.Vector;
import com.ibm.events.android.wimbledon.adapter.PlayersCursorAdapter;

public class ScoresCursorAdapter extends GenericStringsItemCursorAdapter {

	/**
	 * View type ids returned by getItemViewType; they stay within 0 to getViewTypeCount()-1 as the
	 * list requires.
	 */
	public static final int MATCH_TYPE_SINGLES = 0;
	public static final int MATCH_TYPE_DOUBLES = 1;
	
	public static final int FILTER_ALL = 0;
	public static final int FILTER_SHOWCOURTS = 1;
	public static final int FILTER_INVALID = 16;
	
	/**
	 * Set by initMeasurementObject; stays null when the constructor's context is not an Activity
	 * whose application is a PersistApplication.
	 */
	protected MeasurementObject measobj = null;
	
	/**
	 * The measurement object is read from the original context, which needs the Activity; only the
	 * stored field is switched to the application context.
	 */
	public ScoresCursorAdapter(Context context, Cursor c, int defaultimageresource) {
		super(context, c, defaultimageresource);
		initMeasurementObject(context);
		
		// We need to lock to the application context so the adapter referenced by
		// the image loader doesn't also keep a reference to the activity and prevent
		// it from being garbage collected.
		this.context = ((context instanceof Activity)?((Activity)context).getApplicationContext():context);
	}
	
	// override the default loader behavior with our own options 
	@Override
	public void setImageLoaderResources(int loadingresource, int errorresource) {
		// These become the loader's defaults, so they apply to later loadImage calls such as the
		// player thumbnails in bindPlayerView.
		ImageLoader.Options options = new ImageLoader.Options();
        options.placeholderImageResourceId = loadingresource;
        options.unsuccessfulLoadResourceId = errorresource;
		options.scalingPreference = ImageLoader.Options.ScalingPreference.SMALLER_THAN_VIEW;
		mImageLoader.setDefaultOptions(options);
	}

	/**
	 * When non-null, every row uses the court-match layout, and this text becomes the event name
	 * in the first row's header.
	 */
	String cmatchfilter = null;
	/**
	 * For completed matches in list mode, true shows the match duration instead of the "View Match
	 * Stats" prompt; playerdetail shows the duration for every match, as card mode does.
	 */
	public boolean detailview = false;
	public boolean playerdetail = false;
	/**
	 * Application context set in the constructor; bindPlayerView uses it for thumbnail URLs
	 * because that method has no context parameter.
	 */
	private Context context;
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Returns null if the cursor row cannot be read as a SimpleItem; the exception is only
		// printed.
		View v = null;
		if (cmatchfilter != null) {
			v = LayoutInflater.from(context).inflate(MyApplication.overrideResourceSelection(R.layout.score_list_item_cmatch, context), parent, false);
		}
		else {
			try {
				SimpleItem item = (SimpleItem)SimpleItem.createInstanceFromCursor(SimpleItem.class, cursor);
				// Only the exact string "true" selects doubles; a missing extra defaults to
				// "false", giving the singles layout.
				boolean isdoubles = item.getExtra("doubles", "false").equals("true");
				if (isdoubles) {
					v = LayoutInflater.from(context).inflate(MyApplication.overrideResourceSelection(R.layout.score_list_item_doubles, context), parent, false);
				} else {
					v = LayoutInflater.from(context).inflate(MyApplication.overrideResourceSelection(R.layout.score_list_item_singles, context), parent, false);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return v;
	}
	
	@Override
	public int getItemViewType(int position) {
		try {
			// Repeats the doubles test from newView, so the list recycles doubles and singles
			// views separately.
			SimpleItem item = (SimpleItem)SimpleItem.createInstanceFromCursor(SimpleItem.class, (Cursor)getItem(position));
			boolean isdoubles = item.getExtra("doubles", "false").equals("true");
			if (isdoubles) {
				return MATCH_TYPE_DOUBLES;
			} else {
				return MATCH_TYPE_SINGLES;
			}
		} catch (Exception e) {
			
		}
		// catcher return so that listview gets an acceptable int
		return MATCH_TYPE_SINGLES;
	}
	
	@Override
	public int getViewTypeCount() {
		// One type each for MATCH_TYPE_SINGLES and MATCH_TYPE_DOUBLES.
		return 2;
	}
	
	/**
	 * Keeps a local reference to the measurement object held by the
	 * application, if the context is an activity of a PersistApplication.
	 *  
	 * @param context
	 */
	private void initMeasurementObject(Context context) {
		// Either cast can fail: the context may not be an Activity, or its application may not be
		// a PersistApplication. The exception is swallowed and measobj stays null.
		try {
			measobj = ((PersistApplication)((Activity)context).getApplication()).getMeasurementObject();		
		} catch (Exception e) {
			
		}
	}

	
	/**
	 * Android internal link for view setup   
	 */
	@Override
	public void bindView(View v, Context context, Cursor cursor) {
		try {
			// If building the item or binding fails, the recycled view keeps whatever it showed
			// before.
			SimpleItem item = (SimpleItem)SimpleItem.createInstanceFromCursor(SimpleItem.class, cursor);
			bindView(v, context, item);
		} catch (Exception e) {
			// do nothing
		}
	}

	/**
	 * SimpleItem version.
	 * 
	 * @param v
	 * @param context
	 * @param item
	 */
	public void bindView(View v, Context context, SimpleItem item) {
		try {
			// Always binds in list mode (forcards false), so cmatchfilter, detailview and
			// playerdetail all apply.
			this.getScoreboardView(v, item, context, false);
		} catch (Exception e) {
			// do nothing
		}
	}

	/**
	 * View.setBackground needs API level 16; the annotation silences lint for a lower minimum SDK.
	 */
	@SuppressLint("NewApi")
	public void testListView(FakeListView v) {
		// Fills the FakeListView with three fixed stat labels. Each row gets a
		// DoubleLineChartDrawable background drawn in two translucent white colours.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(v.getContext(), R.layout.score_stats_item, R.id.scoreitem_stats_name) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				
				Drawable d = new DoubleLineChartDrawable(0, Color.argb(63, 255, 255, 255), Color.argb(102, 255, 255, 255), 66f, 33f);
				v.setBackground(d);
				return v;
			}
		};
		adapter.add("ACES");
		adapter.add("DOUBLE FAULTS");
		adapter.add("1ST SERVE IN");
		v.setAdapter(adapter);
	}
	
	/**
	 * playerindex is the id of the player's name view, not a numeric index. It selects the
	 * matching thumb, flag and seed views, and any other id makes the method return without
	 * binding.
	 */
	public void bindPlayerView(View v, SimpleItem item, int playerindex) {
		int view_thumb;
		int view_name;
		int view_flag;
		int view_seed;
		
		// Determine the correct view ids based on the player name view id passed to the method.
		if (playerindex == R.id.scoreitem_name_player1) {
			view_thumb = R.id.scoreitem_thumb_player1;
			view_name = R.id.scoreitem_name_player1;
			view_flag = R.id.scoreitem_flag_player1;
			view_seed = R.id.scoreitem_seed_player1;
		} else if (playerindex == R.id.scoreitem_name_player2) {
			view_thumb = R.id.scoreitem_thumb_player2;
			view_name = R.id.scoreitem_name_player2;
			view_flag = R.id.scoreitem_flag_player2;
			view_seed = R.id.scoreitem_seed_player2;
		} else if (playerindex == R.id.scoreitem_name_player1a) {
			view_thumb = R.id.scoreitem_thumb_player1a;
			view_name = R.id.scoreitem_name_player1a;
			view_flag = R.id.scoreitem_flag_player1a;
			view_seed = R.id.scoreitem_seed_player1a;
		} else if (playerindex == R.id.scoreitem_name_player2a) {
			view_thumb = R.id.scoreitem_thumb_player2a;
			view_name = R.id.scoreitem_name_player2a;
			view_flag = R.id.scoreitem_flag_player2a;
			view_seed = R.id.scoreitem_seed_player2a;
		} else if (playerindex == R.id.scoreitem_name_player1b) {
			view_thumb = R.id.scoreitem_thumb_player1b;
			view_name = R.id.scoreitem_name_player1b;
			view_flag = R.id.scoreitem_flag_player1b;
			view_seed = R.id.scoreitem_seed_player1b;
		} else if (playerindex == R.id.scoreitem_name_player2b) {
			view_thumb = R.id.scoreitem_thumb_player2b;
			view_name = R.id.scoreitem_name_player2b;
			view_flag = R.id.scoreitem_flag_player2b;
			view_seed = R.id.scoreitem_seed_player2b;
		} else {
			return;
		}

		try {
			TextView tv;
			
			tv = (TextView)v.findViewById(view_name);
			// The name view's tag caches the bound player id. A recycled view already showing this
			// player skips setting the text and flag and skips reloading the thumb. A new view has
			// a null tag, so it always binds. A null item id makes equals throw, which the catch
			// swallows.
			if (!item.getField(SimpleItem.Fields.id).equals(tv.getTag())) {
				tv.setText(item.getField(SimpleItem.Fields.title));
				tv.setTag(item.getField(SimpleItem.Fields.id));
				
				String extra;
				extra = item.getExtra("seed_value", "");
				// An empty seed stays empty, so unseeded players show a blank label; a seed of "3"
				// becomes "Seed: 3".
				if (extra.length() > 0) {
					extra = "Seed: " + extra;
				}
				tv = (TextView)v.findViewById(view_seed);
				tv.setText(extra);
				
				setCountryFlag(v.getContext(), item.getExtra("countrycode", ""), (ImageView)v.findViewById(view_flag));
				
				// Passes the application-context field, so the loader's request holds no Activity
				// reference.
				mImageLoader.loadImage((ImageView)v.findViewById(view_thumb), item.getThumb(context));
			}
		} catch (Exception e) {
			// do nothing
		}
	}
	
	protected static void setCountryFlag(Context context, String cc, ImageView view) {
		try {
			// An empty code is turned into an exception, so it shares the catch below that clears
			// the image. A null code throws here as well.
			if (cc.length() < 1) {
				throw new NullPointerException();
			}
			
			// For example, code "GBR" looks up drawable flag_gbr. If that drawable is absent,
			// getIdentifier gives 0, getDrawable throws, and the flag is cleared.
			int res = context.getResources().getIdentifier("flag_" + cc.toLowerCase(Locale.US), "drawable", context.getPackageName());
			Drawable d = context.getResources().getDrawable(res);
			d.setBounds(0,0,
					(int)context.getResources().getDimension(R.dimen.pairings_flag_width),
					(int)context.getResources().getDimension(R.dimen.pairings_flag_height));
			view.setImageDrawable(d);
		} catch (Exception e) {
			view.setImageDrawable(null);
		}
	}
	
	
	/**
	 * Parses a score XML string with a TennisScoreFeedSubHandler driven by XmlFeedProcessor, and
	 * returns the rows the handler collected. getBytes uses the platform default charset, which is
	 * UTF-8 on Android.
	 */
	public static Vector<TennisScoreFeedSubHandler.ScoreRow> getScoreRows(String xmlstring) {
		try {
			TennisScoreFeedSubHandler handler = new TennisScoreFeedSubHandler();
			InputStream inputStream = new ByteArrayInputStream( xmlstring.getBytes() );
			FeedProcessor xfp = new XmlFeedProcessor(inputStream,handler);
			xfp.process();
			// Unchecked cast: the handler's items are taken to be ScoreRow objects.
			Vector<TennisScoreFeedSubHandler.ScoreRow> rows = (Vector<TennisScoreFeedSubHandler.ScoreRow>) handler.getItems();
			return rows;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Callers get null on any parse failure. In getScoreboardView that null clears the
		// score rows, and the players are still bound.
		return null;
	}

	/**
	 * forcards true skips the list-only header block and always shows the match duration. The view
	 * is returned even when a step throws, with the earlier steps already applied.
	 */
	public View getScoreboardView(View v, SimpleItem item, Context context, boolean forcards) {
		try {
			boolean hasstats = item.getExtra("hasStats", true);
			if (!forcards) {
				// with a court filter, show a date/court header only on the first row
				if (cmatchfilter != null) {
					TextView tv = (TextView)v.findViewById(R.id.scoreitem_date);
					
					int visibility = View.GONE;
					// Relies on the adapter's cursor sitting on this item's row, as it does during
					// bindView. On other rows the header's parent is hidden, so recycled views
					// don't keep a stale header.
					if (getCursor().isFirst()) {
						visibility = View.VISIBLE;
						tv.setText(item.getField(SimpleItem.Fields.date));
						((TextView)v.findViewById(R.id.scoreitem_eventname)).setText(cmatchfilter);
					}
					
					((View)tv.getParent()).setVisibility(visibility);
					
					((TextView)v.findViewById(R.id.scoreitem_title)).setText(item.getField(SimpleItem.Fields.title));
				} else {
					// display Status/Event as header with normal formatting
					((TextView)v.findViewById(R.id.scoreitem_status)).setText(item.getExtra("status", ""));
					((TextView)v.findViewById(R.id.scoreitem_courtname)).setText(item.getExtra("courtname", ""));
					((TextView)v.findViewById(R.id.scoreitem_roundname)).setText(item.getExtra("round", ""));
					((TextView)v.findViewById(R.id.scoreitem_eventname)).setText(item.getExtra("event", ""));
				}
			}
			
			// Cleared first so a recycled view drops the previous match's extra status; only
			// completed matches in list mode set it again below. The null checks allow layouts
			// that lack this view.
			TextView statusExtra = (TextView)v.findViewById(R.id.scoreitem_status_extra);
			if (statusExtra != null) {
				statusExtra.setText("");
			}
			
			if (forcards||playerdetail) {
				((TextView)v.findViewById(R.id.scoreitem_duration)).setText("MATCH DURATION: " + item.getField(SimpleItem.Fields.length));
			} else {
				// subtype must equal "completed" exactly, and any other value shows the duration.
				// A null subtype throws, and the outer catch then skips the score rows and
				// players.
				if (item.getField(SimpleItem.Fields.subtype).equals("completed")) {
					// hasStats defaults to true when absent, so a completed match without the flag
					// shows the stats prompt unless detailview is set.
					if (detailview || !hasstats) {
						((TextView)v.findViewById(R.id.scoreitem_duration)).setText("MATCH DURATION: " + item.getField(SimpleItem.Fields.length));
					} else {
						((TextView)v.findViewById(R.id.scoreitem_duration)).setText("View Match Stats");
					}
					
					TextView tv;
					tv = (TextView)v.findViewById(R.id.scoreitem_status_extra);
					if (tv != null) {
						tv.setText(item.getExtra("status_ex", ""));
					}
				} else {
					((TextView)v.findViewById(R.id.scoreitem_duration)).setText("MATCH DURATION: " + item.getField(SimpleItem.Fields.length));
				}
			}

			// The item's media is taken as the score XML; the first two parsed rows fill the two
			// score boxes.
			Vector<TennisScoreFeedSubHandler.ScoreRow> rows = getScoreRows(item.getMedia(context));
			
			if (rows != null) {
				// With fewer than two parsed rows, get throws. That ends the method here and
				// leaves the players unbound.
				populateScoreRowWimbledon(v.findViewById(R.id.score_box_row1), rows.get(0));
				populateScoreRowWimbledon(v.findViewById(R.id.score_box_row2), rows.get(1));
			} else {
				// A null parse result blanks both rows: eight null strings clear the set, name,
				// sets, games and points texts, and drawable 0 removes the icon.
				populateScoreRowWimbledon(v.findViewById(R.id.score_box_row1), 0, new String[8]);
				populateScoreRowWimbledon(v.findViewById(R.id.score_box_row2), 0, new String[8]);
			}

			// index runs 0 to 3 for doubles (views 1a, 1b, 2a, 2b) and 0 to 1 for singles, reading
			// the player extras in that order.
			int index = 0;
			if (item.getExtra("doubles", "false").equals("true")) {
				bindPlayerView(v, buildFakePlayerItem(item, index++, context), R.id.scoreitem_name_player1a);
				bindPlayerView(v, buildFakePlayerItem(item, index++, context), R.id.scoreitem_name_player1b);
				bindPlayerView(v, buildFakePlayerItem(item, index++, context), R.id.scoreitem_name_player2a);
				bindPlayerView(v, buildFakePlayerItem(item, index++, context), R.id.scoreitem_name_player2b);
			} else {
				bindPlayerView(v, buildFakePlayerItem(item, index++, context), R.id.scoreitem_name_player1);
				bindPlayerView(v, buildFakePlayerItem(item, index++, context), R.id.scoreitem_name_player2);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return v;
	}
	
	private SimpleItem buildFakePlayerItem(SimpleItem scoreitem, int playerindex, Context context) {
		// A limit of -1 keeps trailing empty entries, so the default ",,," gives four empty
		// strings and any index from 0 to 3 is valid. With "a,b", index 2 throws here, outside the
		// try, and the exception reaches getScoreboardView's catch.
		String[] elms = scoreitem.getExtra("players", ",,,").split(",", -1);
		SimpleItem ret = new SimpleItem(elms[playerindex]);
		
		try {
			// Names are pipe-separated while the other extras are comma-separated; the pipe is
			// escaped because split takes a regex. If an index is out of range, the remaining
			// fields are skipped, so the thumb may stay unset.
			elms = scoreitem.getExtra("players_name", "|||").split("\\|", -1);
			ret.setField(SimpleItem.Fields.title, elms[playerindex]);		
			ret.putExtra("seed_value", scoreitem.getExtra("players_seed", ",,,").split(",", -1)[playerindex]);
			ret.putExtra("countrycode", scoreitem.getExtra("players_country", ",,,").split(",", -1)[playerindex]);
			// The thumb URL comes from MyApplication, which is given the player id and this
			// adapter.
			ret.setField(SimpleItem.Fields.thumb, MyApplication.getPlayerThumbUrl(context, this, ret.getField(SimpleItem.Fields.id)));
		} catch (Exception e) {
			/* missing extra info is ignored */
		}
		return ret;
	}
	
	/**
	 * ScoreRow parsed object version of row population. 
	 * 
	 * @param v
	 * @param row
	 */
	public static void populateScoreRowWimbledon(View v, TennisScoreFeedSubHandler.ScoreRow row) {
		// Icon "winner" or "server" picks the drawable. Any other value leaves 0, so no icon is
		// drawn, and a null icon throws into the empty catch with the same result.
		int servdrawable = 0;
		try {
			if (row.icon.equals("winner")) {
				servdrawable = R.drawable.scoreboard_winner;
			} else if (row.icon.equals("server")) {
				servdrawable = R.drawable.scoreboard_server;
			}
		} catch (Exception e) {/* do nothing */}
		try {
			((TextView)v.findViewById(R.id.score_box_set1)).setText(row.sets[0]);
			((TextView)v.findViewById(R.id.score_box_set2)).setText(row.sets[1]);
			((TextView)v.findViewById(R.id.score_box_set3)).setText(row.sets[2]);
			((TextView)v.findViewById(R.id.score_box_set4)).setText(row.sets[3]);
			
			((TextView)v.findViewById(R.id.score_box_playernames)).setText(row.player);
			((TextView)v.findViewById(R.id.score_box_sets)).setText(row.totalsets);
			// Game strings longer than three characters are wrapped in small-text HTML; a string
			// like "6" shows at normal size.
			if (row.games.length() > 3) {
				((TextView)v.findViewById(R.id.score_box_games)).setText(Html.fromHtml("<small>" + row.games + "</small>"));
			} else {
				((TextView)v.findViewById(R.id.score_box_games)).setText(row.games);
			}
			((TextView)v.findViewById(R.id.score_box_points)).setText(row.points);
			
			((TextView)v.findViewById(R.id.score_box_playernames)).setCompoundDrawablesWithIntrinsicBounds(0, 0, servdrawable, 0);
		} catch (Exception e) {/* do nothing */}
	}
	
	/**
	 * String array version of row population, where the server/winner
	 * flags are resolved to the drawable resource shown beside the names.
	 *  
	 * @param v
	 * @param serving
	 * @param winner
	 * @param fields
	 */
	public static void populateScoreRowWimbledon(View v, boolean serving, boolean winner, String[] fields) {
		// Winner takes precedence over serving when both are true; neither gives drawable 0, which
		// shows no icon.
		int servdrawable = 0;
		if (winner) {
			servdrawable = R.drawable.scores_winner;
		} else if (serving) {
			servdrawable = R.drawable.scores_serving;
		}
		populateScoreRowWimbledon(v, servdrawable, fields);
	}
	
	/**
	 * Actual score row population
	 * 
	 * @param v
	 * @param drawable
	 * @param fields
	 */
	public static void populateScoreRowWimbledon(View v, int drawable, String[] fields) {
		// fields: four sets, player names, total sets, games, points
		try {
		((TextView)v.findViewById(R.id.score_box_set1)).setText(fields[0]);
		((TextView)v.findViewById(R.id.score_box_set2)).setText(fields[1]);
		((TextView)v.findViewById(R.id.score_box_set3)).setText(fields[2]);
		((TextView)v.findViewById(R.id.score_box_set4)).setText(fields[3]);
		((TextView)v.findViewById(R.id.score_box_playernames)).setText(fields[4]);
		((TextView)v.findViewById(R.id.score_box_sets)).setText(fields[5]);
		((TextView)v.findViewById(R.id.score_box_games)).setText(fields[6]);
		((TextView)v.findViewById(R.id.score_box_points)).setText(fields[7]);
		
		((TextView)v.findViewById(R.id.score_box_playernames)).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
		} catch (Exception e) {/* do nothing */}
	}
	
	
	/**
	 * Not implemented.
	 * @param v
	 * @param serving
	 * @param winner
	 * @param fields
	 */
	public static void populateScoreRowUSTA(View v, boolean serving, boolean winner, String[] fields) {
	}

	// select an id from the cursor that corresponds to the current playerid and post it as an item click
	public void onItemClick(String playerid, View itemview) {
		// itemview must be a direct child of an AbsListView, or the cast fails and nothing
		// happens. The value from getPositionForID for playerid and the view's list position are
		// both passed to performItemClick.
		try {
			AbsListView lv = (AbsListView)itemview.getParent();
			int position = lv.getPositionForView(itemview);
			int id = this.getPositionForID(playerid);
			lv.performItemClick(itemview, id, position);
		} catch (Exception e) {
			// do nothing
		}
	}

	public PlayersCursorAdapter playersadapter;
}

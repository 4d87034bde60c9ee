/*
 * Turns tennis score items into scoreboard grid rows and filters them by court: filter 0 keeps
 * every item, 1 keeps items whose courtID is in the comma-separated "id_showcourts" setting, and
 * 16 keeps none. getScoreboardView and populateScoreRow are static, so other code can draw a match
 * the same way. getScoreboardView fills the header, stats button and completion status, then fills
 * one row per team via populateScoreRow with an eight-string array in a fixed order.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.GenericStringsItemAdapter;
import com.ibm.events.android.core.PersistThing;
import com.ibm.events.android.core.scores.TennisScoreItem;

public class LiveScoresListArrayAdapter extends GenericStringsItemAdapter {

	public static final int FILTER_ALL = 0;

	public static final int FILTER_SHOWCOURTS = 1;

	public static final int FILTER_INVALID = 16;

	private String showcourts = "";


	public LiveScoresListArrayAdapter(Context context,
			int textViewResourceId) {
		super(context, textViewResourceId);
		try {
			// If the context is not a PersistThing, showcourts stays "". Splitting "" yields a
			// single empty entry, so only items with an empty courtID pass the show-courts filter.
			showcourts = ((PersistThing)context).getSettingsString("id_showcourts","");
		} catch (Exception e) {

		};
	}

	/**
	 * Case-insensitive substring test with "all" checked first: "Show All" gives FILTER_ALL and
	 * "Show Courts" gives FILTER_SHOWCOURTS. A null string throws and gives FILTER_INVALID.
	 */
	public static int filterFromString(String filter) {
		try {
			String lower = filter.toLowerCase();

			if (lower.contains("all")) return FILTER_ALL;
			if (lower.contains("show")) return FILTER_SHOWCOURTS;
		} catch (Exception e) {
		}

		return FILTER_INVALID;
	}

	public static boolean itemMatchesFilter(TennisScoreItem item, int filter, PersistThing pt){
		return itemMatchesFilter(item,filter,pt.getSettingsString("id_showcourts", ""));
	}

	public static boolean itemMatchesFilter(TennisScoreItem item, int filter, String showcourts){
		if (filter == FILTER_ALL) return true;

		if (filter == FILTER_INVALID) return false;

		if (filter == FILTER_SHOWCOURTS) {
			try {
				String id = item.getField(TennisScoreItem.Fields.courtID);

				// showcourts is a comma separated list of court ids
				String[] courts = showcourts.split(",");
				for (String testid : courts) {
					if (testid.equals(id)) return true;
				}
				return false;
			} catch(Exception e2) {

			};
		}

		return false;

	}

	/**
	 * Only matching items are added; an item that is not a TennisScoreItem fails the cast and is
	 * silently skipped.
	 */
	public void add(GenericStringsItem object, int filter) {
		try {
			if (itemMatchesFilter((TennisScoreItem)object, filter, showcourts)) {
				super.add(object);
			}
		} catch (Exception e) {

		}

	}

	public void add(GenericStringsItem object, String filter) {
		this.add(object, filterFromString(filter));
	}

	@Override
	public View getView (final int position, View convertView, ViewGroup parent){

		TennisScoreItem item = (TennisScoreItem) this.getItem(position);

		return getScoreboardView(convertView, parent, item, this.getContext(), false);

	}

	public static View getScoreboardView (View convertView, ViewGroup parent, TennisScoreItem item, Context c, boolean hidestatsbutton){


		View v=null;
		if (convertView != null) {
			v=convertView;
		} else {

			try {
				// If inflation fails, null is returned; if filling fails further down, the partly
				// filled view is returned.
				v = LayoutInflater.from(c).inflate(MyApplication.overrideResourceSelection(R.layout.score_list_item, c),parent,false);

			} catch (Exception e) {
				return v;
			}


		}

		try {
			((TextView)v.findViewById(R.id.score_courtheader)).setText(item.getHeaderString());

			// INVISIBLE, unlike GONE, keeps the button's space so rows line up whether or not a
			// match has stats.
			if (hidestatsbutton) {
				v.findViewById(R.id.score_statsbutton).setVisibility(View.GONE);
			}
			else if (item.getFieldBool(TennisScoreItem.Fields.hasStats)) {
				v.findViewById(R.id.score_statsbutton).setVisibility(View.VISIBLE);
			}
			else {
				v.findViewById(R.id.score_statsbutton).setVisibility(View.INVISIBLE);
			}

			String completionstatus = item.getMatchCompletionStatusString();
			if (completionstatus==null) {
				completionstatus="";
			} else {
				// A status X is shown as "(X)"; a null status leaves the legend blank.
				completionstatus = "(" + completionstatus + ")";
			}

			((TextView)v.findViewById(R.id.score_list_playerlegend)).setText(completionstatus);


			// A team is marked as server or winner when the first character of currentServer or
			// winnerName is its number, "1" or "2". The array order is: set scores 1 to 4, the
			// names string, set scores, current set games, and points.
			populateScoreRow(v.findViewById(R.id.score_box_row1),
					item.getField(TennisScoreItem.Fields.currentServer).startsWith("1"),
					item.getField(TennisScoreItem.Fields.winnerName).startsWith("1"),
					new String[]{item.getSetScoreForDisplay(1,1),
								item.getSetScoreForDisplay(1,2),
								item.getSetScoreForDisplay(1,3),
								item.getSetScoreForDisplay(1,4),
								item.getDisplayString(1),
								item.getField(TennisScoreItem.Fields.team1SetScores),
								item.getCurrentSetScoreForDisplay(1),
								item.getField(TennisScoreItem.Fields.team1Points)});
			populateScoreRow(v.findViewById(R.id.score_box_row2),
					item.getField(TennisScoreItem.Fields.currentServer).startsWith("2"),
					item.getField(TennisScoreItem.Fields.winnerName).startsWith("2"),
					new String[]{item.getSetScoreForDisplay(2,1),
								item.getSetScoreForDisplay(2,2),
								item.getSetScoreForDisplay(2,3),
								item.getSetScoreForDisplay(2,4),
								item.getDisplayString(2),
								item.getField(TennisScoreItem.Fields.team2SetScores),
								item.getCurrentSetScoreForDisplay(2),
								item.getField(TennisScoreItem.Fields.team2Points)});

		} catch (Exception e) {
			return v;
		};
		return v;

	}



	/**
	 * The winner icon takes precedence over the serving icon, and 0 means no icon. The fields
	 * array needs at least eight entries; a shorter one throws, and the exception is caught,
	 * leaving the remaining views and the icon unset.
	 */
	public static void populateScoreRow(View v, boolean serving, boolean winner, String[] fields) {
		int index=0;
		int servdrawable=0;
		if (winner) {
			servdrawable = R.drawable.scores_winner;
		}
		else if (serving) {
			servdrawable = R.drawable.scores_serving;
		}

		try {

			((TextView)v.findViewById(R.id.score_box_set1))
			.setText(fields[index++]);

			((TextView)v.findViewById(R.id.score_box_set2))
			.setText(fields[index++]);

			((TextView)v.findViewById(R.id.score_box_set3))
			.setText(fields[index++]);

			((TextView)v.findViewById(R.id.score_box_set4))
			.setText(fields[index++]);

			// The first line goes to the first name view and a second line, when present, to the
			// second; any further lines are ignored.
			String[] players = fields[index++].split("\n");

			((TextView)v.findViewById(R.id.score_box_playernames))
			.setText(players[0]);

			TextView player2 = (TextView)v.findViewById(R.id.score_box_playernames2);
			if (players.length > 1) {
				player2.setVisibility(View.VISIBLE);
				player2.setText(players[1]);
			} else {
				player2.setVisibility(View.GONE);
			}


			((TextView)v.findViewById(R.id.score_box_sets))
			.setText(fields[index++]);
			((TextView)v.findViewById(R.id.score_box_games))
			.setText(fields[index++]);
			((TextView)v.findViewById(R.id.score_box_points))
			.setText(fields[index++]);
			((TextView)v.findViewById(R.id.score_box_playernames))
			.setCompoundDrawablesWithIntrinsicBounds(0, 0,servdrawable, 0);
		} catch (Exception e) {

		}

	}


}

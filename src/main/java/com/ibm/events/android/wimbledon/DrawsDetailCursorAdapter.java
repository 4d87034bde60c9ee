/*
 * Binds one match box per cursor row of a draws list. Each box gets two score rows, each with set
 * scores, a player name and a winner marker, and a right connector that is hidden in the event's
 * last round. Score data comes from ScoresCursorAdapter.getScoreRows applied to the row item's
 * media, and eventitem supplies the round count. The static populateScoreRow fills one row view
 * from a seven-entry array.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.scores.DrawsDetailItem;
import com.ibm.events.android.core.scores.TennisScoreItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.base.TennisScoreFeedSubHandler;

import java.util.Vector;

public class DrawsDetailCursorAdapter extends GenericStringsItemCursorAdapter
{	
	/**
	 * The selected event; its rounds extra decides the connector, so it must be set before rows
	 * are bound.
	 */
	public SimpleItem eventitem = null;
	
	public DrawsDetailCursorAdapter(Context context, Cursor c, int defaultimageresource)	
	{
		super(context, c, defaultimageresource);
	}	

	@Override
	public void bindView(View v, Context context, Cursor cursor)
	{		
		try
		{
			SimpleItem item = (SimpleItem)SimpleItem.createInstanceFromCursor(SimpleItem.class, cursor);
			Vector<TennisScoreFeedSubHandler.ScoreRow> vec = ScoresCursorAdapter.getScoreRows(item.getMedia(context));
			
			// Needs at least two score rows; with fewer, the exception is printed and the rest of
			// the box keeps its earlier contents.
			TennisScoreFeedSubHandler.ScoreRow row = vec.get(0);
			// The four set scores plus games fill the five score columns, the second name is empty
			// so one name line shows, and the icon value winner marks the winner.
			populateScoreRow(v.findViewById(R.id.draws_box_row1), new String[] {row.sets[0],row.sets[1],row.sets[2],row.sets[3],row.games,row.player,""}, (row.icon.equals("winner")));
							
			row = vec.get(1);
			populateScoreRow(v.findViewById(R.id.draws_box_row2), new String[] {row.sets[0],row.sets[1],row.sets[2],row.sets[3],row.games,row.player,""}, (row.icon.equals("winner")));
				
			int round = item.getExtra("round", 1);
			int rounds = eventitem.getExtra("rounds", 0);
			
			// The last round has no next match to connect to: with rounds 7, round 7 hides the
			// connector and round 6 shows it.
			if(rounds == round)
				v.findViewById(R.id.draw_connector_right).setVisibility(View.INVISIBLE);
			else
				v.findViewById(R.id.draw_connector_right).setVisibility(View.VISIBLE);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void bindViewOld(View v, Context context, Cursor cursor)
	{		
		try
		{
			// Reads five set scores and both partner names for each side from a DrawsDetailItem
			// instead of the score rows.
			DrawsDetailItem item = (DrawsDetailItem)DrawsDetailItem.createInstanceFromCursor(DrawsDetailItem.class, cursor);
			
			populateScoreRow(v.findViewById(R.id.draws_box_row1),new String[] {
					item.getSetScoreForDisplay(1, 1),
					item.getSetScoreForDisplay(1, 2),
					item.getSetScoreForDisplay(1, 3),
					item.getSetScoreForDisplay(1, 4),
					item.getSetScoreForDisplay(1, 5),
					item.getField(TennisScoreItem.Fields.player1AName),
					item.getField(TennisScoreItem.Fields.player1BName)
			},  item.isWinner(1));
				
			
			populateScoreRow(v.findViewById(R.id.draws_box_row2), new String[] {
					item.getSetScoreForDisplay(2, 1),
					item.getSetScoreForDisplay(2, 2),
					item.getSetScoreForDisplay(2, 3),
					item.getSetScoreForDisplay(2, 4),
					item.getSetScoreForDisplay(2, 5),
					item.getField(TennisScoreItem.Fields.player2AName),
					item.getField(TennisScoreItem.Fields.player2BName)
			}, item.isWinner(2));
				
		}
		catch(Exception e)
		{}
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) 
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		int res = MyApplication.overrideResourceSelection(R.layout.draws_detail_list_item, context);
		View v = inflater.inflate(res, parent, false);
		
		return v;
	}	
	
	/**
	 * fields holds five score strings, then a first and a second name; a shorter array throws and
	 * stops filling at that point.
	 */
	public static void populateScoreRow(final View v, String[] fields, boolean winner)
	{
		int i = 0;
		int winnerdrawable = 0;
		
		if(winner == true)
			winnerdrawable = R.drawable.scoreboard_winner;						
		
		try
		{	
			((TextView)v.findViewById(R.id.draws_set1)).setText(fields[i++]);
			
			((TextView)v.findViewById(R.id.draws_set2)).setText(fields[i++]);
			
			((TextView)v.findViewById(R.id.draws_set3)).setText(fields[i++]);
			
			((TextView)v.findViewById(R.id.draws_set4)).setText(fields[i++]);
			
			((TextView)v.findViewById(R.id.draws_set5)).setText(fields[i++]);
			
			String players = fields[i++];
			// A non-empty second name goes on a new line, so A and B show as A, a line break, then
			// B.
			if(fields[i++].length() > 0)
				players += "\n" + fields[i-1];
			
			// When both names are empty the row shows Unknown.
			if(players.length() < 1)
				players = "Unknown";
						
			TextView playername = (TextView)v.findViewById(R.id.draws_playername);
			playername.setText(players);
			// The winner drawable goes to the right of the name; a value of 0 shows no drawable.
			playername.setCompoundDrawablesWithIntrinsicBounds(0, 0, winnerdrawable, 0);		
			
		}
		catch(Exception e)
		{}
	}
}

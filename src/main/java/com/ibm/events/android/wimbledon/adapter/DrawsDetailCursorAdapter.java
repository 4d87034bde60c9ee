/*
 * Binds a draws list row for one match: two score rows with five set scores and the player names
 * each, plus a connector toward the next round. Score rows come from
 * ScoresCursorAdapter.getScoreRows over the item's media, and player ids come from the item's
 * extras, with one id per side for singles or two for doubles. Tapping a singles row opens the
 * player detail screen. Tapping a doubles row opens a chooser dialog, which calls
 * handlePlayerClickEvent again as a single-player click. Each path records a page view.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.scores.DrawsDetailItem;
import com.ibm.events.android.core.scores.TennisScoreItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.PlayersDetailActivityNEW;
import com.ibm.events.android.wimbledon.base.TennisScoreFeedSubHandler;

import java.util.ArrayList;
import java.util.Vector;

public class DrawsDetailCursorAdapter extends GenericStringsItemCursorAdapter{
	private final static String TAG = DrawsDetailCursorAdapter.class.getSimpleName();
	
	/**
	 * Event these draws belong to; only its "rounds" extra is read here, to spot the last round.
	 */
	public SimpleItem eventitem = null;

	private Context mContext;

	public DrawsDetailCursorAdapter(Context context, Cursor c, int defaultimageresource) {
		super(context, c, defaultimageresource);
		this.mContext = context;
	}              

	/**
	 * Expects getScoreRows to return at least two rows; with fewer, the exception is printed and
	 * the rest of the row stays unbound.
	 */
	public void bindView(View v, final Context context, Cursor cursor) {
		
		try{
			SimpleItem item = (SimpleItem)SimpleItem.createInstanceFromCursor(SimpleItem.class,cursor);

            //doubles matches carry two player ids per side
            boolean isDoublesMatch = item.getExtra("doubles",false);
            final String[] playerOneDetails;
            final String[] playerTwoDetails;
            
            // Side one gets the ids in extras player1a and player2a, and side two gets player1b
            // and player2b. handlePlayerClickEvent later pairs each id by index with a
            // newline-separated name in the row's player text.
            if(isDoublesMatch) {
                playerOneDetails = new String[] {item.getExtra("player1a",""), item.getExtra("player2a","")};
                playerTwoDetails = new String[] {item.getExtra("player1b",""), item.getExtra("player2b","")};
            } else {
                playerOneDetails = new String[] {item.getExtra("player1","")};
                playerTwoDetails = new String[] {item.getExtra("player2","")};
            }
            
            //set row details
            Vector<TennisScoreFeedSubHandler.ScoreRow> rows = ScoresCursorAdapter.getScoreRows(item.getMedia(context));
            final TennisScoreFeedSubHandler.ScoreRow row = rows.get(0);
            // Fields follow populateScoreRow's order: five set scores, the name, then an empty
            // second name, so only row.player is shown. The winner icon appears only when the
            // row's icon is exactly "winner".
            populateScoreRow(v.findViewById(R.id.draws_box_row1), new String[] {row.sets[0],row.sets[1],row.sets[2],row.sets[3],row.sets[4], row.player, ""},  row.icon.equals("winner"));
   			// A listener is attached only for a non-blank name; otherwise it is cleared, so a
   			// recycled view cannot keep a previous match's click target.
   			if(row.player != null && !row.player.trim().isEmpty()) {
                final String[] ss = playerOneDetails;
				v.findViewById(R.id.draws_box_row1).setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                    handlePlayerClickEvent(context,row.player,ss,isDoublesMatch,false);
	                }
	            });
   			} else {
				v.findViewById(R.id.draws_box_row1).setOnClickListener(null);
   			}
   			
            final TennisScoreFeedSubHandler.ScoreRow row2 = rows.get(1);
            populateScoreRow(v.findViewById(R.id.draws_box_row2), new String[] {row2.sets[0],row2.sets[1],row2.sets[2],row2.sets[3],row2.sets[4], row2.player, ""},  row2.icon.equals("winner"));
            if(row2.player != null && !row2.player.trim().isEmpty()) {
                final String[] ss = playerTwoDetails;
				v.findViewById(R.id.draws_box_row2).setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                    handlePlayerClickEvent(context,row2.player,ss,isDoublesMatch,false);
	                }
	            });
            } else {
				v.findViewById(R.id.draws_box_row2).setOnClickListener(null);
            }

            //hide connection off the end
            int round = item.getExtra("round", 1);
            int rounds = eventitem.getExtra("rounds", 0);
            if(rounds==round){
                v.findViewById(R.id.draw_connector_right).setVisibility(View.INVISIBLE);
            }else{
                v.findViewById(R.id.draw_connector_right).setVisibility(View.VISIBLE);
            }
		}catch(Exception e){
		    e.printStackTrace();
		}
	}

	
	public void bindViewOld(View v, Context context, Cursor cursor) {		
		
		try{
			DrawsDetailItem item = (DrawsDetailItem)DrawsDetailItem.createInstanceFromCursor(DrawsDetailItem.class,cursor);
			populateScoreRow(v.findViewById(R.id.draws_box_row1),
					new String[] {item.getSetScoreForDisplay(1, 1), item.getSetScoreForDisplay(1, 2), item.getSetScoreForDisplay(1, 3), item.getSetScoreForDisplay(1, 4), 
							item.getSetScoreForDisplay(1, 5), item.getField(TennisScoreItem.Fields.player1AName), item.getField(TennisScoreItem.Fields.player1BName)},  item.isWinner(1));
			populateScoreRow(v.findViewById(R.id.draws_box_row2), 
					new String[] {item.getSetScoreForDisplay(2, 1), item.getSetScoreForDisplay(2, 2), item.getSetScoreForDisplay(2, 3), item.getSetScoreForDisplay(2, 4), item.getSetScoreForDisplay(2, 5), 
							item.getField(TennisScoreItem.Fields.player2AName), item.getField(TennisScoreItem.Fields.player2BName)}, item.isWinner(2));
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Expects seven fields: indices 0–4 are set scores, 5 is the first name and 6 an optional
	 * second name, joined after a newline. For example, {"6","4","","","","A","B"} shows "A\nB".
	 * Both names empty gives "Unknown". Any exception, such as fewer fields or a null entry, is
	 * swallowed and leaves the remaining views unset.
	 */
	public static void populateScoreRow(View v, String[] fields, boolean winner){
		int index = 0;
		int winnerdrawable = 0;
		if(winner)
			winnerdrawable = R.drawable.scoreboard_winner;
		
		try{
			((TextView)v.findViewById(R.id.draws_set1)).setText(fields[index++]);
			((TextView)v.findViewById(R.id.draws_set2)).setText(fields[index++]);
			((TextView)v.findViewById(R.id.draws_set3)).setText(fields[index++]);
			((TextView)v.findViewById(R.id.draws_set4)).setText(fields[index++]);
			((TextView)v.findViewById(R.id.draws_set5)).setText(fields[index++]);
	
	        String players = fields[index++];
	        // index has moved to 7 at this point, so fields[index-1] is the second name just
	        // tested.
	        if( fields[index++].length()>0) 
	            players += "\n" + fields[index-1];
	        
			if(players.length() < 1)
				players = "Unknown";
			TextView playername = (TextView)v.findViewById(R.id.draws_playername);
			playername.setText(players);		
			// Passing 0 for a non-winner clears the icon a recycled row may still carry.
			playername.setCompoundDrawablesWithIntrinsicBounds(0,0,winnerdrawable,0);

		}catch(Exception e){
		
		}
	}
    
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The layout id goes through MyApplication.overrideResourceSelection before inflating.
        // attachToRoot is false because the list attaches the row itself.
        return LayoutInflater.from(context).inflate(MyApplication.overrideResourceSelection(R.layout.draws_detail_list_item, context), parent, false);
    }

    /**
     * The doubles branch needs playerName to hold two newline-separated names and playerDetails to
     * hold two ids; it pairs them by index and shows the chooser. The singles branch uses only
     * playerDetails[0] and starts the detail screen before any tracking.
     */
    public void handlePlayerClickEvent(Context context, String playerName, String[] playerDetails, boolean isDoublesMatch, final boolean fromDoublesDialog) {

        if(isDoublesMatch) {
            String[] names = playerName.split("\\n");
            ArrayList<SimpleItem> items = new ArrayList<SimpleItem>();
            SimpleItem item = new SimpleItem();
            item.setField(SimpleItem.Fields.id,playerDetails[0]);
            item.setField(SimpleItem.Fields.title,names[0]);
            items.add(item);
            item = new SimpleItem();
            item.setField(SimpleItem.Fields.id,playerDetails[1]);
            item.setField(SimpleItem.Fields.title,names[1]);
            items.add(item);
            handleDoublesPlayerClick(context, items);
        } else {
            SimpleItem item = new SimpleItem();
            item.setField(SimpleItem.Fields.id,playerDetails[0]);
            Intent newIntent = new Intent(context, PlayersDetailActivityNEW.class);
            // The launched screen receives a SimpleItem that carries only the player id, as a
            // parcelable under Intent.EXTRA_INTENT.
            newIntent.putExtra(Intent.EXTRA_INTENT, item);
            context.startActivity(newIntent);

            // The page view is labelled "Doubles:<name>" when reached from the chooser and
            // "Singles:<name>" otherwise.
            String s = fromDoublesDialog?"Doubles":"Singles";
            try {
                ((PersistActivity)context).shouldTrackResume=false;
                MeasurementObject measobj = ((PersistApplication)((Activity) context).getApplication()).getMeasurementObject();
                if(null!=measobj)
                    measobj.doTrackPageView("Draws",s+":"+playerName);
            }catch (Exception e1) { }
        }
    }
    


    /**
     * Lists the two players with the platform's simple one-line layout. ArrayAdapter shows each
     * SimpleItem through its toString.
     */
    private void handleDoublesPlayerClick(final Context context, ArrayList<SimpleItem> currentPlayers) {
        final ArrayAdapter<SimpleItem> mAdapter = new ArrayAdapter<SimpleItem>(context,
                android.R.layout.simple_list_item_1,  currentPlayers);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(true)
                .setTitle("Select Player:") 
                .setAdapter(mAdapter, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                           SimpleItem item = mAdapter.getItem(which);
                            // Re-enters handlePlayerClickEvent as a non-doubles click with
                            // fromDoublesDialog true. The chosen player's detail screen then opens
                            // and is tracked under "Doubles".
                            handlePlayerClickEvent(mAdapter.getContext(), item.getField(SimpleItem.Fields.title), new String[] {item.getField(SimpleItem.Fields.id)}, false ,true);
                            dialog.dismiss(); 
                        } 
                    })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }).create(); 
        
        dialog.show();
        // Opening the chooser is itself recorded as "Doubles:Interstitial"; tracking failures are
        // ignored.
        try {
            MeasurementObject measobj = ((PersistApplication)((Activity) context).getApplication()).getMeasurementObject();
            if(null!=measobj)
                measobj.doTrackPageView("Draws","Doubles:Interstitial");
        }catch (Exception e) { }
    }
}

package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.GenericStringsItemAdapter;
import com.ibm.events.android.core.PersistThing;
import com.ibm.events.android.core.scores.TennisScoreItem;

import java.util.HashMap;
import java.util.Properties;

/**
 * 
 * An adapter for mapping a list of courts to a hashmap of database scores, and
 * then to a listview.
 * 
 */
public class FindItAdapter extends GenericStringsItemAdapter {

	/**
	 * Holds one entry per court ID, so a second score added for the same court replaces the first.
	 */
	protected HashMap<String,GenericStringsItem> courtHashmap; // maps court IDs to current court scores
	private Properties courtnames; // a resource list that associates letter and numbered courts with the "pretty" name we want shown to the user
	
	
	/**
	 * Initializes the map used by our adapter to map between court IDs and
	 * scores. The "pretty" court names start out unset.
	 */
	public FindItAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		courtHashmap = new HashMap<String,GenericStringsItem>();
		courtnames = null;
	}

	
	public void setCourtNames(Properties names) {
		courtnames = names;
	}
	
	
	/**
	 * Returns an empty string when no names have been set (the failed lookup is swallowed) or when
	 * the court ID has no entry.
	 */
	public String lookupCourtName(String courtid) {
		String name = "";
		try {
			name = courtnames.getProperty(courtid, "");
		} 
		catch (Exception latere) {}
		return name;
	}
	
	
	
	
	
	@Override
	public void add(GenericStringsItem score) {
		// Keyed by court ID, so adding a score for a court already present overwrites it rather
		// than adding a row.
		courtHashmap.put(score.getField(TennisScoreItem.Fields.courtID),score);
	}

	
	@Override
	public int getCount() {
		// Counts distinct courts, not the number of add() calls.
		return courtHashmap.size();
	}
	
	
	@Override
	public GenericStringsItem getItem(int position) {
		// Lookup by position is not supported and always returns null; rows must be fetched by
		// court ID through getItem(String).
		return null;
	}
	
	
	public GenericStringsItem getItem(String id) {
		return courtHashmap.get(id);
	}
	
	
	/**
	 *  STUBBED OUT
	 */
	@Override
	public void notifyDataSetChanged() {}
	
	
	@Override
	public void remove(GenericStringsItem object) {
		// Removes whatever score is stored under the object's court ID, even if a different item
		// instance is stored there.
		courtHashmap.remove(object.getField(TennisScoreItem.Fields.courtID));   
	}
	
	
	public static final int LIVE_SCORE_LAYOUT = 12; // id given to the wrapper around a live score layout
	
	
	
	/**
	 * 
	 * Returns true if the specified view is a score layout (it does not
	 * contain the popup), otherwise returns false.
	 * 
	 * @param convertView
	 *            The view that that user wishes to reuse; this may be null in
	 *            which case it is always disqualified as being reusable and we
	 *            will instead build a new view.
	 * @return  Whether or not the view passed can be based off of to display a new score
	 */
	public boolean canRecycleScore(View convertView) {
		
		// A score layout is recognised only by the absence of the popup view, so any non-null view
		// without that child counts as a score layout.
		return convertView != null      &&      convertView.findViewById(R.id.findit_popup) == null;
		
	}
	
	
	
	/**
	 * 
	 * Note that the layout we are requesting changes depending on the data we
	 * are given; a court without a score is shown as a popup.
	 * 
	 * Returns true if the specified view contains the popup layout, otherwise
	 * returns false.
	 * 
	 * @param convertView
	 *            The view that that user wishes to reuse; this may be null, in
	 *            which case it is always disqualified as being reusable and we
	 *            will instead build a new view.
	 * @return  Whether or not the view passed can be based off of to display a new popup
	 */
	public boolean canRecyclePopup(View convertView) {
		
		return convertView != null      &&      convertView.findViewById(R.id.findit_popup) != null;
		
	}
	
	
	
	
	
	/**
	 * 
	 * Builds the view for the given court: a score box if a score exists for
	 * the court and scores are not stubbed, otherwise a popup with the court
	 * name and a "court not in play" message. The convertView is reused only
	 * if it already has the matching layout. Returns null if anything fails.
	 */
	public View getView(String courtID, View convertView, ViewGroup parent) {
		
		View view = null;
		// Any exception in here is swallowed. The caller then gets whatever view was assigned so
		// far, which may be null or only partly filled in.
		try {
			/*
			 // step one: determine if we are stubbing our scores info or not; if yes, then even if we can get back a valid score item, we show the popup instead.
			 */
			boolean scoresStubbed = !"".equals(((PersistThing)this.getContext()).getSettingsString("stub_scores",""));
			
			
			
			
			/*
			// step two: retrieve the score item for this court from the hashmap
			 */
			TennisScoreItem item = (TennisScoreItem)getItem(courtID); // retrieve item for court; if null then there is no score for this court
			
			
			// The popup branch below is taken both when no score exists and when scores are
			// stubbed by any non-empty "stub_scores" setting.
			if (item != null && !scoresStubbed) { //  If we found a score for the court *and* we are not stubbing scores, then instead of showing a popup we show an actual scorebox.
				
				if (canRecycleScore(convertView)) { // If we were passed a score layout, then we can simply reuse it - no need to build a new layout.
					view = convertView; // Yay! Efficiency!
				}
				else {
					// We cannot recycle the convertView being passed, or no view is being reused; either way, we need to create a new view.
					LayoutInflater inflater = LayoutInflater.from(getContext());
					View scorebox = inflater.inflate(MyApplication.overrideResourceSelection(R.layout.score_list_item, getContext()),null,false);		
			    	LinearLayout wrapper = new LinearLayout(getContext());
					try {
						wrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
						// Adds 30dp of bottom padding, converted to pixels and truncated to an
						// int; at a display density of 2.0 that is 60 px.
						wrapper.setPadding(0, 0, 0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30f,this.getContext().getResources().getDisplayMetrics())); // padding unit in dp
					 	wrapper.setId(LIVE_SCORE_LAYOUT);
					    wrapper.addView(scorebox); // add view to container so that the padding applies around the scorebox
					    view = wrapper;
					}
					catch (Exception recyclebad) {
						view = wrapper;
						return view;
					}
				}
				
				/**
				 * AT THIS POINT, WE DEFINITELY HAVE A VALID TennisScoreItem and
				 * have created or recycled a scorebox view. All that remains is
				 * to actually display the specified score item.
				 */
				// step three: hide stats button
				
				view.findViewById(R.id.score_statsbutton).setVisibility(View.GONE);
				
				// step four: display the court header
				
				TextView categoryview = (TextView)view.findViewById(R.id.score_courtheader);
				categoryview.setText(item.getHeaderString());
				
				
				// step five: "display legend"
				
				String completionstatus = item.getMatchCompletionStatusString();
				if (completionstatus == null) { // no completion status: show an empty legend
					completionstatus = "";
				}
				else {
					// A status of X is shown as "(X)".
					completionstatus = "(" + completionstatus + ")";
				}
					
				TextView legendview = (TextView)view.findViewById(R.id.score_list_playerlegend);
				legendview.setText(completionstatus);
				
				// step six: "set up team1 and team2"
				
				LiveScoresListArrayAdapter.populateScoreRow(view.findViewById(R.id.score_box_row1) , item.getField(TennisScoreItem.Fields.currentServer).startsWith("1"), item.getField(TennisScoreItem.Fields.winnerName).startsWith("1"),
						new String[]{item.getSetScoreForDisplay(1, 1) , item.getSetScoreForDisplay(1, 2) , item.getSetScoreForDisplay(1, 3) , item.getSetScoreForDisplay(1, 4), 
						item.getDisplayString(1), item.getField(TennisScoreItem.Fields.team1SetScores) , item.getCurrentSetScoreForDisplay(1), item.getField(TennisScoreItem.Fields.team1Points) }
				);
		
				// Same as row one but for team 2. The server and winner are matched by a leading
				// "2" here and a leading "1" above. Keep the two calls and their array order
				// parallel.
				LiveScoresListArrayAdapter.populateScoreRow(view.findViewById(R.id.score_box_row2) , item.getField(TennisScoreItem.Fields.currentServer).startsWith("2"), item.getField(TennisScoreItem.Fields.winnerName).startsWith("2"),
						new String[]{item.getSetScoreForDisplay(2, 1) , item.getSetScoreForDisplay(2, 2) , item.getSetScoreForDisplay(2, 3) , item.getSetScoreForDisplay(2, 4), 
						item.getDisplayString(2), item.getField(TennisScoreItem.Fields.team2SetScores) , item.getCurrentSetScoreForDisplay(2), item.getField(TennisScoreItem.Fields.team2Points) }
				);
			}
			/**
			 * AT THIS POINT, WE HAVE NO SCORE TO SHOW. ALL WE HAVE TO DO IS TO
			 * DECIDE WHETHER WE CAN RECYCLE THE CONVERTVIEW OR NOT - DO SO - AND
			 * THEN JUST DISPLAY THE POPUP
			 */
			else {
				// A recycled popup already holds the previous court's text; both text views are
				// overwritten below.
				if (canRecyclePopup(convertView)) {
					// If we were passed a popup layout as a convertview, then we reuse it in order to avoid an expensive inflation.
					view = convertView; // Yay! Efficiency!
				}
				else { //  We cannot recycle the convertView being passed, or no view is being reused; either way, we need to create a new view.
					LayoutInflater inflater = LayoutInflater.from(getContext());
					view = inflater.inflate(R.layout.findit_popup, null);
				}
				
				// Step one: populate the popup views; look up the court "pretty name"
				
				String courtname = lookupCourtName(courtID); 
				
				TextView nameview = (TextView)view.findViewById(R.id.popup_name);
				// Shown empty when court names are unset or the ID is unknown.
				nameview.setText(courtname);
		
				TextView blurbview = (TextView)view.findViewById(R.id.popup_description);
				// The context must be a FindItActivity. Otherwise the cast fails, the exception is
				// swallowed, and the popup is returned with its name but without the message.
				blurbview.setText(((FindItActivity)this.getContext()).getSettingsString("msg_findit_courtnotinplay", ""));
			
			}
		}
		catch (Exception latere) {}
		return view;
	}


}

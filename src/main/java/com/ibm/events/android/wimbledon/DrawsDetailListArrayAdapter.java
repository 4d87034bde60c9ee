/*
 * Renders draws match boxes, each with two player rows of five set scores and a name. The adapter
 * uses them for its rows, and other callers can reach them through the static getScoreboardView.
 * filteredCopy builds a second adapter holding only the items of one round.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItemAdapter;
import com.ibm.events.android.core.scores.DrawsDetailItem;
import com.ibm.events.android.core.scores.TennisScoreItem;

public class DrawsDetailListArrayAdapter extends GenericStringsItemAdapter
{
	public DrawsDetailListArrayAdapter(Context context, int textViewResourceId) 
	{
		super(context, textViewResourceId);
	}

    @Override  
    public View getView(int position, View convertView, ViewGroup parent)
    {  
    	DrawsDetailItem item = (DrawsDetailItem)getItem(position); 
        // hidestatsbutton is always false from this adapter.
        return getScoreboardView(convertView,parent,item,getContext(),false);
    }	
    
    public static View getScoreboardView(View convertView, ViewGroup parent, DrawsDetailItem item, Context c, boolean hidestatsbutton)
    {  
    	View v = null;
    	try
    	{
	    	// A recycled row is reused as is; otherwise the layout id passes through
	    	// MyApplication.overrideResourceSelection before inflation.
	    	if (convertView != null)
	    	{
	    		v = (View)convertView;
	    	}
	    	else
	    	{
	    		LayoutInflater vi = LayoutInflater.from(c);
	    		v = vi.inflate(MyApplication.overrideResourceSelection(R.layout.draws_detail_list_item,c),parent,false);
	    	}	    	
			// Each row's array holds that side's five set scores followed by its A and B player
			// names, the order populateScoreRow reads.
			populateScoreRow(v.findViewById(R.id.draws_box_row1),new String[]{item.getSetScoreForDisplay(1,1),item.getSetScoreForDisplay(1,2),item.getSetScoreForDisplay(1,3),item.getSetScoreForDisplay(1,4),item.getSetScoreForDisplay(1,5),item.getField(TennisScoreItem.Fields.player1AName),item.getField(TennisScoreItem.Fields.player1BName)});
			populateScoreRow(v.findViewById(R.id.draws_box_row2),new String[]{item.getSetScoreForDisplay(2,1),item.getSetScoreForDisplay(2,2),item.getSetScoreForDisplay(2,3),item.getSetScoreForDisplay(2,4),item.getSetScoreForDisplay(2,5),item.getField(TennisScoreItem.Fields.player2AName),item.getField(TennisScoreItem.Fields.player2BName)});
    	}
    	catch (Exception e)
    	{
    	}
    	
		// After a failure this returns the view as far as it was filled, or null if inflation
		// failed.
		return v;
    }

    public static void populateScoreRow(View v, String[] fields)
    {
    	try
    	{
    		int i = 0;
			((TextView)(v.findViewById(R.id.draws_set1))).setText(fields[i++]);
			((TextView)(v.findViewById(R.id.draws_set2))).setText(fields[i++]);
			((TextView)(v.findViewById(R.id.draws_set3))).setText(fields[i++]);
			((TextView)(v.findViewById(R.id.draws_set4))).setText(fields[i++]);
			((TextView)(v.findViewById(R.id.draws_set5))).setText(fields[i++]);
			String name = fields[i++];
			// The B name goes on a second line only if it is non-empty: A "X" with B "" shows "X",
			// A "X" with B "Y" shows "X\nY", and both empty shows "Unknown".
			if (fields[i].length() > 0) name += "\n"+fields[i];
			if (name.length() < 1) name = "Unknown";
			((TextView)(v.findViewById(R.id.draws_playername))).setText(name);
    	}
    	catch (Exception e)
    	{
    	}
    }
    
	public DrawsDetailListArrayAdapter filteredCopy(int roundfilter, int resourceid)
	{
		DrawsDetailListArrayAdapter ret = new DrawsDetailListArrayAdapter(getContext(),resourceid);
		DrawsDetailItem item;
		for (int i = 0;i < getCount();++i)
		{
			item = (DrawsDetailItem)getItem(i);
			// roundName is read as an int with 0 as the default; matching items are added in their
			// original order.
			if (item.getFieldInt(TennisScoreItem.Fields.roundName,0) == roundfilter)
			{
				ret.add(item);
			}
		}		
		return ret;
	}
}

package com.ibm.events.android.wimbledon;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.scores.DrawsDetailItem;
import com.ibm.events.android.wimbledon.base.CompoundFeedProviderContract;

/**
 * Loads the matches of one round of one event from the content provider.
 */
public class DrawsDetailCursorLoader extends GenericCursorLoader
{
	private String fakefeedname;
	private int roundselection = -1;
	
	public DrawsDetailCursorLoader(Context context, Uri contenturi, int currentselection, String sortOrder, String feedName) 
	{
		super(context, contenturi, null, sortOrder, "feed_draws_detail");
		fakefeedname = feedName;
		roundselection = currentselection;
	}	

	@Override
	public Cursor loadInBackground()
	{
		// A round below 1 means none was chosen, so the current round is read from the feed.
		if(roundselection < 1)
			setDefaultRoundSelection();
		
		/*SELECTION HACK: WELL ITS NOT TOTALLY A HACK BUT A HINT*/
		String fieldname = DrawsDetailItem.class.getSimpleName() + "_" + DrawsDetailItem.Fields.roundName.name();
		// Example: round 3 gives "DrawsDetailItem_roundName = '3' AND DrawsDetailItem_eventID =
		// '<id>'". The id is the second "_"-separated part of feedName, so feedName must contain
		// an underscore.
		mSelection = fieldname + " = " + "'" + roundselection + "'" + " AND ";
		fieldname = DrawsDetailItem.class.getSimpleName() + "_" + DrawsDetailItem.Fields.eventID.name();
		mSelection = mSelection +  fieldname + " = " + "'" + fakefeedname.split("_")[1] + "'";		
		/*SELECTION HACK ENDS*/
		
		Cursor cursor = getContext().getContentResolver().query(mUri, null, mSelection, null, mSortOrder);
        
        if (cursor != null) 
        {
        	/* Register an observer to be notified when the content changes */
            cursor.getCount();
            registerContentObserver(cursor);
        }
        return cursor;		
	}
	
	/*We need to quickly find out what the current round of the mentioned event is from the feed, we do that by using the constructed feed name: "feed_draws_detail_EVENTID" and save it in memory*/
	public void setDefaultRoundSelection()
	{
		try
		{
			GenericProviderContract con = CompoundFeedProviderContract.newInstance(getContext().getContentResolver(), MyContentProvider.CONTENT_URI, "feed_draws_detail", DrawsDetailItem.class, DrawsDetailItem.Fields.values());
			
			ContentValues cv = new ContentValues(2);
			cv.put(DrawsDetailItem.class.getSimpleName() + "_" + DrawsDetailItem.Fields.eventID.name(), fakefeedname.split("_")[1]);
			int[] idfields = new int[1]; idfields[0] = DrawsDetailItem.Fields.matchID.ordinal();			
			((CompoundFeedProviderContract)con).initialize(cv, idfields);
			
			
			GenericStringsItem item = con.getItemByFieldValue(DrawsDetailItem.Fields.roundName.name(), "1", DrawsDetailItem.class);
			roundselection = Integer.parseInt(item.getField(DrawsDetailItem.Fields.currentRound));
		}
		catch(Exception e)
		{}
	}	
}

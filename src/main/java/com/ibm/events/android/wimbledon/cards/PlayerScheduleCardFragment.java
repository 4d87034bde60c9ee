/*
 * Turns the card into a shortcut to a player's details. initiateCursorLoader restarts a loader
 * keyed on "feed_players".hashCode() with a WHERE clause, and onCreateLoader builds the matching
 * GenericCursorLoader. onLoadFinished opens the first returned player through PlayersActivity and
 * records a page view. The mLoadRequested flag ties each result to an explicit request, so a
 * redelivered cursor does not open the detail again.
 */
package com.ibm.events.android.wimbledon.cards;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.activity.PlayersActivity;

public class PlayerScheduleCardFragment extends BlogCardFragment
{
    /**
     * Set when a load starts and cleared on the first result that has rows.
     */
    private boolean mLoadRequested = false;
    
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data)
    {
    	// A result with no rows leaves the flag set, so the next non-empty delivery still opens
    	// the detail.
    	if (mLoadRequested && data != null && data.getCount() >= 1)
    	{
    		mLoadRequested = false;
    		try
    		{
    			data.moveToFirst();
    			SimpleItem newitem = SimpleItem.createInstanceFromCursor(data);
    			// The host must be a PersistActivity with a PersistApplication. Otherwise a cast
    			// fails, and the exception is swallowed.
    			if (PlayersActivity.useNewPlayerDetail()) PlayersActivity.loadPlayerDetail((PersistActivity)this.getActivity(), newitem);
    			else PlayersActivity.loadPlayerDetailOLD((PersistActivity)this.getActivity(), newitem);
    			PersistApplication pa = (PersistApplication) (this.getActivity().getApplication());
				MeasurementObject mo = pa.getMeasurementObject();
				mo.doTrackPageView("Card:Player Schedule", item.getField(SimpleItem.Fields.id));
    		}
    		catch (Exception e) {}
    	}
    }	
	
	@Override
    public void initiateCursorLoader(String type)
    {
    	Bundle b = new Bundle();
		String where = "SimpleItem_id = 'player'";
		b.putString("WHERE", where);
		// Set before restarting the loader so that a result delivered for this request is
		// accepted.
		mLoadRequested = true;
		getLoaderManager().restartLoader("feed_players".hashCode(), b, this);
    }
    
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args)
    {
        // Only the feed_players id is served, and any other id throws.
        if (id == "feed_players".hashCode())
        {
            return new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_players");
        }
        else
        {
			throw new UnsupportedOperationException("ID was not found " + id );
        }
    }  
}

/*
 * Builds a cursor loader whose URI is the base URI with the feed name and the tournament day's id
 * appended as path segments, replacing the mUri set by the base constructor.
 */
package com.ibm.events.android.core.scores;

import android.content.Context;
import android.net.Uri;

import com.ibm.events.android.core.GenericCursorLoader;

public class ScoringCursorLoader extends GenericCursorLoader 
{
    public ScoringCursorLoader(Context context, Uri uri, String selection, String sortOrder,
    		String feedName, TennisTournamentDayItem item ) 
    {
        super(context, uri, selection, sortOrder, feedName);
        
        Uri.Builder builder = uri.buildUpon();
        builder.appendPath(feedName);
        builder.appendPath(item.getField(TennisTournamentDayItem.Fields.id));
        mUri = builder.build();
    }
}

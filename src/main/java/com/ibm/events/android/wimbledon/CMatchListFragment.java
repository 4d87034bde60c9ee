/*
 * Shows match-score rows filtered by a day and an event code that the host activity's navigation
 * supplies. initiateCursorLoader checks for a network, clears the list and restarts the
 * "feed_cmatch" loader. It passes a WHERE clause from getWhereClause, which first asks the
 * activity for the current filter and day item. onCreate parses the event-code-to-name map from
 * settings, and onLoadFinished gives the adapter the display name of the current filter.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.fragment.ScoresListFragment;

import java.util.Properties;

public class CMatchListFragment extends ScoresListFragment
{
	private SimpleItem dayitem = null;
	public Properties eventcodemap = new Properties();
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Settings hold comma-separated code=name pairs; the default yields a single mapping ALL
		// -> All Matches.
		String[] eventstrings = PersistApplication.getSettingsString(getActivity(), "id_eventcodes", "ALL=All Matches").split(",");
		for(int i=0;i<eventstrings.length;i++)
		{
			String[] e = eventstrings[i].split("=");
			eventcodemap.put(e[0], e[1]);
		}
	}
	private String getFilterName(String code)
	{
		String s = null;
		try
		{
			if(code==null)code="ALL";
			// A code absent from the map falls back to itself, so "XS" is shown as "XS".
			s = eventcodemap.getProperty(code, code);
		}
		catch(Exception e){}
	    return s;
	}
	@Override
    public void onLoadFinished(Loader<Cursor> cloader, Cursor cursor)
    {
		super.onLoadFinished(cloader, cursor);
		try
		{
			((ScoresCursorAdapter)lfh.getListAdapter()).cmatchfilter = getFilterName(defaultfilter);
		}
		catch(Exception ig){}
    }
	// scores specific cursor loader
    @Override
	public void initiateCursorLoader(String type)
	{
    	// check the user has a network available
		if(!PersistApplication.hasNetworkConnection(getActivity()))
		{
			MyApplication.showNoInternetWarning(this, null);
		}
		else
		{
			firstload = true;
			lfh.setListAdapter(null);
			lfh.setOnScrollListener(null);
			Bundle b = new Bundle();
			b.putString("WHERE", getWhereClause());
			// The loader id is the feed name's hash; onCreateLoader builds a loader only for this
			// id and returns null for any other.
			getLoaderManager().restartLoader("feed_cmatch".hashCode(), b, this);
		}
	}
    @Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args)
	{
		super.onCreateLoader(id, args);
		return id == "feed_cmatch".hashCode() ? new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_cmatch") : null;
	}
    @Override
	public String getWhereClause()
	{	
		// Refreshes defaultfilter and dayitem, which the checks below read.
		getFilterFromActivity();
		String filterstring = "";
		if(favonly)
		{
			filterstring = " AND " + getFilterString();
		}
		String whereclause = SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.type.name() + " = 'match'";
		// Both a filter and a day are required; otherwise the clause matches search = 'INVALID' so
		// the list stays empty.
		if(defaultfilter!=null && dayitem!=null)
		{
			if(defaultfilter!=null)
			{
				whereclause+= " AND ";
				// restrict to the selected day
				whereclause += SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.search.name() + " LIKE '%day_" + dayitem.getField(SimpleItem.Fields.id) + ",%'";
				// now check the event code filter
				if(!defaultfilter.equals("ALL"))
				{
					whereclause+= " AND ";
					// A filter of "LS" adds LIKE '%event_LS,%'; "ALL" adds no event restriction.
					whereclause += SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.search.name() + " LIKE '%event_" + defaultfilter + ",%' ";
				}
			}
			// The favourites restriction is applied only when a day and filter are set.
			whereclause+=filterstring;
		}
		else
		{
			// no item selected, dont show anything
			whereclause+= " AND ";
			whereclause += SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.search.name() + " = 'INVALID'";
		}
		return whereclause;
	}
    @Override
    public void getFilterFromActivity()
    {
    	try
    	{
    		// the filter and the day item are supplied by the activity's nav
    		PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getNavFilter");
    		fm.sendMessage(this);
    		// If anything throws, the update stops there and any unassigned field keeps its
    		// earlier value.
    		defaultfilter = fm.response;
    		dayitem = (SimpleItem)fm.item;
    	}
    	catch(Exception e)
    	{
    		// do nothing for now
    	}
    }
    @Deprecated
	public static String makeCMatchDayFeed(Context c, String feedurl, String day)
	{
		// With the default setting and day "3", the result is "60 <feedurl> feed_cmatch_3".
		String ret = PersistApplication.getSettingsString(c, "time_reload_cmatch", "60");
		ret+=" " + feedurl + " ";
		ret+= "feed_cmatch_" + day;
		return ret;
	}
}

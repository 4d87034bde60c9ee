/*
 * Lists the matches for one day and event, using the day item and event filter that the host
 * activity returns for getNavFilter. onCreate builds a map from event codes to display names out
 * of a settings string. After each load, the adapter gets the display name of the current filter.
 * getWhereClause turns the filter into conditions on the SimpleItem type and search columns for
 * the feed_cmatch loader.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.adapter.ScoresCursorAdapter;

import java.util.Properties;

public class CMatchListFragment extends ScoresListFragment {

	/**
	 * Day chosen in the navigation; it is set together with defaultfilter from the same activity
	 * reply.
	 */
	private SimpleItem dayitem=null;

	public Properties eventcodemap = new Properties();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Entries are comma-separated code=name pairs. Each entry must contain '=', or e[1] is out
		// of range.
		String[] eventstrings= PersistApplication.getSettingsString(getActivity(), "id_eventcodes", "ALL=All Matches").split(",");
		for(int i=0;i<eventstrings.length;i++) {
			String[] e = eventstrings[i].split("=");
			eventcodemap.put(e[0],e[1]);
		}
		
	}

	
	private String getFilterName(String code) {
		String s = null;
		try {
			if (code == null) {
				code = "ALL";
			}
			// Null means ALL, and a code with no mapping maps to itself. With the default setting,
			// ALL gives All Matches and LS gives LS.
			s = eventcodemap.getProperty(code,code);
		}
		catch (Exception e) {};
		return s;
	}
	
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);
		try {
			((ScoresCursorAdapter)lfh.getListAdapter()).cmatchfilter =getFilterName(defaultfilter);
		}
		catch (Exception e) {};
	}

	public void initiateCursorLoader(String loadertype) {		
		firstload = true;
		lfh.setListAdapter(null);
		lfh.setOnScrollListener(null);
		Bundle b;
		b= new Bundle();
		b.putString("WHERE", getWhereClause());
		// Unlike the blog list, this restarts the loader without a network check.
		getLoaderManager().restartLoader("feed_cmatch".hashCode(), b, this);				
	}

	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		super.onCreateLoader(id, args);
		 if( id == "feed_cmatch".hashCode() ) {
			    return new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI,
			            args.getString("WHERE"),null, "feed_cmatch");
		 }
	    else {
		    // Other ids get null rather than an exception.
		    return null;
	    }	 
	}

		
	public String getWhereClause() {
		getFilterFromActivity();
		String filterstring = "";
		if (favonly) {
			filterstring = " AND "+getFilterString();
		}
	    String whereclause = SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.type.name()+" = '"
	            + "match"+"'";
	    // Both values are required. With filter LS and day id 3, the clause becomes type = 'match'
	    // AND search LIKE '%day_3,%' AND search LIKE '%event_LS,%', with the favourites condition
	    // appended last. The trailing comma in each pattern keeps day_3 from also matching day_31.
	    if (defaultfilter != null && dayitem != null) {
	    	if (defaultfilter != null) {
	    		whereclause = whereclause+" AND ";
	    		whereclause = whereclause+SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.search.name()+" LIKE '%day_"+dayitem.getField(SimpleItem.Fields.id)+",%'";
		    	if (!defaultfilter.equals("ALL")) {
		    		whereclause = whereclause+" AND ";
		    		whereclause = whereclause+SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.search.name()+" LIKE '%event_"+defaultfilter+",%' ";
		    	}
	    	}
	        return whereclause+filterstring;	
	    }
	    else {
	    	// Without a filter or a day, the clause matches only rows whose search value is
	    	// INVALID, and the favourites condition is not added.
	    	whereclause = whereclause+" AND ";
		    whereclause = whereclause+SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.search.name()+" = 'INVALID'";
	    	return whereclause;	
	    }
	}

	public void getFilterFromActivity() {
		try {
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getNavFilter");
			fm.sendMessage(this);
			defaultfilter = (String)fm.response;
			dayitem = (SimpleItem)fm.item;		
		}
		catch(Exception e) {};
	}
	
	@Deprecated
	public static String makeCMatchDayFeed(Context c, String feedurl, String day) {
	      // With the default reload setting, feed URL u and day 2 give "60 u feed_cmatch_2".
	      String ret = PersistApplication.getSettingsString(c,"time_reload_cmatch", "60");
	      ret = ret + " " + feedurl + " ";
	      ret = ret+"feed_cmatch_"+day;
	      return ret;
	}
	
}

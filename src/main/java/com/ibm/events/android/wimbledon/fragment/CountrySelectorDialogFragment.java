/*
 * Dialog that lists the distinct countries found in player data and reports the user's choice back
 * to the host activity. initiateCursorLoader restarts a loader whose cursor comes from the
 * DISTINCT_COUNTRIES path of the content provider, sorted by country name and then code.
 * onLoadFinished copies its rows into a CountryAdapter. A click sends the chosen CountryItem to
 * the activity as an onItemClick FragmentMessage and closes the dialog; dismissal then sends a
 * dismiss message with no item. The list, empty-view and adapter helpers look up their views by id
 * on each call and swallow failures, so calls made before the view exists have no effect.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistDialogFragment;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.players.TennisPlayerItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.R;

public class CountrySelectorDialogFragment extends PersistDialogFragment implements AdapterView.OnItemClickListener {

	public static final String GETITEM = "getitem";

	public static final String DISMISS = "dismiss";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Dialog without a title bar, using the app's custom dialog theme.
		setStyle(STYLE_NO_TITLE, R.style.ThemeCustomDialog);
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View ret = inflater.inflate(R.layout.countries_dlg_frag, container,false);
		return ret;
	}

	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		super.onCreateLoader(id, args);
	    // The loader id is the hash of feed_fake_countries, while the loader's feed name is
	    // feed_players, which onLoadFinished checks.
	    if(id == "feed_fake_countries".hashCode() ) {
	    	String prefix = TennisPlayerItem.class.getSimpleName()+"_";
		    return new GenericCursorLoader(getActivity(), Uri.withAppendedPath(MyContentProvider.CONTENT_URI,"DISTINCT_COUNTRIES"),null,prefix+TennisPlayerItem.Fields.mCountryName.name()+","+prefix+TennisPlayerItem.Fields.mCountry.name()+" ASC",
		            	"feed_players");
		 }
	    else {
		    throw new UnsupportedOperationException("ID was not found " + id);
	    }	 
	}


	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		if (data != null) {
			if (data.isClosed()) {
				// A cursor that arrives already closed triggers a reload instead of being read.
				loader.onContentChanged();
			}
			else if (((GenericCursorLoader)loader).getFeedName().equals("feed_players")) {
				setListViewCursor(data);
			}
		}
	}
	
	public void onLoaderReset(Loader<Cursor> data) {
		super.onLoaderReset(data);
	}
	

	private void setListViewCursor(Cursor cursor) {
		try {
		    CountryAdapter adapter = new CountryAdapter(getActivity().getApplicationContext(),0);
    		// Column 0 becomes the code and column 1 the name. Rows for which isNullItem is true
    		// are left out. The cursor is read in place and left open.
    		cursor.moveToFirst();
    		while (!cursor.isAfterLast()) {
        		CountryItem item = new CountryItem(cursor.getString(0),cursor.getString(1)); 
        		if (!item.isNullItem()) {
        			adapter.add(item);
        		}
        		cursor.moveToNext();
    		}
    		setListAdapter(adapter);
	 		getListView().setOnItemClickListener(this);
		}
		catch (Exception e) {};
	}
	
	public void initiateCursorLoader(String loadertype) {		
		getLoaderManager().restartLoader("feed_fake_countries".hashCode(), null, this);				
	}
	
	
	
    private View getEmptyView() {
    	View view = null;
    	try {
        	view = getView().findViewById(android.R.id.empty); 
    	}
    	catch (Exception e) {};
    	return view;
    }
	
	
	public ListView getListView() {
		ListView view = null;
		try {
			view = (ListView)getView().findViewById(android.R.id.list); 
		}
		catch (Exception e) {};
		return view;
	}
	
	public ListAdapter getListAdapter() {
		ListAdapter adapter=null;
		try {
			ListView view = getListView();
			adapter = view.getAdapter();
		}
		catch (Exception e) {};
		return adapter;
	}

	public void setSelection(int position) {
		try {
			ListView view = getListView();
			view.setSelection(position);
		}
		catch (Exception e) {};
	}
	
	public void setListAdapter(ListAdapter adapter) {
		try {
			// when there is nothing to list, show a message instead
			View empty = getEmptyView();
			ListView list = getListView();
			if (empty != null) {
				// A null adapter shows the loading text and an adapter with no rows shows the
				// empty text. If the layout has no empty view, only the adapter is set.
				if (adapter== null || adapter.getCount() < 1) {
					empty.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);
					if (empty instanceof android.widget.TextView) {
						if (adapter== null)
						{
							((TextView)empty).setText(R.string.loading);
						}
						else
						{
							((TextView)empty).setText(R.string.empty);
						}
					}
				}
				else {
					empty.setVisibility(View.GONE);
					list.setVisibility(View.VISIBLE);
				}
			}
    		list.setAdapter(adapter);
		}
		catch (Exception e) {};
	}
	
	public void setOnScrollListener(AbsListView.OnScrollListener sl) {
		try {
			ListView lv = getListView();
			lv.setOnScrollListener(sl);			
		}
		catch (Exception e) {};
	}
	
	public void notifyDataSetChanged() {
		try {
			// Works only for ArrayAdapter-based lists; any other adapter throws, and the exception
			// is ignored.
			ArrayAdapter<?> adapter = (ArrayAdapter<?>)getListAdapter();
			adapter.notifyDataSetChanged();
			switchEmptyView(adapter);
		}
		catch (Exception e) {};
	}

	public void switchEmptyView(ListAdapter adapter) {
		try {
			// when there is nothing to list, show a message instead
			View empty = getEmptyView();
			ListView list = getListView();
			if (empty != null) {
				if (adapter== null || adapter.getCount() < 1) {
					empty.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);
					if (empty instanceof android.widget.TextView) {
						if (adapter== null)
						{
							((TextView)empty).setText(R.string.loading);
						}
						else
						{
							((TextView)empty).setText(R.string.empty);
						}
					}
				}
				else {
					empty.setVisibility(View.GONE);
					list.setVisibility(View.VISIBLE);
				}
			}
    		// Same visibility rules as setListAdapter, but the adapter is attached again only when
    		// it differs from the one already set.
    		if (list.getAdapter() != adapter) {
    			list.setAdapter(adapter);
    		}
		}
		catch (Exception e) {};
	}


	public String getFeedUrl(String feedname) {
		return null;
	}
	
	public static class CountryItem extends GenericStringsItem {

		public CountryItem(String countrycode, String countryname) {
			super(countrycode);
			// A missing or empty name falls back to the code. For example, code GBR with no name
			// gets the name GBR, and its composite string is GBR,GBR.
			if (countryname == null || countryname.length() <1 ) {
				countryname =countrycode;
			}
			setField(Fields.countryname, countryname);
		}	
		
		public int getFieldCount() {
			return Fields.values().length;
		}

		public String getCompositeString() {
			return getField(Fields.countrycode)+
					","+
					getField(Fields.countryname);
		}
		public enum Fields {
			countrycode,
			countryname
		}		
		
	}
	


	public static class CountryAdapter extends ArrayAdapter<GenericStringsItem> {

		public CountryAdapter(Context context, int textViewResourceId) {
			super(context,textViewResourceId);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
				GenericStringsItem item = (GenericStringsItem)getItem(position);
				// Each call inflates a fresh row and shows field 1, the position of countryname in
				// Fields.
				View v =  LayoutInflater.from(getContext()).inflate(
		                      MyApplication.overrideResourceSelection(R.layout.countries_list_item,getContext()), parent, false);
				((TextView)v.findViewById(R.id.text)).setText(item.getField(1));
				return v;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			CountryItem item = (CountryItem)this.getListAdapter().getItem(position);
			// The activity receives the selected item first; dismiss follows, so onDismiss sends
			// its own dismiss message after this one.
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(item, "onItemClick");
			fm.sendMessage(this);
			dismiss();
		}
		catch (Exception e) {};
	}

	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		try {
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(null, "dismiss");
			fm.sendMessage(this);
		}
		catch (Exception e) {};
	}
	
	
	
}

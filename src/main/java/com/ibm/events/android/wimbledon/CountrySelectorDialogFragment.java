/*
 * Shows a dialog listing the distinct countries from the players feed and reports the one the user
 * picks. A loader keyed by the hash of "feed_fake_countries" queries the DISTINCT_COUNTRIES path,
 * ordered by country name and then code. Its rows become CountryItems in an adapter set on the
 * list inside the inflated layout. A click sends the item to the host as an "onItemClick"
 * FragmentMessage and dismisses the dialog, and each dismissal then sends a DISMISS message with
 * no item. The list helpers look up android.R.id.list and android.R.id.empty and swallow
 * exceptions, so they do nothing before the view exists.
 */
package com.ibm.events.android.wimbledon;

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

public class CountrySelectorDialogFragment extends PersistDialogFragment implements AdapterView.OnItemClickListener {
	
	public final static String GETITEM = "getitem";
	public final static String DISMISS = "dismiss";
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Removes the dialog title and applies the custom dialog theme.
		setStyle(STYLE_NO_TITLE, R.style.ThemeCustomDialog);
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View ret = inflater.inflate(R.layout.countries_dlg_frag, container, false);
		return ret;
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		super.onCreateLoader(id, args);
		// Only this loader id is handled, and any other id throws. initiateCursorLoader restarts
		// the loader with this same id.
		if (id == "feed_fake_countries".hashCode()) {
			String prefix = TennisPlayerItem.class.getSimpleName() + "_";
            return new GenericCursorLoader(getActivity(),
            			Uri.withAppendedPath(MyContentProvider.CONTENT_URI, "DISTINCT_COUNTRIES"),
            			null, 
            			prefix + TennisPlayerItem.Fields.mCountryName.name()
            				+ "," + prefix + TennisPlayerItem.Fields.mCountry.name() + " ASC",
            			"feed_players");
		}
		throw new UnsupportedOperationException("ID was not found " + id);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		if (data != null) {
			// A closed cursor cannot be read, so the loader is told its content changed and
			// reloads. Only a loader whose feed name is feed_players fills the list.
			if (data.isClosed()) {
				loader.onContentChanged();
			} else {
				if (((GenericCursorLoader) loader).getFeedName().equals("feed_players")) {
					setListViewCursor(data);
				}
			}
	    }
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		super.onLoaderReset(loader);
	}
	
	/**
	 * Reads column 0 as the country code and column 1 as the name. Items that report themselves as
	 * null items are skipped. Any exception leaves the list as it was.
	 */
	private void setListViewCursor(final Cursor cursor) {
		try {
			final CountryAdapter adapter = new CountryAdapter(getActivity().getApplicationContext(), 0);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				CountryItem item = new CountryItem(cursor.getString(0), cursor.getString(1));
				if (!item.isNullItem()) adapter.add(item);
				cursor.moveToNext();
			}
			setListAdapter(adapter);
			getListView().setOnItemClickListener(this);
			
		} catch (Exception e) {
			// nothing to do
		}
	}
	
	@Override
	public void initiateCursorLoader(final String query) {
		// The query argument is ignored; this always restarts the same countries loader.
		getLoaderManager().restartLoader("feed_fake_countries".hashCode(), null, this);
	}
	private View getEmptyView() {
		View view = null;
		try {
			view = (View) getView().findViewById(android.R.id.empty);
		}
		catch(Exception e) {} // nothing to do
		return view;
	}
	public ListView getListView() {
		ListView view = null;
		try {
			view = (ListView) getView().findViewById(android.R.id.list);
		}
		catch(Exception e) {} // nothing to do
		return view;
	}
	public ListAdapter getListAdapter() {
		ListAdapter adapter = null;
		try {
			adapter = getListView().getAdapter();
		}
		catch(Exception e) {} // nothing to do
		return adapter;
	}
	public void setSelection(int position) {
		try {
			getListView().setSelection(position);
		}
		catch(Exception e) {} // nothing to do
	}
	/**
	 * A null adapter shows the loading text and an empty one shows the empty text, with the list
	 * hidden in both cases. Otherwise the list is shown. With no empty view, only the adapter is
	 * set.
	 */
	public void setListAdapter(ListAdapter adapter) {
		try {
			View empty = getEmptyView();
			ListView list = getListView();
			if (empty != null) {
				if (adapter == null || adapter.getCount() < 1) {
					empty.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);
					if (empty instanceof TextView) {
						if (adapter == null) {
							((TextView) empty).setText(R.string.loading);
						} else {
							((TextView) empty).setText(R.string.empty);
						}
					}
				} else {
					empty.setVisibility(View.GONE);
					list.setVisibility(View.VISIBLE);
				}
			}
			list.setAdapter(adapter);
		}
		catch(Exception e) {} // nothing to do
	}
	
	public void setOnScrollListener(AbsListView.OnScrollListener sl) {
		try {
			ListView lv = getListView();
			lv.setOnScrollListener(sl);
		}
		catch(Exception e) {} // nothing to do
	}
	
	public void notifyDataSetChanged() {
		try {
			// The cast assumes an ArrayAdapter. Another adapter type throws, and the exception is
			// swallowed.
			ArrayAdapter<?> adapter = (ArrayAdapter<?>) getListAdapter();
			adapter.notifyDataSetChanged();
			switchEmptyView(adapter);
		}
		catch(Exception e) {} // nothing to do
	}
	
	public void switchEmptyView(final ListAdapter adapter) {
		try {
			View empty = getEmptyView();
			ListView list = getListView();
			if (empty != null) {
				if (adapter == null || adapter.getCount() < 1) {
					empty.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);
					if (empty instanceof TextView) {
						if (adapter == null) {
							((TextView) empty).setText(R.string.loading);
						} else {
							((TextView) empty).setText(R.string.empty);
						}
					}
				} else {
					empty.setVisibility(View.GONE);
					list.setVisibility(View.VISIBLE);
				}
			}
			// The list is rebound only when the adapter actually differs from the current one.
			if (list.getAdapter() == adapter) {
				// nothing more need be done - adapter is already set
			} else {
				list.setAdapter(adapter);
			}
		}
		catch(Exception e) {} // nothing to do
	}

	public String getFeedUrl(final String query) {
		return null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			CountryItem item = (CountryItem) getListAdapter().getItem(position);
			// The item message is sent before dismiss(), so the host receives the choice ahead of
			// the DISMISS message from onDismiss. The cast assumes the adapter holds CountryItems.
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(item, "onItemClick");
			fm.sendMessage(this);
			dismiss();
			
		} catch (Exception e) {
			// nothing to do
		}
	}
	
	@Override
	public void onDismiss (DialogInterface dialog) {
		super.onDismiss(dialog);
		try {
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(null, DISMISS);
			fm.sendMessage(this);
			
		} catch (Exception e) {
			// nothing to do
		}
	}
	
	public static class CountryAdapter extends ArrayAdapter<GenericStringsItem> {
		
		public CountryAdapter(Context context, int textViewResourceId) {
			super(context, textViewResourceId);
		}
		
		/**
		 * Each row shows field 1, the country name. The row layout may be swapped by
		 * MyApplication.overrideResourceSelection.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Context c = getContext();
			GenericStringsItem item = getItem(position);
		    LayoutInflater inflater = LayoutInflater.from(c);
		    int resource = MyApplication.overrideResourceSelection(R.layout.countries_list_item, c);
		    View v = inflater.inflate(resource, parent, false);
		    TextView name = (TextView) v.findViewById(R.id.text);
			name.setText((CharSequence) item.getField(1));
		    return v;
		}
	}
	
	public static class CountryItem extends GenericStringsItem {
		public enum Fields {
			countrycode, countryname
		}
		/**
		 * The code is handed to the superclass constructor, and the name falls back to the code
		 * when null or empty. For example, ("FRA", "") stores the name "FRA", and
		 * getCompositeString then gives "FRA,FRA".
		 */
		public CountryItem(final String countrycode, final String countryname) {
			super(countrycode);
			String s = countryname;
			if (countryname == null || countryname.length() < 1) s = countrycode;
			setField(Fields.countryname, s);
		}
		@Override
		public int getFieldCount() {
			return Fields.values().length;
		}
		public String getCompositeString() {
			return getField(Fields.countrycode) + "," + getField(Fields.countryname);
		}
	}
}

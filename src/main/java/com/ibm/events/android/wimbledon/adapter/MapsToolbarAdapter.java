/*
 * Shows a fixed set of map toolbar buttons in a list-style widget. Each button is a MapButtonItem
 * that holds four string fields: label, enabled flag, disabled message and icon resource id. The
 * item also builds its own row view, and the adapter's getView passes each position to the item at
 * that position. The constructor fills the list in display order, and removeLastItem drops the
 * final button, which getCount then reflects.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.wimbledon.MyMapsItem;
import com.ibm.events.android.wimbledon.R;

import java.util.Vector;

public class MapsToolbarAdapter implements ListAdapter {

	/**
	 * Display order is insertion order, and list positions index straight into this vector.
	 */
	private Vector<MapButtonItem> items = null;

	/**
	 * Initialize map toolbar items
	 */
	public MapsToolbarAdapter() {
		// Eight buttons are added in this exact order. Each label is also passed to MyMapsItem to
		// look up that button's icon.
		items = new Vector<MapButtonItem>();
		items.add(new MapButtonItem("3"));
		items.add(new MapButtonItem("6"));
		items.add(new MapButtonItem("4"));
		items.add(new MapButtonItem("8"));
		items.add(new MapButtonItem("0"));
		items.add(new MapButtonItem("5"));
		items.add(new MapButtonItem("1"));
		items.add(new MapButtonItem("9"));
	}
	
	/**
	 * Remove the last item from the toolbar
	 */
	public void removeLastItem() {
		// The guard makes a call on an already empty list do nothing instead of throwing.
		if(items.size()>0) {
			items.remove(items.size() - 1);
		}
	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	public int getItemViewType(int pos) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View bv = null;
		try {
			// An out-of-range position, a failed cast or a failed inflate is caught here, so
			// getView returns null in those cases.
			bv = ((MapButtonItem) getItem(position)).getView(position, convertView, parent);
		} catch(Exception ex) {}
		return bv;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public static class MapButtonItem extends GenericStringsItem {

		@Override
		public int getFieldCount() {
			// Returns 4, the number of Fields constants, so adding a constant to the enum grows
			// the count with it.
			return Fields.values().length;
		}

		public enum Fields {
			buttonlabel, enabled, disabledmessage, icondrawable;
		};

		public MapButtonItem(String label) {
			// The icon resource is resolved once, at construction, from the label.
			this(label, new MyMapsItem().getIconResource(label));
		}

		/**
		 * Every value is stored as a string. The enabled flag is "true", the disabled message
		 * starts empty and the icon id is kept in decimal form, which getMapMarker parses back.
		 */
		private MapButtonItem(String label, int icond) {
			setField(Fields.buttonlabel, label);
			setField(Fields.enabled, Boolean.toString(true));
			setField(Fields.disabledmessage, "");
			setField(Fields.icondrawable, Integer.toString(icond));
		}

		/**
		 * Returns the button label
		 */
		@Override
		public String toString() {
			return getField(Fields.buttonlabel);
		}

		/**
		 * Disable a button and provide a reason
		 * @param message
		 */
		public void disable(String message) {
			// Only the stored fields change here. getView in this class reads just the icon field.
			setField(Fields.enabled, Boolean.toString(false));
			setField(Fields.disabledmessage, message);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View v = null;
			try {
				// A new view is inflated on each call and convertView is not reused. Passing
				// attachToRoot as false leaves adding the view to the parent list.
				v = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.maps_toolbar_item, parent, false);
				ImageView iv = (ImageView)v.findViewById(R.id.icon);
				
				// set the pin image
				int icondrawable = getMapMarker();
				// Zero means no usable icon id, so the image from the layout stays as it is.
				if(icondrawable!=0) {
					iv.setImageResource(icondrawable);
				}
			} catch(Exception ex) {}	
			return v;
		}
		
		public int getMapMarker() {
			int icondrawable = 0;
			try {
				// A missing or non-numeric field leaves the result at 0.
				icondrawable = Integer.parseInt(getField(MapButtonItem.Fields.icondrawable));
			} catch(Exception ex) {}
			return icondrawable;
		}

	}

}

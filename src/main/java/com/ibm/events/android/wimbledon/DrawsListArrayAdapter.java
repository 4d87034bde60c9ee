/*
 * Shows each DrawsItem as one text row holding its title field, inflating the draws list item
 * layout only when the list passes no recycled view.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItemAdapter;
import com.ibm.events.android.core.scores.DrawsItem;

public class DrawsListArrayAdapter extends GenericStringsItemAdapter {

	public DrawsListArrayAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		
		try {
			DrawsItem item=( DrawsItem)getItem(position);
			
			if (v == null) {
				LayoutInflater vi = LayoutInflater.from(getContext());
			
				v = vi.inflate(MyApplication.
						overrideResourceSelection(R.layout.draws_list_item,getContext()),parent,false);
			}
		
			// The inflated root has to be a TextView; if the cast or the item lookup fails, the
			// exception is swallowed and the view comes back without a new title.
			TextView ctv = (TextView)v;
			ctv.setText(item.getField(DrawsItem.Fields.title));

		} catch (Exception e) { }
		return v;
	}

}

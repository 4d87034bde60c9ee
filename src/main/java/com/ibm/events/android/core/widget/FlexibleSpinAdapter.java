/*
 * A spinner-style adapter over GenericStringsItem data; subclasses supply the label for each
 * position. It inflates one layout for the closed view and another for dropdown rows and sets
 * their text. The closed view gets the prefix only when the dropdown layout passed in equals
 * getDropDownTextResource(). Both view methods swallow any exception and return the view as it is,
 * which is null if inflation failed.
 */
package com.ibm.events.android.core.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class FlexibleSpinAdapter extends GenericStringsItemAdapter {

	private int textviewresource = 0;
	private int dropdowntextviewresource = 0;
	private String textprefix="";

	public FlexibleSpinAdapter(Context context, String prefix, int textviewresource,  int dropdowntextviewresource) {
		// ArrayAdapter gets resource 0 because this class inflates its own layouts.
		super(context, 0);
		this.textprefix=prefix;
		this.textviewresource=textviewresource;
		this.dropdowntextviewresource=dropdowntextviewresource;
	}

	/**
	 * This version also specifies alternative text resources.
	 * These values are currently ignored.
	 */
	@Deprecated
	public FlexibleSpinAdapter(Context context, String prefix, int textviewresource,  int dropdowntextviewresource, int abtextviewresource,  int abdropdowntextviewresource) {
		super(context, 0);
		this.textprefix=prefix;
		this.textviewresource=textviewresource;
		this.dropdowntextviewresource=dropdowntextviewresource;
	}

	public abstract String getDisplayText(int position);
	/**
	 * Dropdown rows show the display text unless a subclass overrides this.
	 */
	public String getDropdownText(int position) {return getDisplayText(position);}

	public abstract int getDropDownTextResource();
	
	@Override 
	public View getDropDownView(int position, View convertView, ViewGroup parent) { 
		View v = convertView; 
		try {
			if (v == null) { 
				LayoutInflater li = LayoutInflater.from(getContext());  
				v = li.inflate(dropdowntextviewresource,parent,false);  
			}
			// The layout root has to be a TextView; otherwise the cast fails and the view keeps
			// its old text.
			TextView tv = (TextView)v; 
			tv.setText(getDropdownText(position)); 
		}
		catch (Exception e) {
		}
		return v; 
	} 
	
	@Override 
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		try {
			if (v == null) { 
				LayoutInflater li = LayoutInflater.from(getContext()); 
				v = li.inflate(textviewresource,parent,false); 
			} 
			// Example: with prefix "Sort: ", label "Date" and a matching resource, the view shows
			// "Sort: Date"; otherwise it shows just "Date".
			if (dropdowntextviewresource==getDropDownTextResource()) ((TextView)v).setText(textprefix+getDisplayText(position));
			else ((TextView)v).setText(getDisplayText(position)); 
		}
		catch (Exception e) {
		}
		return v; 
	}
}

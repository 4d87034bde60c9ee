/*
 * Builds a MatrixCursor from a schedule string in which "|" separates rows and "~" separates
 * fields. Each row becomes a RadioScheduleItem, and its fields are added as a cursor row whose
 * columns are the Fields names.
 */
package com.ibm.events.android.wimbledon;

import android.database.MatrixCursor;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.Vector;

/**
 * Cursor over radio schedule items parsed from a "|" and "~" delimited schedule string
 *
 */
public class RadioScheduleListCursor extends MatrixCursor
{
	private RadioScheduleListCursor() 
	{
		super(getItemFieldNames());
	}

	protected RadioScheduleListCursor(String[] columnNames) 
	{
		super(columnNames);
	}

	private static String[] getItemFieldNames()
	{
		// The names follow ordinal order, so column i matches setField(i).
		String[] arr = new String[RadioScheduleItem.Fields.values().length];
		for (int i=0;i<arr.length;i++) {
			arr[i] = RadioScheduleItem.Fields.values()[i].toString();
		}
		return arr;
	}
	
	public static RadioScheduleListCursor createNew(String schedulestring)
	{
		RadioScheduleListCursor cursor = new RadioScheduleListCursor();
		for (GenericStringsItem item : getItemLines(schedulestring)) {
			try {
				// A row that fails to add is skipped rather than aborting the cursor.
				cursor.addRow(item.getFields());
			}
			catch(Exception e) {continue;}
		}
		return cursor;
	}
	
	private static Vector<GenericStringsItem> getItemLines(String schedulestring)
	{
		// Example: "a~b~c|d" gives two rows: a, b, c, four empty strings and then "0"; and d, five
		// empty strings and then "1". Elements beyond the sixth are dropped because the last field
		// is always the row index.
		String[] lines = schedulestring.split("\\|");
		Vector<GenericStringsItem> ret = new Vector<GenericStringsItem>();
		
		int i,j;
		String[] lineelements;
		for (i=0;i<lines.length;i++) {
			lineelements = lines[i].split("~");
			RadioScheduleItem item = new RadioScheduleItem();
			for (j=0;j<item.getFieldCount();j++) {
				if (j == (item.getFieldCount()-1)) {
					item.setField(j, Integer.toString(i)); //last entry is always based on relative index
				}
				else if (j<lineelements.length){
					item.setField(j, lineelements[j]);
				}
				else {
					item.setField(j, "");
				}
			}
			ret.add(item);
		}
		return ret;
	}
	
	

}

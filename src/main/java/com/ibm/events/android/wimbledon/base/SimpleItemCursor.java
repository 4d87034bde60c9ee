package com.ibm.events.android.wimbledon.base;

import android.database.MatrixCursor;

import com.ibm.events.android.core.SimpleItem;

import java.util.Arrays;

/**
 * Cursor with one column per SimpleItem field plus a trailing "_id" column, so CursorAdapter can
 * use it.
 */
public class SimpleItemCursor extends MatrixCursor{
	
	public SimpleItemCursor() {
		super(makeColumnNames());
	}

	//needs to have '_id' if using this in CursorAdapter class
	//the _id represents the item id field, so when getItemId is called it returns the 
	//_id
	
	private static String[] makeColumnNames(){
		// For 3 fields this gives 4 columns, with "_id" at index 3.
		String fields[]=new String[SimpleItem.Fields.values().length+1];
		
		int k;
		
		for (k=0; k<SimpleItem.Fields.values().length; k++){
			fields[k]=SimpleItem.Fields.values()[k].name();
		}
		
		fields[SimpleItem.Fields.values().length]="_id";
		
		return fields;
		
	}
	
	public void addItem(SimpleItem item){
		// copyOf pads the extra slot with null, and the line below fills it with the id.
		String values[]=Arrays.copyOf(item.mFields,SimpleItem.Fields.values().length+1);
		values[SimpleItem.Fields.values().length]=makeCursorId(item);
		
		addRow(values);
	}
	
	public void addItems(SimpleItem[] items){
		for (SimpleItem item : items){
			addItem(item);
		}
	}

	//By default, this is just the zeroeth field
	protected String makeCursorId(final SimpleItem item){
		// Subclasses override this when the first field is not a usable id.
		return item.mFields[0];
	}
	
}

/*
 * Builds an in-memory cursor over GenericStringsItem rows, where each row holds the item's fields
 * and then an "_id" column. Column names come either from the caller or from an item's field
 * count.
 */
package com.ibm.events.android.core;

import android.database.MatrixCursor;

public class GenericStringsItemListCursor extends MatrixCursor {

    public GenericStringsItemListCursor(String[] columnNames) {
    	super(appendId(columnNames,"_id"));
    }
    /**
     * For a field count of 3 this gives field_0, field_1, field_2, _id.
     */
    private static String[] makeNumericColumnIds(int fieldcount) {
        String arr[]=new String[fieldcount+1];
        for (int i=0; i<fieldcount; i++) {
        	arr[i]="field_"+Integer.toString(i);
        }
        arr[arr.length-1]="_id";
        return arr;
     }
    private static String[] appendId(String argv[], String id) {
        String arr[]=new String[argv.length+1];
        for (int i=0; i<argv.length; i++)
        	arr[i]=argv[i];
        arr[arr.length-1]=id;
        return arr;
     }
    public GenericStringsItemListCursor(GenericStringsItem item) {
    	super(makeNumericColumnIds(item.getFieldCount()));
    }
    public void addItem(GenericStringsItem item) {
    	try {
    		// getCount() before the add is the new row's zero-based index, so ids run "0", "1",
    		// and so on. Any exception from addRow, such as a field count that does not match the
    		// columns, is swallowed and no row is added.
    		addRow(appendId(item.getFields(),Integer.toString(getCount())));
    	} catch (Exception e) {}
    }
}

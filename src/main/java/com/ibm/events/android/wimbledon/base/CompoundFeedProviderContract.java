package com.ibm.events.android.wimbledon.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.BaseFeedStorageHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

/**
 * Wrapper for the ContentProviderContract that just provides a little extra handling
 * of compound feeds where multiple types of data can live in a single virtual feed.
 * In practice, it uses extra key filters so when deleting or assigning values,
 * only operates on a subset of records, rather than all records in the provider.
 */
public class CompoundFeedProviderContract extends GenericProviderContract {
	
	/** for adding to a list of paramaters, this filter is an exact match on a value */
	public final static int MATCH_TYPE_EQUALS = 0;
	
	/** for adding to a list of paramaters, this filter is a LIKE match on the value */
	public final static int MATCH_TYPE_LIKE = 1;
	
	/**
	 * basevalues serves as the delete filter and, with equals matching, as the values written into
	 * every inserted row.
	 */
	private ContentValues basevalues;  // the filter values and base values assigned  to all items
	private int[] idfields;  // fields that form combined unique key for a dataset using this contract
	private int matchtype = MATCH_TYPE_EQUALS;  // match type used in delete clause
	
	/**
	 * Protected constructor, use a static factory method to create instances.
	 */
	protected CompoundFeedProviderContract(ContentResolver resolver, Uri uri, String feedname, Class itemclass, 
			Enum[] fields, int batchSize) {
		super(resolver, uri, feedname, itemclass, fields, batchSize);
	}

	/**
	 * Static factory for creating ContentProvider contracts.
	 */
	synchronized public static CompoundFeedProviderContract newInstance(ContentResolver resolver, Uri uri, String feedname, 
			Class itemclass, Enum[] fields, int batchSize) {
		// A batch size of zero becomes 1; other values pass through unchanged.
		if (batchSize == 0) {
			// protect against having batch size of zero here
			batchSize = 1;
		}
		CompoundFeedProviderContract pc = new CompoundFeedProviderContract(resolver, uri, feedname, itemclass, fields, batchSize);
		return pc;
	}
	
	synchronized public static CompoundFeedProviderContract newInstance(ContentResolver resolver, Uri uri, 
			String feedname, Class itemclass, Enum[] fields) {
		// use a default value for the batch size
		return newInstance(resolver, uri, feedname, itemclass, fields, 15);
	}
	
	
	/**
	 * Must be called before deleteRelevant, valuesFromItem or updateRecords, which all read
	 * basevalues and idfields.
	 */
	public void initialize(ContentValues basevalues, int[] idfields) {
		this.basevalues = basevalues;
		this.idfields = idfields;
	}
	
	public void initialize(ContentValues basevalues, int[] idfields, int matchtype) {
		this.basevalues = basevalues;
		this.idfields = idfields;
		this.matchtype = matchtype;
	}
	
	/**
	 * Deletes only the records that match the base values.
	 */
	synchronized public int deleteRelevant() {
		String where = "";
		String values[] = new String[basevalues.size()];
		int vi = 0;

		// Each base value becomes one clause joined by AND; for example, two values give "a = ?
		// AND b = ?" with two arguments.
		String matcher = " = ?";
		if (matchtype == MATCH_TYPE_LIKE) {
			matcher = " LIKE ?";
		}
		
		Set<Map.Entry<String, Object>> s = basevalues.valueSet();
		Iterator<Map.Entry<String, Object>> i = s.iterator();
		while (i.hasNext()) {
			Map.Entry<String, Object> es = i.next();
			if (vi > 0) {
				where += " AND " + (String)es.getKey()+matcher;
			} else {
				where += (String)es.getKey()+matcher;
			}
			// Arguments are filled in the same iteration as the clauses, so keys and values stay
			// paired.
			values[vi++] = es.getValue().toString();
		}
		
		return mContentResolver.delete(mContentUri, where, values);
	}
	
	/** 
	 * Generate a content value object for the record passed in based on
	 * its key field values.
	 */
	public ContentValues valuesFromItem(GenericStringsItem item) {

		// create a hash value unique to the combination of these elements
		String hashstring = item.getClass().getCanonicalName();  // get base string from the type of class
		// The key is the class name followed by each id field's value; for example, "Foo" with
		// "12" and "ab" gives "Foo12ab". Its hashCode becomes the row id, so equal key fields map
		// to the same id.
		for (int field : idfields) {
			hashstring += item.getField(field);
		}
		ContentValues ret = item.getAsContentValues(mFields, mItemclass, hashstring.hashCode());
		// With LIKE matching, basevalues hold patterns, so they are not copied into the rows.
		if (matchtype == MATCH_TYPE_EQUALS) {
			ret.putAll(basevalues);
		}
		return ret;
	}
	
	/** 
	 * Override to delete relevant records matching keys, rather than all
	 * records in the Provider.
	 */
	@Override
	synchronized public void updateRecords(Context context, Vector<GenericStringsItem> items, Properties contentproviderexceptions) throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase {
		// very much like the superclass action, but custom logic for creating content values
		try{
			int count = items.size();
			ContentValues vals[] = new ContentValues[count];
			for (int i=0; i<count; i++) {
				GenericStringsItem item = items.get(i);
				ContentValues v = valuesFromItem(item);
				vals[i] = v;
			}
			// Only rows matching basevalues are cleared before the insert, so other data in the same
			// provider stays.
			deleteRelevant();
			if (doBulkInsert(mContentUri, vals, mBatchSize) < 0) {
				throw new RuntimeException("Unable to insert rows");
			}
			
		}catch(Exception e) {
			// Errors while building or inserting are printed and rethrown to the caller; a delete
			// already done is not undone.
			e.printStackTrace();
			if (e instanceof BaseFeedStorageHelper.DetailedErrorMessageExceptionBase) {
				throw (BaseFeedStorageHelper.DetailedErrorMessageExceptionBase) e;
			}
			throw new RuntimeException(e);
		}
	}
}

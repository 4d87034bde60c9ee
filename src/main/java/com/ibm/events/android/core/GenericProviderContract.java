package com.ibm.events.android.core;

import android.annotation.TargetApi;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.ibm.events.android.core.feed.BaseDefaultHandler;
import com.ibm.events.android.core.feed.BaseFeedStorageHelper;
import com.ibm.events.android.core.feed.DataDownloaderService;
import com.ibm.events.android.core.feed.FeedHashItem;
import com.ibm.events.android.core.feed.FeedProcessor;
import com.ibm.events.android.core.feed.JsonFeedHandler;
import com.ibm.events.android.core.feed.JsonFeedProcessor;
import com.ibm.events.android.core.feed.XmlFeedProcessor;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

// This is a helper class for a generic content provider.
// It provides all the insert, delete and sync methods for items, which are inserted/updated/sync'd using a
// content Provider.
public class GenericProviderContract {
	
    public static final String PRIMARY_KEY_NAME = "_id";
    public static final int DEFAULT_BATCH_SIZE = 15;
    
    
    public String mFeedname;
    public android.content.ContentResolver mContentResolver;
    public Uri mContentUri;
    public Class mItemclass;
    public Enum[] mFields;
    protected int mBatchSize = DEFAULT_BATCH_SIZE;
    

	
    protected GenericProviderContract(ContentResolver resolver, Uri baseuri, String feedname, Class itemclass, Enum[] itemfields, int batchsize) {
    	mContentResolver = resolver;
        mFeedname = feedname;
        // Each feed gets its own path segment under the base URI, e.g. feed "news" gives
        // <base>/news.
        mContentUri = baseuri.buildUpon().appendPath(mFeedname).build();
        mItemclass = itemclass;
        mFields = itemfields;
        mBatchSize = batchsize;
    }

    


    public static synchronized GenericProviderContract newInstance(ContentResolver resolver, Uri baseuri, String feedname, Class itemclass, Enum[] itemfields, int batchsize) 
    {
    	// A zero batch size would make every chunk empty, so one row per chunk is the minimum.
    	if (batchsize==0) {
    		batchsize=1;
    	}
    	return new GenericProviderContract(resolver, baseuri, feedname, itemclass, itemfields, batchsize);
    }


    public static synchronized GenericProviderContract newInstance(ContentResolver resolver, Uri baseuri, String feedname, Class itemclass, Enum[] itemfields)
    {
    	return new GenericProviderContract(resolver, baseuri, feedname, itemclass, itemfields, DEFAULT_BATCH_SIZE);
    }	
    

    // Returns the row count in the DB
    public synchronized int getCount() {

    	int ret = 0;
    	// Only the key column is requested because just the row count is needed. A null cursor
    	// counts as 0.
    	String[] projection = { PRIMARY_KEY_NAME };
		Cursor c = mContentResolver.query(mContentUri, projection, null, null, null);
		if (c != null) {
			ret = c.getCount();
			c.close();
		}
	
    	return ret;
    }
    
    
    public synchronized GenericStringsItem getItemByFieldValue(String fieldname, String fieldvalue, Class itemclass) {
    	GenericStringsItem ret=null;
    	
    	try {
    		String sfieldname=null;
    		// Columns are named <ItemClass>_<field>, and a null fieldname matches on _id. Only the
    		// first matching row is read; no match or any exception returns null.
    		if (fieldname==null) {
    			sfieldname = PRIMARY_KEY_NAME; 
    		}
    		else 
    		{
    			sfieldname = itemclass.getSimpleName() + "_" + fieldname;
    		}

    		Cursor c = mContentResolver.query(mContentUri, null, sfieldname + "=?", new String[]{fieldvalue}, null);
    		if (c != null) {
    			if (c.getCount() < 1 ) {
    				c.close();
    				return ret;
    			}
    			else {
		    		c.moveToFirst();
		    		try {
		    			ret = GenericStringsItem.createInstanceFromCursor(itemclass, c);
		    		}
		    		finally {
		    			c.close();
		    		}
    			}
	    	}
    		
    	}
    	catch (Exception e) {
    		ret=null;
    	}
    	
    	finally {}
    	
    	return ret;
    }
    
    
    
	public synchronized int updateRecord(GenericStringsItem gi, String recordid) {
    	
		// UPDATE
		int ret=0;
		ContentValues cv = new ContentValues();
		String fieldprefix = mItemclass.getSimpleName() + "_";
		for (int i=0;i < mFields.length;i++) {
			// Values are read by index, so mFields must list the fields in the item's own field
			// order.
			cv.put(fieldprefix + mFields[i].name(), gi.getField(i));
		}

        ret = mContentResolver.update(mContentUri, cv, PRIMARY_KEY_NAME + " = ?", new String[]{recordid});

    	return ret;
    }
    

    
    /**
     * The filter column takes its prefix from gi's own class, while the written columns use
     * mItemclass. The two agree only when gi is of that class.
     */
    public synchronized int updateRecordByItemField(GenericStringsItem gi, int getkeyfieldindex) {
    	
    	// Based on the user supplied field and itemclass, get the key field
    	String filterfield = gi.getClass().getSimpleName() + "_" + mFields[getkeyfieldindex];
    	
    	// Get the id of this item
    	String filterfieldvalue = gi.getField(getkeyfieldindex);
    	
		// UPDATE
		int ret=0;
		ContentValues cv = new ContentValues();
		String fieldprefix = mItemclass.getSimpleName() + "_";
		for (int i=0;i < mFields.length;i++) {
			cv.put(fieldprefix + mFields[i].name(), gi.getField(i));
		}
		
        ret = mContentResolver.update(mContentUri, cv, filterfield + " = ?", new String[]{filterfieldvalue});

    	return ret;
    }
    
	
	public Uri insertRecord(GenericStringsItem newrecord, String candeleteindex) {
		
		if (candeleteindex==null) {
			candeleteindex = Integer.toString(getCount());
		}
		
		ContentValues cv = new ContentValues();
		
		// The first value is placed to the right of "_id" 
		String fieldprefix = mItemclass.getSimpleName() + "_";
		for (int i=0;i < mFields.length;i++) {
			String value = newrecord.getField(i);

			// Work around for the issue of having empty fields - SQLite returns a ' ' in these cases.
			if (value==null || "".equals(value)) { 
				value= " ";
			}
			cv.put(fieldprefix + mFields[i].name(), value);
		}
		
		return mContentResolver.insert(mContentUri, cv);
        
	}
	
	
	public synchronized int getInsertIndex(GenericStringsItem newrecord) {
		int ret=0;

		// Field 0 must be non-null. The result is its String hash, so it can be negative.
		ret=newrecord.getField(0).hashCode();

		return ret;
	}
	
	
	public synchronized int deleteRange(String candeleteindex) {
		int ret=0;

		// Removes every row whose _id is at or above the given value. updateRecords passes the
		// list size + 1 here to trim surplus rows.
		ret = mContentResolver.delete(mContentUri, PRIMARY_KEY_NAME + " >= ?", new String[]{candeleteindex});

		return ret;
	}
	
	
	// Empty/delete the list
	public synchronized int deleteAll() {
		// Starting at 0 covers every row with a non-negative _id.
		return deleteRange("0");
	}
	
	
	public synchronized int deleteRow(String feedname) {
		int ret=0;

		// Always matches the FeedHashItem feedname column, whatever mItemclass is.
		String fieldprefix = FeedHashItem.class.getSimpleName() + "_" + FeedHashItem.Fields.feedname.name();
		ret = mContentResolver.delete(mContentUri, fieldprefix + " = ?", new String[]{feedname});

		return ret;
	}	
	

	
	// Error: -1
	// Success: Otherwise
	protected int doBulkInsert(Uri uri, ContentValues[] values, int maxchunksize) {
		// Breaks down and performs a series of smaller bulk inserts.
		
		int ret=0;
		
		try {
    		int offset =0;
    		int recordsproduced=0;
    		// Each pass advances by maxchunksize. For example, 40 values with a chunk size of 15
    		// insert at offsets 0, 15 and 30, and the last chunk holds 10 rows. The first negative
    		// result stops the loop and is returned; otherwise the counts are summed, and an empty
    		// array returns 0.
    		while (offset < values.length) 
	    	{
	    		recordsproduced = doBulkInsert(uri, values, offset, maxchunksize);
	    		if (recordsproduced < 0)
	    		{
	    			ret=recordsproduced;
	    			break;
	    		}
	    		else
	    		{
	    			ret += recordsproduced;
	    		}
	    		
	    		offset += maxchunksize;
	    	}
		}
		catch (Exception e){
			ret=-1;
		}			
		
		return ret;
	}
		
	
	// Error: -1
	// Success: number of inserted rows
		
	@TargetApi(9)
	protected int doBulkInsert(Uri uri, ContentValues[] values, int start, int rowcount) {
		
		int ret = -1; // Default error
		
		// Sanity
		if (start < 0 || rowcount < 1 || start >= values.length) {
			return ret; // error
		}
		
		// Clamp the last chunk: start 30 and rowcount 15 with 40 values give rowcount 10.
		if (start+rowcount > values.length) {
			// Do not go out of bounds
			rowcount = values.length-start;
		}

		ContentValues[] subvalues = new ContentValues[rowcount];
		// Arrays.copyOfRange is only available from API 9, so older devices copy by hand.
		if (android.os.Build.VERSION.SDK_INT >= 9) {
			subvalues = Arrays.copyOfRange(values, start, start+rowcount);
		}
		else
		{
			// Otherwise, we have to copy it manually
			for (int i=0; i < rowcount; i++) {
				subvalues[i] = values[i+start];
			}
		}
		
		ret = mContentResolver.bulkInsert(mContentUri, subvalues);
		return ret;
		
	} 	
	
	
	// Error: null
	// Success: Otherwise
	protected List<ContentProviderResult> doBulkUpdate(Uri uri, ArrayList<ContentProviderOperation> valuesbuilders, int maxchunksize, String contentprovider_authority) {
		// Breaks down and performs a series of smaller batch updates.
		
		List<ContentProviderResult> ret=new ArrayList<ContentProviderResult>();
		
		try {
			
			int offset =0;
    		// Same chunking as the insert path, with each chunk's end index clamped to the list
    		// size.
    		while (offset < valuesbuilders.size()) 
	    	{
				int toindex=offset+maxchunksize;
				if (valuesbuilders.size() < toindex) {
					toindex=valuesbuilders.size();
				}
				
				ContentProviderResult[] tempretarray = doBulkUpdate(uri, valuesbuilders.subList(offset, toindex), offset, contentprovider_authority);
				if (tempretarray == null || tempretarray.length<1) {
					// Something went wrong -- raise an error
					ret=Arrays.asList(tempretarray);
					break;
				}
				else {
					ret.addAll( Arrays.asList(tempretarray) );
				}
				
    			
	    		offset += maxchunksize;
	    	}
		}
		catch (Exception e)	{
			ret=null;
		}
		
		return ret;
	}	
	

	// Error: null
	@TargetApi(9)
	protected ContentProviderResult[] doBulkUpdate(Uri uri, List<ContentProviderOperation> valuesbuilders, int start, String contentprovider_authority) {
		
		ContentProviderResult[] ret = null; // Default null
		
		int rowcount = valuesbuilders.size();
		
		// Sanity
		if (start < 0 || rowcount < 1 ) {
			return ret; // error
		}

		// Perform batch operations
		@SuppressWarnings("unchecked")
		ArrayList<ContentProviderOperation> temp = new ArrayList<ContentProviderOperation>(valuesbuilders);
		try {
			// Any exception from applyBatch, including a failed operation, becomes a null result.
			ret = mContentResolver.applyBatch(contentprovider_authority, temp);
		} 
		catch (Exception e) {
			ret=null;
		}
		
		return ret;
	} 	
		
	
	
	/**
	 * Both branches rethrow failures of the initial insert and the batch update as unchecked
	 * exceptions, so callers can tell when those rows were not written.
	 */
	public synchronized void updateRecords(Context context, Vector<GenericStringsItem> newrecordlist, Properties metaproperties) throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase {

    	int itemcounter=0;
    	// Rows are addressed by _id 1..n, matching list positions. With 20 stored rows and 12 new
    	// items, rows with _id 13 and up are deleted and 1-12 are updated. With 12 stored rows and
    	// 20 new items, 1-12 are updated and 8 rows numbered 13-20 are inserted.
    	int dbcount = getCount();

    	
    	// If table is empty, then INSERT records, else UPDATE records
    	if (dbcount < 1) {
    		
    		// FIRST INSERT
			try {
				itemcounter=newrecordlist.size();
				ContentValues[] values = new ContentValues[itemcounter];
				for (int i=0;i < itemcounter;i++) {
					// The 1-based index passed here must match the _id values the update branch
					// selects on.
					values[i] = newrecordlist.get(i).getAsContentValues(mFields, mItemclass, i+1);
				}
				
				int recordsproduced = doBulkInsert(mContentUri, values, mBatchSize);
				DataDownloaderService.Logd("updateRecords", mContentUri.getLastPathSegment() + " " + recordsproduced);
				if (recordsproduced < 0) {
					throw new RuntimeException("Unable to insert rows");
				}
				
			} 
			catch (Exception e) {
				throw new RuntimeException(e);
			}

    	} 
    	else {
    		
    		// REPLACE all
			try {
				// If there are too many items currently, delete the excess.
				if (dbcount > newrecordlist.size()) {
					deleteRange(Integer.toString(newrecordlist.size()+1));
					// Calibrate the dbcount
					dbcount=newrecordlist.size();
				}
				
				// Update the first part through existing records
				ArrayList<ContentProviderOperation> recordparts = new ArrayList<ContentProviderOperation>();
				// These updates are sent through applyBatch on the app's content provider
				// authority.
				for (int i=0; i < newrecordlist.size() && i < dbcount; i++) {
					
					ContentProviderOperation.Builder temp = ContentProviderOperation.newUpdate(mContentUri);
					temp.withSelection(PRIMARY_KEY_NAME+"=?", new String[]{Integer.toString(i+1)});
					temp.withValues(newrecordlist.get(i).getAsContentValues(mFields, mItemclass));
                    recordparts.add(temp.build());

				}
				List<ContentProviderResult> cpresults = doBulkUpdate(mContentUri, recordparts, mBatchSize, AppSettings.getContentProviderAuthority(context));
				if (cpresults==null) {
					throw new RuntimeException("Unable to update rows");
				}

				// Insert the rest if we have more elements
				itemcounter=newrecordlist.size() - dbcount;
				ContentValues[] morevalues = new ContentValues[itemcounter];
				for (int i=0;i < itemcounter;i++) {
					// We start the index at the end of the previous update
					morevalues[i] = newrecordlist.get(i+dbcount).getAsContentValues(mFields, mItemclass, i+dbcount+1);	
				}
				
				// When nothing is left over, morevalues is empty and doBulkInsert returns 0
				// without calling the provider.
				doBulkInsert(mContentUri, morevalues, mBatchSize);
				
			} 
			catch (Exception e) {
				throw new RuntimeException(e);
			}
    		
    	}
		

	}
	

	
	public boolean updateItemsFromUrl(Context context, String FEED_URL, Object handlerobject) throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase {

		// Returns true if items were updated -- i.e. was a success
		// Returns false if nothing retrieved, returned or has error.  Does not throw errors in this case.
		// Throws an error with a DetailedErrorMessageExceptionBase message
		
		boolean ret=false;
		
		try {
    		
    		InputStream is = GenericProviderContract.getUrlInputStream(FEED_URL);
    
    		// Pick the processor matching the handler type
    		FeedProcessor xfp = null;
    		
    		// Only BaseDefaultHandler and JsonFeedHandler are recognised. Any other handler leaves
    		// xfp null, the process call throws, and the method returns false.
    		if (handlerobject instanceof BaseDefaultHandler) {
    			xfp = new XmlFeedProcessor(is, (BaseDefaultHandler) handlerobject);	
    		}
    		else if (handlerobject instanceof JsonFeedHandler) {
    			xfp = new JsonFeedProcessor(is, (JsonFeedHandler) handlerobject);
    		}
    
    		xfp.process();
    		Vector<GenericStringsItem> newrecordlist = xfp.getItems();
    		
    		Properties metadata = xfp.getProperties();

			// Update table or insert from scratch
			updateRecords(context, newrecordlist, metadata);


			// Notify ContentResolver that the data has changed
			
			ret=true;
			// Observers are notified only after updateRecords returns, and the third argument also
			// requests a network sync. Because updateRecords rethrows failures of the initial
			// insert and the batch update, those failures never reach this point.
			mContentResolver.notifyChange(mContentUri, null, true); 
	    	
		}
		
		catch (BaseFeedStorageHelper.DetailedErrorMessageExceptionBase ee) {
			// This exception type is passed on to the caller; every other failure yields false.
			throw(ee);
		}

		catch (Exception e) {
			ret=false; // Fail silently
		}
		finally {}
		
		return ret;
	}	 
	
	

    
	
	/**
	 * The returned stream is not closed here, so the caller owns it and must close it.
	 */
	public static InputStream getUrlInputStream(String requesturl) throws ParserConfigurationException, SAXException, IOException, SocketException {
		
	    URL url = new URL(requesturl);
	    
	    HttpURLConnection ucon = (HttpURLConnection) url.openConnection();
	    // A read that stalls for 19 s fails with a timeout.
	    ucon.setReadTimeout(19000);
	    
	    String agent = ucon.getRequestProperty("User-Agent");
	    // The app suffix is appended only when a User-Agent is already set on the connection.
	    if(agent != null) {
	        ucon.setRequestProperty("User-Agent", agent + ' ' + "IBM_Events_Android_APK");
	    }
	    
	    ucon.connect();
	    InputStream instream = ucon.getInputStream();
	    
	    return instream;		
	}    
	
	
}

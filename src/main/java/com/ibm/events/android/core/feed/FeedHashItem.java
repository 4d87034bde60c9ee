package com.ibm.events.android.core.feed;

import android.content.Context;
import android.os.Parcel;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

/**
 * This class extends the base class to provides access to the feed information and performs operations on it.
 * This covers the location of the feed, and when it was last requested. 
 */
public class FeedHashItem extends GenericStringsItem {
	
	/** List of all field names used to describe an item */ 
	public static enum Fields {feedname, hash, url, rate, timestamp, error }; 

	/**
	 * Returns the number of fields in the Fields enum.
	 */
	@Override
	public int getFieldCount() {
		// This must stay in step with the Fields enum, because it is derived from Fields.values().
		return Fields.values().length;
	}
	
	/**
	 * Constructor
	 */
	public FeedHashItem() {
		super();
	}
	
	/**
	 * Constructor
	 */
	public FeedHashItem(ArrayList al) {
		super(al);
	}

	/**
	 *Constructor
	 */
	public FeedHashItem(Parcel in) {
		super(in);
	}

	/**
	 * Constructor
	 */
	public FeedHashItem(String id) {
		super(id);
	}

	/**
	 * Constructor
	 */
	public FeedHashItem(Vector<String> vec) {
		super(vec);

	}
	/**
	 * Keeps track of when this feed was last retrieved
	 * @return Returns the time difference between now and the record
	 */
	public long getRecordAge() {
		long then = 0;
		try {
			// A missing or unparsable timestamp counts as 0. The age then equals the current epoch
			// time in milliseconds, so the record looks very old.
			then = Long.parseLong(this.getField(Fields.timestamp));
		} catch (Exception e) { then = 0;}

		Date aDate = new Date();
		return (aDate.getTime() - then); 
	}
	
	/**
	 * Check to see if the hash value for this item has a value assigned to it.
	 * @return True if the hash value has a length.  
	 */
	public boolean hasValidHash() {
		// An empty string counts as no hash.
		return this.getField(Fields.hash).length() > 0; 
	}
	
	/**
	 * Returns a hash built from the feed name and the url of this item
	 * @return The combined hash code
	 */
	public int getUidHash() {
		// This is the sum of two String hash codes. It wraps on int overflow, and swapping the
		// feed name and url gives the same value.
		int ret = this.getField(Fields.feedname).hashCode();
		ret += this.getField(Fields.url).hashCode();
		return ret;
	}
	
	/**
	 * Returns the hash and the url, separated by a tab  
	 */
	public String getDataString() {
		String hash = this.getField(Fields.hash);
		String url = this.getField(Fields.url);
		// Example: hash "h1" and url "u" give "h1\tu".
		return hash + "\t" + url + ""; 
	}
	
	/**
	 * Writes the data string of this item into the properties, keyed by the feed name
	 */
	public void writeToProperties(Properties props) {
		// A later item with the same feed name overwrites the earlier entry.
		props.setProperty(this.getField(Fields.feedname), this.getDataString());
	}
	
	/**
	 * Creates a feed hash item for a feed name and fills it from the stored settings.
	 * @param feedName The name of the feed
	 * @param c A link to the context, to allow access to the stored data
	 * @return A new Feed object.
	 */
	public static FeedHashItem loadPeriodicFromContext(String feedName, Context c) {
		FeedHashItem ret = new FeedHashItem(feedName); 
		ret.updateFieldsFromString(feedName, c);
		return ret;
	}
	/**
	 * Sets the details of the feed hash item from a string that is being provided in
	 * one of several formats. 
	 * @param datastring the string description of the field
	 * @param c A link to the context, to allow access to the stored data 
	 */
	public void updateFieldsFromString(String datastring, Context c) {
		// The accepted forms are "rate url feedname", "rate url" or a bare feed name. Example: "60
		// u scores" sets rate 60, url u and feedname scores. Repeated spaces produce empty
		// elements and change the count.
		String[] feedelems = datastring.split(" ");
		switch (feedelems.length) {
		case 3:
			// With three elements the third is the feed name, then control falls through to set
			// the rate and url.
			this.setField(Fields.feedname, feedelems[2]); /* no break intentional */
		case 2:
			this.setField(Fields.rate, feedelems[0]);
			this.setField(Fields.url, feedelems[1]);
			break;
		case 1: 
			// A single element is a feed name; its details are looked up in the stored settings
			this.setField(Fields.feedname, feedelems[0]);
			// This recursion always ends. The stored value is only re-parsed when it contains a
			// space, so it never reaches this case again. A three-part stored value replaces the
			// feed name.
			String data = PersistApplication.getSettingsString(c, feedelems[0], "");
			if (data.contains(" ")) {
				this.updateFieldsFromString(data, c);
			} else {
				// A value without a space is taken whole as the url, and the rate defaults to 3600
				// seconds. The url is empty when no setting exists.
				this.setField(Fields.url, data);
				this.setField(Fields.rate,"3600");	
			}
			break;
		// Four or more elements leave every field unchanged.
		default: {}
		}
	}
	
	/**
	 * Generates a timehash value on the feed name, and the rate at which is should be checked for validity  
	 */
	public boolean caclulateTimeHash() {
		boolean result = false;
		try {
			long time = (new Date()).getTime();
			// Example: a rate of 3600 gives 3,600,000 ms. The quotient counts whole hours since
			// the epoch, so the hash changes once per rate period. A rate of 0 makes the division
			// throw; the catch then returns false and leaves the hash unchanged.
			long denominator = (this.getFieldInt(Fields.rate, 0) * 1000); //* one second 
			time /= denominator;
			this.setField((FeedHashItem.Fields.hash),"timehash-"+this.getField((FeedHashItem.Fields.feedname))+"-"+Long.toHexString(time));
			result = true;
		} catch (Exception e){;}
		return result;
	}

	/**
	 * Updates the time stamp on this to the current time
	 */
	public void updateTimestamp() { 
		Date aDate = new Date();
		this.setField(Fields.timestamp,Long.toString(aDate.getTime()));
	}
	
}

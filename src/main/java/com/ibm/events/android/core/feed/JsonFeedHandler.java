package com.ibm.events.android.core.feed;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is responsible for parsing data from Json feeds.
 */

public abstract class JsonFeedHandler {

	/**
	 *Constructor
	 */
	public JsonFeedHandler() {
		super();
	}
	
	/**
	 * Build the properties for the given feed
	 */
	public Properties buildProperties(JSONObject object) throws FeedProcessor.FeedProcessorException {
		// Returns empty properties by default. Subclasses override this to read values from the
		// root object.
		return new Properties();
	}	
	
	/**
	 * Construct an item of this feed
	 */
	abstract public GenericStringsItem constructItem(JSONObject object) throws JSONException;

	/**
	 * Gets a string value of an object
	 * @param obj to get json string
	 * @return The string value, or null if missing
	 */
	public static String getJsonString(JSONObject obj, String key) {
		return getJsonString(obj,key,null);
	}

	/**
	 * Gets a string value of an object
	 * @param obj to get json string
	 * @return The string value, or the fallback if missing
	 */
	public static String getJsonString(JSONObject obj, String key, String fallback) {
		try {
			// A missing key throws JSONException, which leaves the fallback as the return value.
			// Other exceptions propagate.
			fallback = obj.getString(key);
		} catch (JSONException e) {
			;
		}
		return fallback;
	}

	/**
	 * Returns the path to an array of items in the root Json object.
	 */
	abstract public String[] getItemsPath();
}

package com.ibm.events.android.core.feed;

import android.annotation.SuppressLint;
import android.os.Build;

import com.ibm.events.android.core.GenericStringsItem;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Properties;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class processes json feeds.
 */
public class JsonFeedProcessor extends FeedProcessor {
	/**
	 * The root level json object
	 */
	private JSONObject jsonroot = null;

	/**
	 * Handler used for reading
	 */
	protected JsonFeedHandler handler = null;

	/**
	 * The items array
	 */
	private Vector<GenericStringsItem> items = null;

	/**
	 * The properties extracted by the handler
	 */
	private Properties properties = null;
	
	/**
	 * Constructor
	 * @param is InputStream with the contents of the feed
	 * @param handler Handler to process the Json
	 */
	public JsonFeedProcessor(InputStream is,JsonFeedHandler handler) {
		super(is); 
		this.handler = handler;
	}

	/**
	 * Processes the Json feed and puts the items and properties into corresponding fields.
	 * You should call this method before using the parser.
	 * @throws FeedProcessorException
	 */
	public void process() throws FeedProcessorException {
		try {
			// The list is replaced before parsing, so after a failure getItems may hold a partial
			// list, and properties keep their previous value.
			items = new Vector<GenericStringsItem>();
			jsonroot = processJson();
			// An empty path gives a null array, and array.length() then throws. That exception is
			// wrapped like any other.
			JSONArray array = getArrayForItems(jsonroot,handler.getItemsPath());
			for (int i=0; i<array.length();i++) { JSONObject obj = array.getJSONObject(i);
				GenericStringsItem item = handler.constructItem(obj);
				items.add(item);
			}
			properties = handler.buildProperties(jsonroot);
		} catch (Exception e) {
			// Every failure, from bad JSON syntax to a missing key, reaches the caller as
			// FeedProcessorException.
			throw new FeedProcessorException(e);
		}		
	}

	/**
	 * Reads the whole input stream and parses it as Json 
	 * @return A Json object 
	 */
	private JSONObject processJson() throws IOException {
		InputStreamReader in = null;
		try {
			try {
				StringWriter writer = new StringWriter();
				// The whole stream is read into memory. No charset is given, so the platform
				// default is used, which is UTF-8 on Android.
				InputStreamReader inreader = new InputStreamReader(myinputstream);
				in = inreader;
				char[] buffer = new char[256];
				for (int n = inreader.read(buffer); n>0; n = inreader.read(buffer)){
					writer.write(buffer,0,n);
				}
				inreader = null;
				String jsondata = writer.toString();
				writer = null;
				JSONObject jobj = new JSONObject(jsondata);
				return jobj;
			} catch (IOException e) { throw e; }
			catch (Exception e) { throw new IOException(e.getMessage());}
		} finally {
			// Closing the reader also closes the wrapped stream. The else branch closes the stream
			// when the reader was never created. Either way the stream is consumed, so process
			// cannot run twice on it.
			if (null!=in) { in.close(); }
			else if (null!=myinputstream) { myinputstream.close(); }
		}
	}

	/**
	 * Returns the items of this feed.
	 */
	public Vector<GenericStringsItem> getItems() { return items; }

	/**
	 * Returns the properties built by the handler from the incoming data.
	 */
	public Properties getProperties() { return this.properties; }

	/**
	 * For an object and an array of strings get the JSONArray for items in this object.
	 *
	 * @param object The object the items', array is contained in.
	 * @param path The path to find the items, the last element is always the array.
	 * @throws JSONException
	 */
	protected JSONArray getArrayForItems(JSONObject object, String[] path) throws JSONException {
		JSONArray array = null;
		// Example: path {"data","feed","items"} resolves to
		// root.getJSONObject("data").getJSONObject("feed").getJSONArray("items").
		switch (path.length) {
		case 1:
			String pathelem = path[0];
			array = object.getJSONArray(pathelem);
			break;
		case 0: // no item.
			break;
		default: String[] newpath = copyOfRange(path,1,path.length);
		JSONObject nextobject = object.getJSONObject(path[0]);
		array = getArrayForItems(nextobject,newpath);
		}
		return array;
	}

	/**
	 * A safe copyOfRange method
	 * @param original The array to copy out from
	 * @param start A non-negative value representing where the copyOfRange method should start.
	 * This is an inclusive value.
	 * @param end A non-negative index value representing where the copyOfRange method should end.
	 * This is an exclusive value.
	 * @return A new array that contains the correct range of values of the same type as the original array.
	 * @throws NullPointerException if original is null.
	 */
	@SuppressLint("NewApi")
	public static String[] copyOfRange(String[] original, int start, int end) {
		// Arrays.copyOfRange exists only from API 9, hence the version check.
		return android.os.Build.VERSION.SDK_INT < 9 ? copyOfRangeCompat(original, start, end) : Arrays.copyOfRange(original, start, end);
	}

	/**
	 * Does java <code>Arrays.copyOfRange()</code> for <code>String[]</code> which doesn't exist prior to API-9.
	 * @param original
	 * @param start
	 * @param end
	 * @return A copy of <code>String[]</code> with range from start to end.
	 */
	private static String[] copyOfRangeCompat(String[] original, int start, int end) {
		// Unlike Arrays.copyOfRange, an end past original.length throws here rather than padding
		// with nulls.
		String[] ret = new String[end-start];
		for (int i=start; i<end; i++) {
			ret[i-start]=original[i];
		}
		return ret;
	}
}

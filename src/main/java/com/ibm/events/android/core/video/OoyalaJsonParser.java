package com.ibm.events.android.core.video;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.radio.AudioItem;

import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a JSON object for Ooyala channel content, and seeks Ooyala entries for
 * Video and Audio content
 * <p>
 * Also offers support generating video and audio items from embed codes
 *
 * @deprecated
 */
@Deprecated
public class OoyalaJsonParser extends JSONObject
{
	// Keys in Content_Tree
	/** Content is always a child object of this key */
	public static final String CONTENT_TREE	= "content_tree";
	/** Json value of an array of children */
	public static final String CHILDREN		= "children";
	/** Media type assigned to parsed entries */
	public static final String OOYALA		= "ooyala";
	/** Json object with embed code */
	public static final String EMBEDCODE	= "embed_code";
	/** Json object with the content type */
	public static final String CONTENTTYPE	= "content_type";
	/** Json object with embedded advertisement */
	public static final String ADS			= "ads";
	/** Json object with entry description */
	public static final String DESCRIPTION	= "description";
	/** Json object with entry thumbnail */
	public static final String PROMOIMAGE	= "promo_image";
	/** Json object with time duration */
	public static final String DURATION		= "duration";
	/** Json object with entry title */
	public static final String TITLE		= "title";
	/** Json object with entry thumbnail */
	public static final String THUMBNAIL	= "thumbnail_image";

	// Content Types
	/** value of the content type for video */
	public static final String TYPE_VIDEO	= "Video";
	/** value of the content type for audio */
	public static final String TYPE_AUDIO	= "Audio";

	/** Store the channel code from the constructor */
	private String channelcode;


	/**
	 * Instantiates a new OoyalaJsonParser
	 * 
	 * @param jsonstring Json object from the HttpResponse
	 * @param channelcode Channel code to be included in the top-level object
	 * @throws JSONException is thrown if construction fails
	 */
	public OoyalaJsonParser(final String jsonstring, final String channelcode) throws JSONException
	{
		// The whole response becomes this object. The channel code is kept only to pick the child
		// of content_tree.
		super(jsonstring);
		this.channelcode = channelcode;
	}

	/**
	 * Get a vector of entries (Video only) as property objects
	 * 
	 * @return vector of Property objects
	 * @throws JSONException is thrown if construction fails
	 */
	public Vector<Properties> getVideos() throws JSONException
	{
		JSONArray va = getVideosArray();
		return getVideosFromArray(va);
	}

	/**
	 * Get a vector of video and/or audio entries as a generic item set
	 * 
	 * @return vector of generic items
	 * @throws JSONException is thrown if construction fails
	 */
	public Vector<GenericStringsItem> getItems() throws JSONException
	{
		JSONArray va = getVideosArray();
		return getItemsFromArray(va);
	}

	/**
	 * Get a vector of video and/or audio entries as a parcelable item set
	 * 
	 * @return vector of parcelable items
	 * @throws JSONException is thrown if construction fails
	 */
	public Vector<GenericStringsItem> getParcelables() throws JSONException
	{
		JSONArray va = getVideosArray();
		return getParcelablesFromArray(va);
	}

	/**
	 * Get json array of objects from the top-level object
	 * 
	 * @return array of objects
	 * @throws JSONException is thrown if construction fails
	 */
	public JSONArray getVideosArray() throws JSONException
	{
		JSONObject jo = this.getJSONObject(CONTENT_TREE);				// Find the content tree
		// The path is content_tree, then the channel code key, then children. Any missing level
		// throws JSONException.
		return jo.getJSONObject(channelcode).getJSONArray(CHILDREN);	// Return children as vector
	}

	/**
	 * Interpret a vector of json child objects as properties objects
	 * 
	 * @param videoarray inpu array
	 * @return vector of property objects
	 * @throws JSONException is thrown if construction fails
	 */
	public static Vector<Properties> getVideosFromArray(final JSONArray videoarray) throws JSONException
	{
		Vector<Properties> ret = new Vector<Properties>();
		for (int i = 0; i < videoarray.length(); i++)
		{
			// Each child becomes a flat Properties of its top-level keys.
			Properties p = getVideoFromObject(videoarray.getJSONObject(i));
			ret.add(p);
		}
		return ret;
	}

	/**
	 * Interpret a vector of json child objects as generic item objects
	 * 
	 * @param videoarray input array
	 * @return vector of generic items
	 * @throws JSONException is thrown if construction fails
	 */
	public static Vector<GenericStringsItem> getItemsFromArray(final JSONArray videoarray) throws JSONException
	{
		Vector<GenericStringsItem> ret = new Vector<GenericStringsItem>();
		for (int i = 0; i < videoarray.length(); i++)
		{
			// getItemFromObject returns null for content types other than Video and Audio, so this
			// vector can hold null entries.
			GenericStringsItem p = getItemFromObject(videoarray.getJSONObject(i));
			ret.add(p);
		}
		return ret;
	}

	/**
	 * Interpret a vector of json child objects as parcelable objects
	 * 
	 * @param videoarray input array
	 * @return vector of generic items
	 * @throws JSONException is thrown if construction fails
	 */
	public static Vector<GenericStringsItem> getParcelablesFromArray(final JSONArray videoarray) throws JSONException
	{
		Vector<GenericStringsItem> ret = new Vector<GenericStringsItem>();
		for (int i = 0; i < videoarray.length(); i++)
		{
			// This builds the same list as getItemsFromArray.
			GenericStringsItem p = getItemFromObject(videoarray.getJSONObject(i));
			ret.add(p);
		}
		return ret;
	}

	/**
	 * Get a property object from a child json object
	 * 
	 * @param videoobject the video object
	 * @return the video from object
	 * @throws JSONException the jSON exception
	 */
	public static Properties getVideoFromObject(final JSONObject videoobject) throws JSONException
	{
		Properties ret = new Properties();
		Iterator<?> it = videoobject.keys();
		while (it.hasNext())
		{
			String key = it.next().toString();
			// Every top-level value is stored through getString. Nested objects are not walked,
			// and each becomes a single string property.
			ret.setProperty(key, videoobject.getString(key));
		}
		return ret;
	}

	/**
	 * Get a generic item from a json child object
	 * 
	 * @param videoobject the video object
	 * @return a generic item; null if not acceptable
	 * @throws JSONException is thrown if construction fails
	 */
	public static GenericStringsItem getItemFromObject(final JSONObject videoobject) throws JSONException
	{
		Properties p = getVideoFromObject(videoobject);
		GenericStringsItem ret = null;
		try
		{
			// A missing content_type becomes "", which matches neither branch and yields null.
			String contenttype = p.getProperty(CONTENTTYPE, "");

			if (contenttype.equalsIgnoreCase(TYPE_VIDEO))
			{
				// The embed code is passed to the constructor. A missing key passes null.
				ret = new VideoItem(p.getProperty(EMBEDCODE));

				// The duration arrives in milliseconds and is stored as a clock string, for
				// example "125000" becomes "02:05".
				ret.setField(VideoItem.Fields.duration, timeStringFromMilliecondsString(p.getProperty(DURATION, "")));
				ret.setField(VideoItem.Fields.smallthumb, p.getProperty(THUMBNAIL, ""));
				// The small thumbnail comes from thumbnail_image and the medium one from
				// promo_image.
				ret.setField(VideoItem.Fields.mediumthumb, p.getProperty(PROMOIMAGE, ""));
				ret.setField(VideoItem.Fields.shorttitle, p.getProperty(TITLE, ""));
				ret.setField(VideoItem.Fields.abstractstring, p.getProperty(TITLE, ""));
				ret.setField(VideoItem.Fields.sponsor, p.getProperty(ADS, ""));

				// Every parsed entry is tagged with the ooyala media type, whatever player it
				// points at.
				ret.setField(VideoItem.Fields.mediatype, OOYALA);
			}
			else if (contenttype.equalsIgnoreCase(TYPE_AUDIO))
			{
				ret = new AudioItem(p.getProperty(EMBEDCODE));

				ret.setField(AudioItem.Fields.duration, timeStringFromMilliecondsString(p.getProperty(DURATION, "")));
				ret.setField(AudioItem.Fields.shorttitle, p.getProperty(TITLE, ""));
				ret.setField(AudioItem.Fields.abstractstring, p.getProperty(TITLE, ""));
				ret.setField(AudioItem.Fields.sponsor, p.getProperty(ADS, ""));

				ret.setField(AudioItem.Fields.mediatype, OOYALA);
			}
		}
		catch (Exception e)
		{
			// Bad input; do nothing
		}
		// The result is null for unknown types, or when building fails before the item exists. A
		// failure after construction returns the item with only the fields set up to that point.
		return ret;
	}

	/**
	 * Builds an Ooyala Url from a channel code and embed code
	 * <p>
	 * Format: http://player.ooyala.com/player_api/v1/content_tree/embed_code/<embed code>/<channel
	 * code>?device=android_sdk
	 * 
	 * @param channelcode the channelcode
	 * @param pcode the pcode
	 * @return the string
	 */
	public static String buildOoyaloUrl(final String channelcode, final String pcode)
	{
		String ret="http://player.ooyala.com/player_api/v1/content_tree/embed_code/";
		// The second argument goes first in the path, before the channel code. Example: ("chan",
		// "pc") gives ".../embed_code/pc/chan?device=android_sdk". Neither argument is encoded.
		ret=ret+pcode+"/";
		ret=ret+channelcode;
		ret=ret+"?device=android_sdk";
		return ret;
	}

	/**
	 * Returns a HH:MM:SS or MM:SS string
	 * 
	 * @param millisecondsstring Duration in milliseconds
	 * @return Time in HH:MM:SS or MM:SS format
	 */
	public static String timeStringFromMilliecondsString(final String millisecondsstring)
	{
		// Dropping the last three digits is integer division by 1000, so sub-second parts are
		// truncated. Null or fewer than four characters (under one second) gives "0", not a clock
		// string.
		if (millisecondsstring != null && millisecondsstring.length() >= 4)
		{
			return timeStringFromSecondsString(millisecondsstring.substring(0, millisecondsstring.length() - 3));
		}
		return "0";
	}

	/**
	 * Converts Seconds into String duration
	 * 
	 * @param secondsstring Duration in seconds
	 * @return Time in HH:MM:SS or MM:SS format
	 */
	public static String timeStringFromSecondsString(final String secondsstring)
	{
		String s = "";
		try
		{
			// Non-numeric input leaves s as "", which is then returned.
			int longtime = Integer.parseInt(secondsstring);
			// Example: 3725 gives 5 s, then 62 min, giving 2 min and 1 h, so "01:02:05". Example:
			// 125 gives "02:05" with no hour field.
			int seconds = longtime % 60;
			longtime = (longtime - seconds) / 60;
			int minutes = longtime % 60;
			longtime = (longtime - minutes) / 60;
			if (longtime > 0)
			{
				s = String.format("%02d:%02d:%02d", longtime, minutes, seconds);
			}
			else
			{
				s = String.format("%02d:%02d", minutes, seconds);
			}
		}
		catch (Exception e2)
		{
		}
		return s;
	}

}

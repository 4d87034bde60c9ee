package com.ibm.events.android.core.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Vector;

/**
 * GenericStringsItem for video objects.
 *
 */
public class VideoItem extends GenericStringsItem {

	/**
	 * List of valid fields that can be used to access the values in this objects array.
	 *
	 */
	public enum Fields { id, primary, order, dayid, preroll, smallthumb, mediumthumb, largethumb, shorttitle, abstractstring, mediaurl, mediatype, time, duration, imageAvailable, date, sponsor, hole_highlight }
	/**
	 * Values returned by getType. ITEM_TYPE_INVALID is returned when mediatype is unrecognised or
	 * missing.
	 */
	public static final int ITEM_TYPE_INVALID = -1;
	public static final int ITEM_TYPE_LIVE = 0;
	public static final int ITEM_TYPE_HIGHLIGHT = 1;
	public static final int ITEM_TYPE_INTERVIEW = 2;
	public static final int ITEM_TYPE_FEATURE = 3;

	public VideoItem() {
		super();
	}

	public VideoItem(String strid) {
		super(strid);
	}

	public VideoItem(Parcel p) {
		super(p);
	}

	public VideoItem(Vector<String> v) {
		super(v);
	}

	public VideoItem(ArrayList al) {
		super(al);
	}

	/**
	 * Required for implementing Parcelable interface.  Just returns 0.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public static VideoItem createNullItem() {
		return new VideoItem();
	}

	/**
	 * Name for displaying on application
	 * @return
	 */
	public String getDisplayName() {
		return getField(Fields.shorttitle);
	}

	/**
	 * This function safely returns a known default or current state for the image available.  If the current state is undetermined, then
	 * this function will return true.  If it is determined to be true, then true.  If false, then it will return false.
	 * @return
	 */
	public boolean isImageAvailable() {
		// An unset flag counts as available, so the first download is attempted. Only "Y" means
		// true, and any other stored value means false.
		return getField(Fields.imageAvailable) == null ? true : (getField(Fields.imageAvailable).equals("Y") ? true : false);
	}

	public void setImageAvailable(boolean isAvailable) {
		if (isAvailable) {
			setField(Fields.imageAvailable, "Y");
		} else {
			setField(Fields.imageAvailable, "N");
		}
	}

	/**
	 * Returns the medium thumbnail url if it is populated, otherwise the small thumbnail url.
	 * @return
	 */
	public String getImageFileURL() {
		String url = null;
		try {
			// An empty medium thumb falls back to the small thumb, as selectImageFileURL also
			// skips empty values.
			if (getField(Fields.mediumthumb) != null && getField(Fields.mediumthumb).length() > 0) { url = getField(Fields.mediumthumb); }
			else { url = getField(Fields.smallthumb); }
		} catch (Exception ex) {
		}
		return url;
	}

	/**
	 * Used for selecting the best fit image down the list of Fields.
	 * @param fieldids
	 * @return
	 */
	public String selectImageFileURL(Integer[] fieldids) {
		// Returns the first non-null, non-empty field in the caller's order. It returns null if
		// none qualifies or the array is empty.
		try {
			// Loop through all the fields until we come to the first one that is not null and has some length to it
			for (Integer f : fieldids) {
				String lookup = getField(f.intValue());
				if (lookup != null && lookup.length() > 0) { return lookup; }
			}
		} catch (Exception ex) {
		}
		return null;
	}

	/**
	 * Returns a file name that this item should use to store the image.  It will be unique to this class and the id.
	 * @return
	 */
	public String getImageFileName() {
		String ret = null;
		try {
			// getClass() makes the prefix differ per subclass. For example, VideoItem with id "42"
			// gives "com.ibm.events.android.core.video.VideoItem42.jpg".
			ret = getClass().getName() + getField(Fields.id) + ".jpg";
		} catch (Exception ex) {
		}
		return ret;
	}

	/**
	 * Downloads the best match image to cachefile.
	 * Remember: Do not call this on the main UI thread.
	 * @param baseurl
	 * @param cachefile
	 * @param overwrite : Force overwrite if it exists
	 * @return true only if the image was downloaded
	 */
	public boolean loadImageFromURL(String baseurl, File cachefile, boolean overwrite) throws FileNotFoundException {
		InputStream input = null;
		BufferedOutputStream fos = null;

		try {
			// After a 404 the flag is "N", so later calls return at once until
			// setImageAvailable(true) is called.
			if (!isImageAvailable()) {
				// We were told it didn't exist when we tried before.  So, just return out
				return false;
			}
			if (!overwrite && cachefile.exists()) {
				return false;
			}
			// A null image URL throws here and ends in the general catch, returning false.
			URL url = new URL(getImageFileURL());
			HttpURLConnection c = (HttpURLConnection)url.openConnection();
			c.setUseCaches(true);
			c.setDoInput(true);
			c.setReadTimeout(5000);
			// The tag is appended only if a User-Agent is already present on this connection.
			String userAgent = c.getRequestProperty("User-Agent");
			if (userAgent != null) {
				c.setRequestProperty("User-Agent", userAgent + " IBM_Events_Android_APK");
			}
			c.connect();
			int respcode = c.getResponseCode();
			// Only a 404 marks the image unavailable. Other failures return false and leave the
			// flag unchanged, so a retry stays possible.
			if (respcode == 404) { throw new FileNotFoundException(); }
			input = c.getInputStream();
			// Passing false truncates any existing cache file before writing.
			fos = new BufferedOutputStream(new FileOutputStream(cachefile, false));
			byte[] buffer = new byte[1024];
			int count;
			while ((count = input.read(buffer)) != -1) {
				fos.write(buffer, 0, count);
			}
		} catch  (FileNotFoundException fnfe) {
			setImageAvailable(false);
			return false;
		} catch (Exception ex) {
			if (fos != null) {
				try { fos.close(); } catch (Exception e) { ; }
				cachefile.delete();
			}
			return false;
		} finally {
			// Closing the buffered stream flushes its last bytes to the file. Close errors are
			// ignored.
			if (fos != null) { try { fos.close(); } catch (Exception e) { ; } }
			if (input != null){ try { input.close(); } catch (Exception e) { ; } }
		}
		return true;
	}

	public int getType() {
		try {
			// A null mediatype throws and falls through to ITEM_TYPE_INVALID. "Conversations" and
			// "feature" are compared with case.
			if (getField(Fields.mediatype).equalsIgnoreCase("highlights") || getField(Fields.mediatype).equalsIgnoreCase("highlight")) { return ITEM_TYPE_HIGHLIGHT; }
			else if (getField(Fields.mediatype).equalsIgnoreCase("interviews") || getField(Fields.mediatype).equalsIgnoreCase("interview") || getField(Fields.mediatype).equals("Conversations") || getField(Fields.mediatype).equalsIgnoreCase("rules")) { return ITEM_TYPE_INTERVIEW; }
			else if (getField(Fields.mediatype).equalsIgnoreCase("access") || getField(Fields.mediatype).equals("feature")) { return ITEM_TYPE_FEATURE; }
			else if (getField(Fields.mediatype).equalsIgnoreCase("live")) { return ITEM_TYPE_LIVE; }
		} catch (Exception ex) { ; }
		return ITEM_TYPE_INVALID;
	}

	public String getFormattedDuration() {
		String ret = getField(Fields.duration);
		// Strips one leading zero only: "05:30" becomes "5:30", and "00:45" becomes "0:45".
		if (ret != null && ret.startsWith("0")) {
			ret = ret.substring(1);
		}
		return ret;
	}

	public String getSponsor() {
		return getField(Fields.sponsor);
	}

	@Override
	public int getFieldCount() {
		// Tied to the Fields enum length, so adding an enum entry changes the count automatically.
		return VideoItem.Fields.values().length;
	}

	/**
	 * Required by Parcelable. It rebuilds items through the Parcel constructor.
	 */
	public static final Parcelable.Creator<VideoItem> CREATOR = new Parcelable.Creator<VideoItem>() {
		public VideoItem createFromParcel(Parcel in) {
			return new VideoItem(in);
		}

		public VideoItem[] newArray(int size) {
			return new VideoItem[size];
		}
	};

}

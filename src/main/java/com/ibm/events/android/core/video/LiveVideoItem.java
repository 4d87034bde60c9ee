/*
 * Holds one live video stream: the string fields named in Fields, kept by GenericStringsItem, plus
 * an ordered list of StreamUrl cdn and url pairs. The pairs travel with the item in each of its
 * forms. In a Parcel they are a serialized Vector. In the flat string vector from toVector they
 * are trailing cdn and url entries after the fields, which the Vector and ArrayList constructors
 * read back. Callers pick a stream through getUrl and getUrlType, which use the first pair whose
 * url is non-empty.
 */
package com.ibm.events.android.core.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

@Deprecated
public class LiveVideoItem extends GenericStringsItem {
	
	public static class StreamUrl implements java.io.Serializable {
		public String cdn, url;
		public StreamUrl() { }
		public StreamUrl(String c, String u) {
			cdn = c;
			url = u;
		}

		/**
		 * Classifies by prefix: rtsp: gives native (1) and rtmp: gives flash (2). An http: url
		 * ending in .smil gives SMIL (3). Anything else, or a null url, caught below, gives
		 * invalid (0).
		 */
		public int getUrlType() {
			int ret = STREAM_TYPE_INVALID;
			try {
				if (url.startsWith("rtsp:")) ret = STREAM_TYPE_NATIVE;
				else if (url.startsWith("rtmp:")) ret = STREAM_TYPE_FLASH;
				else if (url.startsWith("http:") && url.endsWith(".smil")) ret = STREAM_TYPE_SMIL;
			} catch (Exception e) { }
			return ret;
		}
		
		public boolean isValid() {
			return url != null && url.length() >= 1;
		}

	}
	public Vector<StreamUrl> urls;

	@Override
	public int describeContents() { return 0; }
	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// Written after the base fields, so the Parcel constructor reads it back in the same
		// order.
		out.writeSerializable(urls);
	}
	
	public enum Fields {name, live, show, message, slateImage, thumb, court, geoblock}
	
	public static final int STREAM_TYPE_INVALID = 0;
	public static final int STREAM_TYPE_NATIVE = 1;
	public static final int STREAM_TYPE_FLASH = 2;
	public static final int STREAM_TYPE_SMIL = 3;

	
	public LiveVideoItem() { super(); urls = null; }
	public LiveVideoItem(String u) { super(u); urls = null; }
	public LiveVideoItem(Parcel in) { 
		super(in);  
		try {
			urls = (Vector<StreamUrl>)in.readSerializable();
		} catch (Exception e) { }
	}
	public LiveVideoItem(Vector<String> vec) {
		super(vec); 
		try {
			// Special case for url vector
			urls = new Vector<LiveVideoItem.StreamUrl>();
			// Whatever entries remain in vec are taken two at a time, cdn then url, which mirrors
			// toVector. With three left, one pair is built and the last entry stays. The caller's
			// vector is emptied in the process.
			while (vec.size() > 1) { urls.add(new StreamUrl(vec.remove(0), vec.remove(0))); }
		} catch (Exception e) { }
	}
	public LiveVideoItem(ArrayList al) { 
		super(al); 
		try {
			// Special case for url vector
			urls = new Vector<LiveVideoItem.StreamUrl>();
			while (al.size() > 1) { urls.add(new StreamUrl(al.remove(0).toString(), al.remove(0).toString())); }
		} catch (Exception e) { }
	}
	public static LiveVideoItem createNullItem() { return new LiveVideoItem(); }

	public static final Parcelable.Creator<LiveVideoItem> CREATOR = new Parcelable.Creator<LiveVideoItem>() {
			public LiveVideoItem createFromParcel(Parcel in) { return new LiveVideoItem(in); }
			public LiveVideoItem[] newArray(int size) { return new LiveVideoItem[size]; }
		};

	@Override
	public int getFieldCount() { return Fields.values().length; }

	@Override
	public Vector<String> toVector() {
		Vector<String> ret = super.toVector();
		if (urls != null) for (StreamUrl a : urls) {
			ret.add(a.cdn);
			ret.add(a.url);
		}
		return ret;
	}	
	
	
	/** Returns the URL type for the requested index in the URL vector or STREAM_TYPE_INVALID on error */
	public int getUrlType(int i) {
		int ret = STREAM_TYPE_INVALID;
		try {
			StreamUrl a = urls.get(i);
			ret = a.getUrlType();
		} catch (Exception e) { }
		return ret;
	}
	
	/** Returns the URL type of the first valid URL in the vector or STREAM_TYPE_INVALID if no valid URL is found */
	public int getUrlType() {
		int ret = STREAM_TYPE_INVALID;
		try {
			// When no url was ever added, urls is null and size() throws; the catch makes the
			// result invalid.
			for (int i1 = 0; i1 < urls.size(); i1++) {
				StreamUrl a = urls.get(i1);
				if (a.isValid()) return a.getUrlType();
			}
		} catch (Exception e) { }
		return ret;
	}

	public void addUrlItem(String cdn, String url) {
		try {
			buildUrlVectorIfNecessary();
			urls.add(new StreamUrl(cdn, url));
		} catch (Exception e) { }
	}

	
	private void buildUrlVectorIfNecessary() {
		try {
			if (urls == null) urls = new Vector<LiveVideoItem.StreamUrl>();
		} catch (Exception e) { }
	}

	/** Returns the first valid URL in the vector */
	public String getUrl() {
		String ret = null;
		try {
			for (int i1 = 0; i1 < urls.size(); i1++) {
				StreamUrl a = urls.get(i1);
				if (a.isValid()) return a.url;
			}
		} catch (Exception e) { }
		return ret;
	}
	
	@Override 
	public int hashCode() {
		// The hash covers every field plus the url list's string form; String.valueOf yields
		// "null" when urls is null.
		String temp = getField(Fields.name) + getField(Fields.live) + getField(Fields.show) + getField(Fields.message) + getField(Fields.slateImage) + 
				getField(Fields.thumb) + getField(Fields.court) + getField(Fields.geoblock) + String.valueOf(urls);
		return temp.hashCode();
	}
}

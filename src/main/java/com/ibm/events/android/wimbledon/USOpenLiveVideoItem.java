/*
 * Live video item that takes the first stream URL of the inherited item and reads a YouTube video
 * id out of it. Every constructor and the Parcelable creator pass straight to VideoLiveItem, so
 * the item can be built from a raw string, a Vector, an ArrayList or a Parcel.
 */
package com.ibm.events.android.wimbledon;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.video.VideoLiveItem;

import java.util.ArrayList;
import java.util.Vector;

public class USOpenLiveVideoItem extends VideoLiveItem {
	
	public USOpenLiveVideoItem() {
		super();
		
	}
	
	public USOpenLiveVideoItem(String rawstring) {
		super(rawstring);
	}
	
	public USOpenLiveVideoItem(Vector<String> array) {
		super(array);
	}
	
	public USOpenLiveVideoItem(ArrayList array) {
		super(array);
	}
	
	protected StreamUrl getUrl(){
		// Wraps the URL at index 0 of the inherited list under a fixed CDN name string. Only the
		// url field is read by getYoutubeId.
		return new StreamUrl("fake-cdn-name", getUrl(0));
	}
	
	public String getYoutubeId(){
		
		// Returns the "v" query parameter, so a URL ending in ?v=abc123 gives abc123. If the URL
		// has no v parameter, the result is null.
		return Uri.parse(getUrl().url).getQueryParameter("v");
	}
	
	public USOpenLiveVideoItem(Parcel source) {
		super(source);
	}
	
    public static final Parcelable.Creator<USOpenLiveVideoItem> CREATOR = new Parcelable.Creator<USOpenLiveVideoItem>() {
    	
		public USOpenLiveVideoItem createFromParcel(Parcel in) {
		    return new USOpenLiveVideoItem(in);
		}
		
		public USOpenLiveVideoItem[] newArray(int size) {
		    return new USOpenLiveVideoItem[size];
		}
		
    };
}

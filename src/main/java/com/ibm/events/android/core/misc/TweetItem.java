/*
 * Holds one tweet as string fields indexed by the Fields enum; the item can be filled by a feed
 * handler, a parcel, a list or direct arguments. buildTweetId derives an id from the user, time
 * and message, and the image helpers download the user's icon into a local file named after the
 * user. The imageAvailable flag records whether the icon can be fetched. An unset flag counts as
 * available, and a download that fails before its input opens sets the flag to "N" so that later
 * calls skip the network.
 */
package com.ibm.events.android.core.misc;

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

public class TweetItem extends GenericStringsItem {
	
	/**
	 * The order matters: initializeFromVector reads values in this order, and getFieldCount uses
	 * the number of constants.
	 */
	public enum Fields {
		mIconUrl, 
		mUserName, 
		mTimeStamp, 
		mMessage, 
		mName, 
		imageAvailable, 
		mTweetId
	};
	
	public String buildTweetId(){
		try {
			// The id is the decimal hashCode of user, time and message joined together. Equal text
			// gives equal ids, and a null field adds the text "null". For example, "a"+"b"+"c"
			// gives "abc", whose hashCode is 96354, so the id is "96354".
			setField(Fields.mTweetId, Integer.toString((getField(Fields.mUserName) + getField(Fields.mTimeStamp) + getField(Fields.mMessage)).hashCode()));
			return getField(Fields.mTweetId);
		} catch (Exception e) {}
		return null;
	}
	
	public static final Parcelable.Creator<TweetItem> CREATOR = new Parcelable.Creator<TweetItem>() {
        @Override
        public TweetItem createFromParcel(Parcel in) {
            return new TweetItem(in);
        }

        @Override
        public TweetItem[] newArray(int size) {
            return new TweetItem[size];
        }
    };

	@Override
	public int describeContents() {
		return 0;
	}
	
	public TweetItem() {
		
	}
	
	public TweetItem(String user, String message, String time, String name) {
		
		setField(Fields.mUserName, user);
		setField(Fields.mTimeStamp, time);
		setField(Fields.mMessage, message);
		setField(Fields.mName, name);
		// The id is computed after the other fields are set; this constructor does not set the
		// icon URL.
		buildTweetId();
	}
	
	public TweetItem(Parcel in) {
		super(in);
	}
	
	public TweetItem(Vector<String> data) {
		super(data);
	}
	
	public TweetItem(ArrayList data) {
		super(data);
	}
	
	public static TweetItem createNullItem() {
		return new TweetItem();
	}
	
	public String getThumbFileName() {
		try {
			// Returns "<user>.jpg" for a non-empty user name, and null for an empty name or when
			// the lookup fails.
			if (getField(Fields.mUserName).length() >= 1) {
				return getField(Fields.mUserName) + ".jpg";
			}
		} catch (Exception e) {}
		return null;
	}
	
	public String getImageFileName() {
		return getThumbFileName();
	}
	
	public boolean isImageAvailable() {
		// An unset flag means available, so a new item tries the download.
		if (getField(Fields.imageAvailable) == null) {
			return true;
		} else {
			return getField(Fields.imageAvailable).equals("Y");
		}
	}
	
	public void setImageAvailable(boolean val) {
		if (val) {
			setField(Fields.imageAvailable, "Y");
		} else {
			setField(Fields.imageAvailable, "N");
		}
	}
	
	public String getUrlInTweet(){
		try {
			int i = getField(Fields.mMessage).indexOf("http://");
			if (i > -1) {
				String s = getField(Fields.mMessage).substring(i);
				i = s.indexOf(' ');
				if(i > -1) {
					s = s.substring(0,i);
				}
				return s;
			}
		} catch (Exception e) {}
		
		return null;
	}
	
	public String getImageFileURL() {
		try {
			return getField(Fields.mIconUrl);
		} catch (Exception e) {}
		return null;
	}
	
	/**
	 * Downloads the icon into localfile. It returns false without using the network when the file
	 * already exists and overwrite is false. It returns true only after all bytes have been
	 * written.
	 */
	public boolean loadImageFromURL(String feedurl, File localfile, boolean overwrite) throws FileNotFoundException {
		
		 boolean b = false;
		 InputStream is = null;
		 BufferedOutputStream ostream = null;
		 HttpURLConnection connection = null;
		 
		 if (!this.isImageAvailable()) return false;
		 
		try {
	        if (overwrite || !localfile.exists()) {
			
		        URL myFileUrl = new URL(getImageFileURL());
		        
		        connection = (HttpURLConnection) myFileUrl.openConnection();
		        connection.setUseCaches(true);
		        connection.setDoInput(true);
		        connection.setReadTimeout(5000);

		        String ua = connection.getRequestProperty("User-Agent");
		        // Falls back to the system http.agent property when the connection has no
		        // User-Agent of its own.
		        if (ua == null) ua = System.getProperty("http.agent");
		        
		        // tag the user agent with the app marker
		        if (ua != null) connection.setRequestProperty("User-Agent", ua + " IBM_Events_Android_APK");

		        						
		        connection.connect();
	
		        // A 404 is turned into FileNotFoundException so that the catch below marks the
		        // image unavailable.
		        if (connection.getResponseCode() == 404) {
		        	throw new FileNotFoundException();
		        }
		        
		        is = connection.getInputStream();
	
		        ostream = new BufferedOutputStream(new FileOutputStream(localfile, false));
		        
		        byte[] buff = new byte[1024];
		        int c;
		        while (((c = is.read(buff)) != -1)) {
		        	ostream.write(buff, 0, c);
		        }
		        
		        b = true;
	        }
	        
		} catch (FileNotFoundException e) {
			
			// A local file that cannot be created throws this too, after the input is open.
			if (is == null) this.setImageAvailable(false);
			
		} catch (Exception e) {}	
		finally
	    {
			if (ostream != null) {
				try { ostream.close(); } 
				catch (Exception e) {}
			}
		    
			if (is != null) { 
				try { is.close(); } 
				catch (Exception e) {}
			}
			// A file that was opened but not fully written is deleted after the stream closes, so
			// no truncated icon is left behind.
			if (ostream != null && !b) localfile.delete();
			if (connection != null) connection.disconnect();
	    }
		return b;
		
	}
	
	@Override
	public int getFieldCount() {
		return Fields.values().length;
	}
	
	/**
	 * Removes exactly seven values from the head of v and stores them in Fields order; remove
	 * throws if fewer are present. For example, [url, user, time, msg, name, Y, id] ends up empty.
	 */
	public void initializeFromVector(Vector<String> v) {
		setField(Fields.mIconUrl, v.remove(0));
		setField(Fields.mUserName, v.remove(0));
		setField(Fields.mTimeStamp, v.remove(0));
		setField(Fields.mMessage, v.remove(0));
		setField(Fields.mName, v.remove(0));
		setField(Fields.imageAvailable, v.remove(0));
		setField(Fields.mTweetId, v.remove(0));

	}
	
}

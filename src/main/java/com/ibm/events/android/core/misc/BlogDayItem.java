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

/**
 * One day entry of the blog feed.
 */
public class BlogDayItem extends GenericStringsItem {
	/**
	 * The enum's length is the column count reported by getFieldCount, so adding a constant adds a
	 * column.
	 */
	public static enum Fields {id,thumb,largethumb,mobileurl,tableturl,imageAvailable}

	// This override **must** be provided -- each subclass must define its number of columns
	@Override
	public int getFieldCount() {
		return Fields.values().length;
	}

	public static final Parcelable.Creator<BlogDayItem> CREATOR = new Parcelable.Creator<BlogDayItem>() {
		@Override
		public BlogDayItem createFromParcel(Parcel in) {
			return new BlogDayItem(in);
		}

		@Override
		public BlogDayItem[] newArray(int size) {
			return new BlogDayItem[size];
		}
		};

	@Override
	public int describeContents() {
		return 0;
	}

	public BlogDayItem() {
		super();
	}

	public BlogDayItem(String articleid) {
		super(articleid);
	}

	public BlogDayItem(Parcel in) {
		super(in);
	}

	public BlogDayItem(Vector<String> vec) {
		super(vec);
	}

	public BlogDayItem(ArrayList al) {
		super(al);
	}

	public static BlogDayItem createNullItem() {
		return new BlogDayItem();
	}

	public String getDisplayName() {
		return getField(Fields.id);
	}
	
	public boolean isImageAvailable() {
		// An unset flag counts as available. Only "N" or any value other than "Y" makes this
		// false.
		return (getField(Fields.imageAvailable) == null) ? true : getField(Fields.imageAvailable).equals("Y");
	}

	public void setImageAvailable(boolean available) {
		if(available) {
			setField(Fields.imageAvailable, "Y");
		} else {
			setField(Fields.imageAvailable, "N");
		}
	}

	public String getImageFileURL(boolean large) {
		String s=null;
		try {
			if(large) {
				s = getField(Fields.largethumb);
			} else {
				s = getField(Fields.thumb);
			}
		} catch(Exception e) { /* ignore */ }
		return s;
	}
	
	public String getImageFileName(boolean large) {
		String s=null;
		try {
			String extension=".jpg";
			String imageUrl=getImageFileURL(large);
			if (imageUrl.endsWith(".png")) {
				extension=".png";
			}
			// For example, id "d7" with a URL ending in ".png" gives
			// "com.ibm.events.android.core.misc.BlogDayItemd7.png". Any other ending uses ".jpg",
			// and a null URL returns null.
			s = getClass().getName()+getField(Fields.id)+extension;
		} catch(Exception e) { 
			/*ignore*/
		}
		return s;
	}

	/**
	 * Navigate to this item's URL resource, and store its image in the cache 
	 * file specified by the caller
	 * @param baseurl unused
	 * @param cachefile File object denoting location of cache file
	 * @param overwrite Always refresh cache data, true/false
	 * @param large Large thumbnail style, true/false
	 * @return Success/failure
	 * @throws FileNotFoundException
	 */
	public boolean loadImageFromURL(String baseurl, File cachefile, boolean overwrite, boolean large) throws FileNotFoundException {
		boolean done = false;

		InputStream input = null;
		BufferedOutputStream fos = null;
		
		// Once a 404 has marked the image unavailable, this item never fetches it again.
		if(!isImageAvailable()) {
			// the image is known to be missing; do not fetch it again
			return false;
		}

		try {
			// An existing cache file without overwrite returns false, so false means nothing was
			// downloaded, not that no image exists.
			if(!overwrite && cachefile.exists()) {
				done = false;
			} else {
				URL url = new URL(getImageFileURL(large));
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setUseCaches(true);

				connection.setDoInput(true);

				// append the app's tag to the User-Agent header
				String ua = connection.getRequestProperty("User-Agent");
				if(ua == null) {
					ua = System.getProperty("http.agent");
				}
				if(ua != null) {
					// The tag is appended to the connection's User-Agent, or else to the platform default.
					connection.setRequestProperty("User-Agent", ua + " IBM_Events_Android_APK");
				}
				connection.setReadTimeout(5000); // milliseconds
				
				connection.connect();
				if(connection.getResponseCode() == 404) {
					// Converting the 404 makes the catch below mark the image unavailable.
					throw new FileNotFoundException();
				}
				input = connection.getInputStream();
				fos = new BufferedOutputStream(new FileOutputStream(cachefile,false));
				byte[] buff = new byte[1024];
				int c;
				while((c=input.read(buff)) != -1) {
					fos.write(buff,0,c);
				}
				done = true;
			}
		} catch (FileNotFoundException e) {
			// A FileOutputStream that cannot create cachefile throws this too, after the input
			// is open; that case leaves the image available.
			if(input == null) {
				setImageAvailable(false);
			}
			done = false;
		} catch (Exception e) {
			done = false;
		} finally {
			if(fos != null)
				try {
					fos.close();
				} catch (Exception e) {
					// Do nothing; keep trying to close the other objects.
				}
			if(fos != null && !done)
				cachefile.delete();
			if(input != null)
				try {
					input.close();
				} catch (Exception e) {
					// Do nothing; keep trying to close the other objects.
				}
		}

		return done;
	}
	
	public String getContentUrl(boolean isTablet) {
		if (isTablet) {
			return getField(Fields.tableturl);
		}
		return getField(Fields.mobileurl);
	}

}

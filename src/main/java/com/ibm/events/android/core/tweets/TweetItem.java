package com.ibm.events.android.core.tweets;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.ibm.events.android.core.GenericStringsItem;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Tweet record whose string fields are addressed by the Fields enum. Most getters catch every
 * exception and return null or the unmodified value instead of throwing.
 */
public class TweetItem extends GenericStringsItem{
	
	/**
	 * Index-enum for string fields
	 */
	public enum Fields {
	    // Icon and image urls
	    mIconUrl,
	    // User login name
	    mUserName,
	    // Relative time string e.g. 16 hours ago
	    mTimeStamp,
	    // Absolute time string e.g. Tue Mar 08 16:41:01 +0000 2011
	    mTimeAbsolute,
	    // Message text and link urls
	    mMessage,
	    // User fullname
	    mName,
	    // Flag ("Y" or "N") telling whether an image can be downloaded for this tweet
	    imageAvailable,
	    // Tweet identifier; the deprecated constructors build it as a hash of
	    // the username, timestamp and message
	    mTweetId,
	    // Flag ("true") marking this tweet as the first of the latest tweets in the feed
	    isLatestHeader
	  };

	/**
	 * <code>Parcelable.Creator</code> for this type: semi-boilerplate code
	 */
	public static final Parcelable.Creator<TweetItem> CREATOR = new  Parcelable.Creator<TweetItem>() {
		// Delegates to the parcel constructor, which restores the fields through the superclass.
		public TweetItem createFromParcel(Parcel in) {
			return new TweetItem(in);
		}
		
		public TweetItem[] newArray(int size) {
			return new TweetItem[size];
		}
	};
	 
	public int describeContents() {
		return 0;
	}

	// An empty constructor is sometimes helpful
	public TweetItem() {
		super();
	}
	
	public TweetItem(Parcel inParcel) {
		super(inParcel);
	}
  
	/**
	 * Deprecated Constructor TweetItem in favor of simple version
	 * TweetItem(Vector<String>);
	 * 
	 * @param user
	 * @param message
	 * @param ts
	 * @param name
	 */
	@Deprecated
	public TweetItem(String user, String message, String ts, String name) {
		this.setField(Fields.mUserName, user);
		this.setField(Fields.mTimeStamp, ts);
		this.setField(Fields.mMessage, message);
		this.setField(Fields.mName, name);
		this.buildTweetId();
	}
	
	/**
	 * Deprecated Constructor TweetItem in favor of simple version
	 * TweetItem(Vector<String>);
	 * 
	 * @param user
	 * @param message
	 * @param ts
	 * @param tsAbsolute
	 * @param name
	 */
	@Deprecated
	public TweetItem(String user, String message, String ts, String tsAbsolute, String name) {
		this.setField(Fields.mUserName, user);
		this.setField(Fields.mTimeStamp, ts);
		this.setField(Fields.mTimeAbsolute, tsAbsolute);
		this.setField(Fields.mMessage, message);
		this.setField(Fields.mName, name);
		this.buildTweetId();
	}
	
	/**
	 * Deprecated Method to setup tweetId
	 * 
	 * @return
	 */
	@Deprecated
	private String buildTweetId() {
		// Returns null when building the id throws, in which case the field may stay unset.
		String strResult = null;
		
		try {
			// Null fields join in as the text "null". The int hash may be negative, e.g. "-1234",
			// and two different tweets can share a value.
			final String strBaseTweetId = getField(Fields.mUserName) + getField(Fields.mTimeStamp) + getField(Fields.mMessage);
			this.setField(Fields.mTweetId, Integer.toString(strBaseTweetId.hashCode()));
			strResult = this.getField(Fields.mTweetId);
		} catch (Exception ex) {
			// No action required
		}
		
		return strResult;
	}
  
	// Constructor from a list of field values
	public TweetItem(Vector<String> stringList) {
		super(stringList);
	}

	public TweetItem(ArrayList stringList) {
		super(stringList);
	}
  
	public static TweetItem createNullItem() {
		return new TweetItem();
	}

	//
	// Returns the username with or without a leading @ sign
	//
	public String getUserName(boolean atsign) {
		String userName = this.getField(Fields.mUserName);
		try {
			// An empty name is returned as is, so no lone "@" is produced. A null name throws here
			// and comes back as null.
			if (userName.length()<1) return userName;
			if (userName.startsWith("@")) {
				// userName has an @ sign
				if (!atsign) userName = userName.substring(1); // Strip it off
				// else ... it already has an @ sign
			} else {
				// userName does not have an @ sign
				if (atsign) userName = "@" + userName; // Add one
				// else ... no @ sign required
			}
		} catch (Exception e) {
			// No action required
		}

		return userName;
	}

	public String getThumbFileName() {
		String retval = null;

		try {
			final String userName = this.getUserName(false);
			if (userName.length()<1) return null;
			// E.g. user "@someuser" gives "TweetItem_someuser.jpg". Because of getClass(), a
			// subclass gets its own prefix. Returns null when there is no username.
			retval = this.getClass().getSimpleName() + "_" + userName + ".jpg";
		} catch (Exception e) {
			// No action required
		}

		return retval;
	}

	public String getImageFileName() {
		return getThumbFileName();
	}

	public String getImageFileName(int width, int height) {
		String retval = null;

		try {
			final String fnamepart = this.getImageFilePostfix(width,height);
			final String userName = this.getUserName(false);
			if (userName.length()<1) return null;
			// E.g. a 40x40 view gives "TweetItem_someuser_normal.jpg", so each size band is cached
			// in its own file. Negative sizes fall into the "_mini" band.
			retval = this.getClass().getSimpleName() + "_" + userName + fnamepart + ".jpg";
		} catch (Exception e) {
			// No action required
		}

		return retval;
	}

	public String getImageFileName(View imageView) {
		final int[] dims = this.getWidthHeightOfView(imageView);
		return getImageFileName(dims[0],dims[1]);
	}

	public boolean isImageAvailable() {
		// A missing flag counts as available. Any value other than exactly "Y" counts as not
		// available.
		return (getField(Fields.imageAvailable)==null ? true : getField(Fields.imageAvailable).equals("Y"));
	}

	public void setImageAvailable(boolean value) {
		if (value) {
			this.setField(Fields.imageAvailable,"Y");
		} else {
			this.setField(Fields.imageAvailable,"N");
		}
	}

	//
	// This is a simple method which gets the first URL in the text of the
	// Tweet, looking for "http://" and ending at the next space
	//
	public String getUrlInTweet() {
		try {
			int ix = this.getField(Fields.mMessage).indexOf("http://");
			if (ix <= -1) return null;
			String urltmp = this.getField(Fields.mMessage).substring(ix);
			ix = urltmp.indexOf(' ');
			if (ix>-1) {
				urltmp = urltmp.substring(0,ix);
			}
			return urltmp;
		} catch (Exception ex) {
			return null;
		}
	}

	//
	// Might not be any URL here, in which case this would be a null
	//
	public String getImageFileURL() {
		String retval = null;

		try {
			retval = this.getField(Fields.mIconUrl);
		} catch (Exception e) {
			// No action required
		}

		return retval;
	}

	//
	// Resize the URL to a proper image for the size we use (we don't want to
	// load a massive image only to display it on a small one).
	//
	public String getImageFileURL(View imageView) {
		final int[] dims = this.getWidthHeightOfView(imageView);
		return getImageFileURLForSize(dims[0],dims[1]);
	}

	// Returns an array where the first element (index 0) is the width and
	// the second element (index 1) is the height; if the view has not been
	// measured yet, its layout parameters are used
	private int[] getWidthHeightOfView(View imageView) {
		// The view must not be null, and an unmeasured view must have layout params. Those params
		// may be zero or negative constants such as MATCH_PARENT (-1), which callers treat as
		// sizes below 1.
		int[] outvals = null;
		int width;
		int height;

		// First attempt to retrieve it directly
		width = imageView.getWidth();
		height = imageView.getHeight();
		if ((width>0)&&(height>0)) {
			outvals = new int[] {width,height};
		} else {
			// Fall back to the layout parameters
			ViewGroup.LayoutParams parms = imageView.getLayoutParams();
			outvals = new int[] {parms.width,parms.height};
		}

		return outvals;
	}

	public String getImageFileURLForSize(int width, int height) {
		String retval = this.getImageFileURL(); // This one is always full-size

		try {

			// Every failed check below throws into the catch, which returns the full-size URL
			// unchanged. That covers sizes below 1, a missing URL, a host other than twimg.com, a
			// non-numeric second segment and a file name without a dot.
			if ((width<1)||(height<1)) throw new Exception();
			Uri twitImgURL = Uri.parse(retval);
			String hostName = twitImgURL.getHost();
			if (!hostName.endsWith("twimg.com")) throw new Exception();
			// This might be a Twitter URL... it really looks like one, but let's check--
			// and then again, we might be getting a different URL which should be returned
			// as-is.
			List<String> twitImgURLSegs = twitImgURL.getPathSegments();
			if (!twitImgURLSegs.get(0).equals("profile_images")) throw new Exception();
			// OK, we've now made sure that the URL looks like the Twitter profile image URLs.
			String imgFileBase = null;
			String twitImgExt1 = null;
			// The second segment must be numeric
			Long.parseLong(twitImgURLSegs.get(1));
			// Get the file extension
			String[] twitImgFileNameSegment = twitImgURLSegs.get(2).split("\\.");
			twitImgExt1 = twitImgFileNameSegment[1];
			imgFileBase = getImageFileBase(twitImgFileNameSegment[0]); 
			// And now we have the base and the extension; Reassemble the
			// image file identifier including the new type identifier and
			// reassemble the new URL.
			final String retvalAppend = getImageFilePostfix(width, height);
			// E.g. /profile_images/123/pic_normal.png at 100x30 becomes
			// /profile_images/123/pic.png, and at 40x40 it becomes
			// /profile_images/123/pic_normal.png. Only the path is replaced; scheme, host and
			// query are kept.
			twitImgURL = twitImgURL.buildUpon().path(String.format("/%s/%s/%s%s.%s",twitImgURLSegs.get(0),twitImgURLSegs.get(1),imgFileBase,retvalAppend,twitImgExt1)).build();
			retval = twitImgURL.toString();

		} catch (Exception e) {
			// No action required
		}

		return retval;
	}

	//
	// In the Twitter URL for the profile images, the pattern is a name that may have
	// an underscore followed by bigger, normal, or mini. This strips that suffix off.
	//
	private static String getImageFileBase(String basename) {
		String[] imgFileNameSegs;
		String twitImgFileBase;

		// The name may itself contain underscores, so only the last segment is
		// checked against 'bigger', 'normal' and 'mini', and all earlier segments
		// are joined back together.

		imgFileNameSegs = basename.split("_");

		// E.g. "my_pic_normal" becomes "my_pic" and "pic_bigger" becomes "pic". "my_pic" stays
		// unchanged because "pic" is not a size word.
		int inspectindex = imgFileNameSegs.length - 1;
		String lastword = imgFileNameSegs[inspectindex];

		if (
				lastword.equals("bigger")
				||
				lastword.equals("normal")
				||
				lastword.equals("mini")
		) {
			StringBuilder intermedFileBase = new StringBuilder();
			intermedFileBase.append(imgFileNameSegs[0]);
			for (int i=1; i<inspectindex; i++) {
				intermedFileBase.append("_");
				intermedFileBase.append(imgFileNameSegs[i]);
			}
			twitImgFileBase = intermedFileBase.toString();
		} else {
			twitImgFileBase = basename;
		}

		return twitImgFileBase;

	}
	
	private static String getImageFilePostfix(int width, int height) {
		final String retvalAppend;

		// The larger of width and height decides which file is retrieved:
		//  over 73: original file
		//  49-73: original_bigger file
		//  25-48: original_normal file
		//  up to 24: original_mini file
		int retvalWidth = width;
		// E.g. 30x60 uses 60 and gets "_bigger", while 74 or more gets "" for the full-size file.
		if (height>width) retvalWidth = height;
		if (retvalWidth>73) {
			retvalAppend = "";
		} else if (retvalWidth>48) {
			retvalAppend = "_bigger";
		} else if (retvalWidth>24) {
			retvalAppend = "_normal";
		} else {
			retvalAppend = "_mini";
		}
		return retvalAppend;
	}

	/**
	 * Returns true only when a file was downloaded by this call. It returns false when the image
	 * is flagged unavailable, when the file is already cached and force is false, or when the
	 * download fails. cachedFile is overwritten, never appended to.
	 */
	@Deprecated
	public boolean loadImageFromURL(String cPath, File cachedFile, boolean force) throws FileNotFoundException {

		InputStream in = null;
		BufferedOutputStream out = null;

		try {
			
			if (!isImageAvailable()) {
				
				// This tells us that we aint gonna have an image.
				return false;
				
			} else if ((force) || !cachedFile.exists()) {
				
				try {
					URL fetchableAvatar = new URL(getImageFileURL());
					HttpURLConnection feedHttpConnection = (HttpURLConnection) fetchableAvatar.openConnection();
					// Ask for a cached version if available
					feedHttpConnection.setUseCaches(true);
					// Tell the feed download routine you expect to grab things as a binary stream
					feedHttpConnection.setDoInput(true);
					// Set a slightly longer default read timeout
					feedHttpConnection.setReadTimeout(5000);
					String userAgent = feedHttpConnection.getRequestProperty("User-Agent");
					if (userAgent==null) userAgent = System.getProperty("http.agent");
					// Append the app identifier to the user agent
					if (userAgent!=null) {
						feedHttpConnection.setRequestProperty("User-Agent", userAgent + " IBM_Events_Android_APK");
					}
					// Make the connection
					feedHttpConnection.connect();
					// A 404 means the image does not exist
					if (feedHttpConnection.getResponseCode()==HttpURLConnection.HTTP_NOT_FOUND) {
						// This reaches the catch below, which flags the image unavailable so later
						// calls return early without a request. A FileNotFoundException from
						// opening cachedFile lands in the same catch. Other errors leave the flag
						// alone.
						throw new FileNotFoundException();
					}
					in = feedHttpConnection.getInputStream();
					out = new BufferedOutputStream(new FileOutputStream(cachedFile, false));
					int c;
					byte[] buffer = new byte[1024];
					while ((c = in.read(buffer)) != -1) {
						out.write(buffer, 0, c);
					}
					// If we got here, then we successfully downloaded the file and may use it.
					return true;
				} catch (final FileNotFoundException ex) {
					// If an image is not found, then the result is this
					setImageAvailable(false);
					return false;
				} catch (Exception exa) {
					return false;
				}
				
			} else {
				
				// The file is already cached and nothing was downloaded.
				return false;
				
			}
			
		} finally {
			
			// Clean up the streams
			if (out != null) {
				// The finally block runs on every return path above, so both streams close whether
				// or not the copy finished.
				try {
					out.close();
				} catch (final Exception ex) {
					// ignore
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (final Exception ex) {
					// ignore
				}
			}
			
		}
		
	}
	
	//
	// Whether the feed has flagged this tweet as the first of the latest tweets
	//
	public boolean isLatestHeader() {
		// Only the exact string "true" counts. Null, or any other case or value, gives false.
		return "true".equals(this.getField(Fields.isLatestHeader));
	}
	
	@Override
	public int getFieldCount() {
		// The count follows the enum, so adding a constant changes it.
		return Fields.values().length;
	}

	public void initializeFromVector(Vector<String> v) {
		// Consumes the first eight entries of v in enum order; isLatestHeader is not read. Fewer
		// than eight entries throws ArrayIndexOutOfBoundsException, and the fields set so far are
		// kept.
		this.setField(Fields.mIconUrl,v.remove(0));
		this.setField(Fields.mUserName,v.remove(0));
		this.setField(Fields.mTimeStamp,v.remove(0));
		this.setField(Fields.mTimeAbsolute,v.remove(0));
		this.setField(Fields.mMessage,v.remove(0));
		this.setField(Fields.mName,v.remove(0));
		this.setField(Fields.imageAvailable,v.remove(0));
		this.setField(Fields.mTweetId,v.remove(0));
	}
	
	public String getFormattedTime() throws ParseException {
		final String inputTime = this.getField(Fields.mTimeAbsolute);
		// Locale.US lets English day and month names parse whatever the device locale is. A
		// mismatching or null time throws.
		DateFormat tweetTimeFormatter = new SimpleDateFormat("EEE MMM dd kk:mm:ss Z yyyy", Locale.US);
		Date postedTime = tweetTimeFormatter.parse(inputTime);
		Date currentTime = new Date();
		long diffMinutes = (currentTime.getTime() - postedTime.getTime()) / (1000 * 60);
		// Exactly 1 gives "1 minute ago" and 0 gives "0 minutes ago". Other examples: 90 gives "90
		// minutes ago", 150 gives "2 hours ago" and 3000 gives "2 days ago".
		if (diffMinutes == 1) {
			return String.format(Locale.US,"%d minute ago", diffMinutes);
		} else if (diffMinutes < 120) {
			return String.format(Locale.US,"%d minutes ago", diffMinutes);
		} else if (diffMinutes < 60 * 48)  {
			long hours = diffMinutes / 60;
			return String.format(Locale.US,"%d hours ago", hours);
		} else if (diffMinutes < 60 * 24 * 60) {
			long days = diffMinutes / (60*24);
			return String.format(Locale.US,"%d days ago", days);
		}
		// Months are 30-day blocks, e.g. 129600 minutes (90 days) gives "3 months ago".
		long months = diffMinutes / (60 * 24 * 30);
		return String.format(Locale.US,"%d months ago", months);
	}
	
	/**
	 * Use this method to build an intent to let the user view this item
	 * in the browser.
	 * 
	 * @return
	 */
	public Intent getViewTweetIntent() {
		// Use the username without the @ symbol
		final String profileName = this.getUserName(false);
		// A missing id ends up as "null" in the URL.
		final String tweetId = this.getField(Fields.mTweetId);
		final String url = String.format("http://twitter.com/%s/status/%s",profileName,tweetId);
	    // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity context.
	    final Intent urlActivity = new Intent(Intent.ACTION_VIEW);
	    // Set the URI
	    urlActivity.setData(Uri.parse(url));
	    // Start it in a new task, resetting that task if needed
	    urlActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
	    return urlActivity;
	}
  
}

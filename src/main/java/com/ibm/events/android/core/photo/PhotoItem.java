/*
 * Represents a single photo as strings in GenericStringsItem, indexed by the Fields enum, and can
 * be sent through a Parcel. It turns the photo's URLs into local file names and picks the medium
 * or full image URL for a device size class. It can also download that image into a given file.
 * The imageAvailable flag links these steps: a download that hits a FileNotFoundException sets it
 * to "N", and later calls to loadImageFromURL then return false at once.
 */
package com.ibm.events.android.core.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Vector;

public class PhotoItem extends GenericStringsItem {
        
    public enum Fields {
    	mPhotoID,
	    mThumbUrl,
	    mImageUrl,
	    mMediumUrl,
	    mCaption,
	    mCredit,
	    imageAvailable, //Valid values are null, Y, N
	    galleryId,
	    shareUrl;
    }
    
    /**
     * Rebuilds items from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
    	
    	public PhotoItem createFromParcel(Parcel in){
    		return new PhotoItem(in);
    	}
    	
    	public PhotoItem[] newArray(int size){
    		return new PhotoItem[size];
    	}
    };
    
    public int describeContents(){
    	// Zero signals that the parceled data holds no file descriptors.
    	return 0;
    }
    
    public PhotoItem() {
        super();
    }
    
    public PhotoItem(String id) {
        super(id);
    }
    
    public PhotoItem(Parcel in){
		super(in);
	}
    
    public PhotoItem(Vector<String> items) {
    	super(items);
    }
    
    public PhotoItem(ArrayList al){
    	super(al);
    }
    
    /**
     * Returns an item with no values set, built by the no-argument constructor.
     */
    public static PhotoItem createNullItem() {
    	return new PhotoItem();
    }
    
    /*
	 * Ideally, we'd return the object in bitmap form but for now we use just the name.
	 */
    public String getThumbFileName() {
        	String theFile= null;
        	try {
        		// A null URL makes length() throw and the catch leaves the result null; an empty
        		// one also gives null.
        		if (this.getField(PhotoItem.Fields.mThumbUrl).length() >= 1) {
        			String temp[] = this.getField(PhotoItem.Fields.mThumbUrl).split("\\/");
        			theFile = temp[temp.length-1] + ".jpg";
        		}
        	} catch (Exception e ) {
        		// This is for the record empty String case.
        	}
        	return theFile;
    }
    
  /*
	 * Ideally, we'd return the object in bitmap form but for now we use just the name.
	 */
  public String getImageFileName() {
        String theFile= null;
        try {
        	if (this.getField(PhotoItem.Fields.mImageUrl).length() >= 1) {
        		String temp[] = this.getField(PhotoItem.Fields.mImageUrl).split("\\/");
        		// Same split without a suffix; any query string stays in the name, so
        		// ".../b.jpg?x=1" gives "b.jpg?x=1".
        		theFile = temp[temp.length-1];
        	}
        } catch (Exception e ) {
        	// This is for the record empty String case.
        }
        return theFile;
  }
  
  /*
  * Is the subitems image data available?
  */
  public boolean isImageAvailable() {
  	// Only a null flag counts as available here; an empty string fails the "Y" test and gives
  	// false.
  	if (this.getField(PhotoItem.Fields.imageAvailable) == null) {
  		return true;
  	} else {
  		if (this.getField(PhotoItem.Fields.imageAvailable).equals("Y")) {
  			return true;
  		} else {
  			return false;
  		}
  	}
  }
  
  /*
  * Set if the sub item image data is to be considered available.
  */
  public void setImageAvailable(boolean status) {
  	if (status == true) {
  		this.setField(PhotoItem.Fields.imageAvailable, "Y");
  	} else {
  		this.setField(PhotoItem.Fields.imageAvailable, "N");
  	}
  }
  
  /** For your screen size we will return a URL that looks right:
   * the medium image for smaller devices, the full image otherwise.
   */
    public String getImageFileURL(PersistApplication.DeviceSizeClass dsclass) {
            String theURL = null;
            try {
            	// mMediumUrl File  is not always available for some photo galleries
            	if (this.getField(PhotoItem.Fields.mImageUrl) == null || this.getField(PhotoItem.Fields.mImageUrl).length() < 1) {
            		theURL = this.getField(PhotoItem.Fields.mMediumUrl);
            	} else if (this.getField(PhotoItem.Fields.mMediumUrl) == null || this.getField(PhotoItem.Fields.mMediumUrl).length() < 1) {
            		theURL = this.getField(PhotoItem.Fields.mImageUrl);
            	} else {
            		
            		// With both URLs present, invalid, small and normal get the medium URL and
            		// other size classes get the full one. A null dsclass makes the switch throw,
            		// and the method returns null.
            		switch(dsclass) {
            		case invalid:
            		case small:
            		case normal:
            			// Go for the medium if available
            			theURL = this.getField(PhotoItem.Fields.mMediumUrl);
            			break;
            		default:
            			theURL = this.getField(PhotoItem.Fields.mImageUrl);
            			break;
            		}
            		
            	}
            } catch (Exception e ) {
            }
            return theURL;
    }
            
    /**
     * Downloads the image for the given device size class into the cache file.
     */
    public boolean loadImageFromURL(String strURL, File imageFile, boolean over_write, PersistApplication.DeviceSizeClass dsclass) throws java.io.FileNotFoundException {
            
            // A photo marked "N" is never fetched again, so an earlier failed download stops
            // further network calls.
            if (this.isImageAvailable() == false) {
                    return false;
            }
            
            InputStream fis = null;
            BufferedOutputStream bos = null;
            
            boolean status = true;
            try {
                    // An existing file is kept unless over_write is set; this return happens
                    // inside the try, so the finally block still runs with nothing open.
                    if (!(over_write) && (imageFile.exists())) {
                            return false;
                    }
                    
                    // The address is chosen by getImageFileURL for the size class; a null result
                    // makes the URL constructor throw, which the generic catch turns into false.
                    URL url = new URL(this.getImageFileURL(dsclass));
                    URLConnection uc = url.openConnection();
                    // A non-HTTP URL fails this cast and ends in the generic catch with false.
                    HttpURLConnection hu = (HttpURLConnection) uc;
                    hu.setUseCaches(true);
                    hu.setDoInput(true);
                    // append our own agent string to the default User-Agent
                    String ua = hu.getRequestProperty("User-Agent");
                    // The header is extended only when one is already set on the request;
                    // otherwise the request keeps what the connection sends by default.
                    if (ua != null) {
                    	ua = ua + " IBM_Events_Android_APK";
                    	hu.setRequestProperty("User-Agent", ua);
                    }
                    // A read that waits 5000 ms without data throws, and the download ends as
                    // failed.
                    hu.setReadTimeout(5000);
                    hu.connect();
                    
                    if (hu.getResponseCode() == 404) {
                            hu.disconnect();
                            // Thrown so the FileNotFoundException handler below marks the photo
                            // unavailable.
                            throw new FileNotFoundException();
                    }
                    
                    fis = hu.getInputStream();
                    // The false argument truncates and rewrites the file instead of appending to
                    // it.
                    bos = new BufferedOutputStream(new FileOutputStream(
                                    imageFile, false));
                    byte[] buff = new byte[1024];
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    while (true) {
                            int c = fis.read(buff);
                            if (c == -1) {
                                    break;
                            }
                            bos.write(buff, 0, c);
                    }
            } catch (java.io.FileNotFoundException e) {
            	// This also catches a FileNotFoundException from creating the output file, so a
            	// local write failure likewise marks the photo unavailable.
            	this.setImageAvailable(false);

                    status = false;
            } catch (Exception e) {
                    status = false;
                    if (bos != null) {
                            try {
                                    bos.close();
                            } catch (Exception ce) {
                            }
                            // Removes the partial file; when the output was never opened, the file
                            // is left untouched.
                            imageFile.delete();
                    }
            } finally {
                    // The stream may already be closed by the catch above; any error from closing
                    // again is ignored.
                    if (bos != null) {
                            try {
                                    bos.close();
                            } catch (Exception e) {
                            }
                    }
                    if (fis != null) {
                            try {
                                    fis.close();
                            } catch (Exception e) {
                            }
                    }
            }
            // True only when the whole body was copied without an exception.
            return status;
            
    }

	public String getDisplayMessage() {
		// Example: caption "Final" and credit "Staff" give "Final - Photo by Staff"; a null field
		// would appear as the text "null".
		return this.getField(PhotoItem.Fields.mCaption) + " - Photo by " + this.getField(PhotoItem.Fields.mCredit);
	}

	@Override
	public int getFieldCount() {
		// Nine, one per Fields constant.
		return PhotoItem.Fields.values().length;
	}
}

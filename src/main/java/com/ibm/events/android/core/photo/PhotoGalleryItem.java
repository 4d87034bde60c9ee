/*
 * Holds one photo gallery's values as strings in GenericStringsItem, addressed by the Fields enum,
 * and can be rebuilt from a Parcel through CREATOR. Its helpers read the thumbnail and medium URLs
 * and derive a cache file name from the id. They also keep an availability flag, stored as "Y" or
 * "N" in the imageavailable field.
 */
package com.ibm.events.android.core.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

public class PhotoGalleryItem extends GenericStringsItem {
        
        public static final String NAME = "PhotoGalleryItem";
        
        /**
         * Android uses this to recreate items from a Parcel through the Parcel constructor and to
         * allocate typed arrays.
         */
        public static final Parcelable.Creator<PhotoGalleryItem> CREATOR = new Parcelable.Creator<PhotoGalleryItem>() {
    		
    		public PhotoGalleryItem createFromParcel(Parcel in){
    			return new PhotoGalleryItem(in);
    		}
    		
    		public PhotoGalleryItem[] newArray(int size){
    			return new PhotoGalleryItem[size];
    		}
    	};
        
        /**
         * Each constant names one stored value; getField and setField take these constants.
         */
        public enum Fields {
        	id,
        	date,
        	title,
        	thumburl,
        	count,
        	imageavailable,
        	mediumurl,
        	shareurl;
        }
        
        @Override
                public int getFieldCount() {
	        	// Eight, one per Fields constant, so adding a constant raises the count.
	        	return PhotoGalleryItem.Fields.values().length; 
                }
        
        public PhotoGalleryItem(){
        	super();
        }
        
        public PhotoGalleryItem(String id) {
            super(id);
        }
        
        public PhotoGalleryItem(Vector<String> items) {
        	super(items);
        }
        
        public PhotoGalleryItem(ArrayList al){
        	super(al);
        }
        
        public PhotoGalleryItem(Parcel in){
    		super(in);
    	}
        
        /*
        * Ideally, we'd return the sub item saved in as bmp but for now we use just the name.
        */
        public String getThumbFileName() {
                String theURL = null;
                try {
                		// getClass() gives the runtime class, so a subclass yields its own name;
                		// for id "7" this class gives
                		// "com.ibm.events.android.core.photo.PhotoGalleryItem7.jpg". If getField
                		// throws, null is returned.
                		theURL = this.getClass().getName() + this.getField(PhotoGalleryItem.Fields.id) + ".jpg";
                } catch (Exception e) {
                        // This is for the record empty String case.
                }
                return theURL;
        }
        
        /*
        * Is the subitems image data available?
        */
        public boolean isImageAvailable() {
                String temp = this.getField(PhotoGalleryItem.Fields.imageavailable);
                // A missing or empty flag counts as available; otherwise only an exact "Y" does,
                // so "y" and "N" both give false.
                if (temp == null || temp.length() < 1) {
                        return true;
                } else {
                        if (temp.equals("Y")) {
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
                	// Stored as "Y" or "N" to match the check in isImageAvailable.
                	this.setField(PhotoGalleryItem.Fields.imageavailable, "Y");
                } else {
                	this.setField(PhotoGalleryItem.Fields.imageavailable, "N");
                }
        }
        
        public String getThumbFileURL() {
                String theURL = null;
                try {
                        // Any exception from getField leaves the result null; getMediumFileURL
                        // behaves the same way.
                        theURL = this.getField(PhotoGalleryItem.Fields.thumburl);
                } catch (Exception e){
        
                }
                return theURL;
        }
        
        public String getMediumFileURL() {
                String theURL = null;
                try {
                		theURL = this.getField(PhotoGalleryItem.Fields.mediumurl);
                } catch (Exception e) {
                }
                return theURL;
        }
                               
}

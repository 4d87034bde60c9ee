/*
 * Holds one news article as string fields read and written by the Fields constants, with storage
 * handled by GenericStringsItem, and travels between Android components through the Parcelable
 * CREATOR. Its image support derives a local file name from the thumbnail URL and article id,
 * downloads the thumbnail into a given file, and writes "N" into imageAvailable when the server
 * reports the image missing, so later downloads for that item stop early.
 */
package com.ibm.events.android.core.news;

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

public class NewsItem extends GenericStringsItem
{
    /**
     * Rebuilds items by handing the Parcel to the Parcel constructor, which passes it on to
     * GenericStringsItem.
     */
    public static final Parcelable.Creator<NewsItem> CREATOR = new Parcelable.Creator<NewsItem>()
    {
        @Override
        public NewsItem createFromParcel(Parcel in)
        {
            return new NewsItem(in);
        }

        @Override
        public NewsItem[] newArray(int size)
        {
            return new NewsItem[size];
        }
    };
    
    /**
     * Keys for getField and setField; getFieldCount reports their count (19), so adding a constant
     * also changes the field count the item reports.
     */
    public enum Fields
    {
        id,
        type,
        order,
        dateid,
        dayid,
        title,
        shorttitle,
        longabstract,
        shortabstract,
        thumburl,
        url,
        mobileurl,
        longdate,
        mediumdate,
        time,
        hasvideo,
        imageAvailable,
        shareUrl,
        credit
    }
    
    @Override
    public int describeContents() { return 0; }
    
    public static NewsItem createNullItem() { return new NewsItem(); }

    public NewsItem() {}
    
    public NewsItem(Vector<String> strings) { super(strings); }
    
    public NewsItem(ArrayList strings) { super(strings); }
    
    public NewsItem(String articleid) { super(articleid); }
    
    public NewsItem(Parcel in) { super(in);}
    
    public String getDisplayName() { return getField(Fields.title); }
    
    /**
     * An absent value counts as available; otherwise only the exact text "Y" does, so "N", "y" or
     * any other text means unavailable.
     */
    public boolean isImageAvailable() { return (getField(Fields.imageAvailable) == null) ? true :getField(Fields.imageAvailable).equals("Y"); }
    
    /**
     * Writes one of the two values isImageAvailable understands.
     */
    public void setImageAvailable(boolean b) { if (b)
        {
            setField(Fields.imageAvailable, "Y");
        }
        else
        {
            setField(Fields.imageAvailable, "N");
        }
    }
    
    public String getImageFileURL()
    {
        String url = null;
        try
        {
            url =  getField(Fields.thumburl);
        }
        catch (Exception e) { }
        return url;
    }
    
    /**
     * For example, id 42 with a thumbnail URL ending in .png on a plain NewsItem gives
     * com.ibm.events.android.core.news.NewsItem42.png; the runtime class name is used, so
     * subclasses get their own names. If the thumbnail URL is null, endsWith throws and null is
     * returned.
     */
    public String getImageFileName()
    {
        String filename = null;
        try
        {
            String ext = ".jpg";
            if (getImageFileURL().endsWith(".png"))
            {
                ext = ".png";
            }
            filename = this.getClass().getName() + getField(Fields.id) + ext;
        }
        catch (Exception e) { }
        
        return filename;
    }

    /**
     * Copies the thumbnail at getImageFileURL into file, overwriting it, and returns true only
     * when the whole body was copied. It returns false without opening a connection when the item
     * is marked unavailable, or when file exists and bForceDownload is false.
     */
    public boolean loadImageFromURL(String url, File file, boolean bForceDownload) throws FileNotFoundException{
        InputStream istr = null;
        BufferedOutputStream ostr = null;
        int bufferSize = 1024;
        byte[] buffer;
        buffer = new byte[bufferSize];
        
        if (!isImageAvailable())
        {
            return false;
        }
        
        try
        {
            // cached image is kept unless a download is forced
            if ((!bForceDownload) && (file.exists())) 
            {
                return false;
            }
            
            URL url2 = new URL(getImageFileURL());
            HttpURLConnection urlConnection = (HttpURLConnection) url2.openConnection();
            urlConnection.setUseCaches(true);
            urlConnection.setDoInput(true);
            // The app marker is appended only when the connection already has a User-Agent.
            String userAgent = urlConnection.getRequestProperty("User-Agent");
            if (userAgent != null)
            {
                urlConnection.setRequestProperty("User-Agent", userAgent+" IBM_Events_Android_APK");
            }
            // A read that stalls longer than 5000 ms throws and ends in the general catch, which
            // deletes the partial file if writing had started.
            urlConnection.setReadTimeout(5000);
            urlConnection.connect();
            // A 404 is raised before the input stream is opened, so the catch below marks the
            // image unavailable.
            if (urlConnection.getResponseCode() == 404)
            {
                throw new FileNotFoundException();
            }
            istr = urlConnection.getInputStream();
            // If the local file cannot be opened, FileNotFoundException comes from here with istr
            // already set, so the image is not marked unavailable.
            ostr = new BufferedOutputStream(new FileOutputStream(file, false));
            int bytesRead;
            while ((bytesRead = istr.read(buffer)) != -1) {
                ostr.write(buffer, 0, bytesRead);
            }
        }
        catch(FileNotFoundException fnfe)
        {
            // image does not exist on the server (the input stream was never opened)
            if (istr == null)
            {
                setImageAvailable(false);
            }
            return false;
        }
        catch (Exception e)
        {
            if (ostr != null)
            {
                try { ostr.close(); } catch (Exception e2) {}
                // A partly written file must go, since an existing file is otherwise kept as the
                // cached image.
                file.delete();
            }
            return false;
        }
        finally
        {
            // Closing ostr flushes its buffer, so the copied bytes reach the file before true is
            // returned.
            if (ostr != null) { try {ostr.close(); } catch (Exception e){} }
            if (istr != null) { try {istr.close(); } catch (Exception e){} }
        }
        return true;
    }
    
    @Override
    public int getFieldCount() { return Fields.values().length; }

}

/*
 * Fetches a geocheck verdict straight from a URL on each run and hands it to the acceptor as
 * settings of type geocheck. It then schedules another instance, so the checks repeat with the
 * configured delay. The response body is reduced to allow or block by a simple text test rather
 * than parsed.
 */
package com.ibm.events.android.core;

import android.os.Parcelable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.util.Properties;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

@Deprecated
public class GeoCheckDownloaderTask extends NonCachingDownloaderTask {
    
    public static final String FEED_NAME ="geocheck";
    public static final String MESSAGE="message";
    public static final String FALSE="false";
    public static final String ALLOW="allow";
    public static final String BLOCK="block";

    public GeoCheckDownloaderTask(AppSettingsAcceptor acceptor, long mindelay) {
        super(acceptor, mindelay);
        mNullDelimiter=false;
    }

    @Override
    public PVector<Parcelable> loadItemsFromURL(String urlstring)
                    throws ParserConfigurationException, SAXException,
                    IOException {
        // A null body, meaning nothing was read, yields null instead of an item list, and the
        // SettingsItem built just before is discarded.
        String message=loadStringFromURL(urlstring);
        SettingsDownloaderTask.SettingsItem si=new SettingsDownloaderTask.SettingsItem();
        si.setProperty("type", "geocheck");
        if(message==null){
            return null;
        }

        // The verdict is allow only when the body contains "false" anywhere. "true", an empty body
        // or any other text gives block.
        if (!message.contains(FALSE))
        {
            si.setProperty("message", BLOCK);
        }else
        {
            si.setProperty("message", ALLOW);
        }
        PVector<Parcelable> ret=new PVector<Parcelable>();
        ret.add(si);
        return ret;
    }
    
    public String loadStringFromURL(String urlstring)
                    throws ParserConfigurationException, SAXException,
                    IOException {
        InputStreamReader isr=null;
        HttpURLConnection ucon=null;
        String message=null;
        try {
            URL url = new URL(urlstring);
            ucon = (HttpURLConnection) url.openConnection();
            // The read timeout is 19000 milliseconds; the connect timeout stays at the
            // connection's default.
            ucon.setReadTimeout(19000);
            // append an app marker to the existing User-Agent
            String ua=ucon.getRequestProperty("User-Agent");
            if (ua==null)
            {
                ua=System.getProperty("http.agent");
            }
            // When neither the request nor the http.agent property supplies a User-Agent, the
            // header is left as the connection sets it.
            if (ua!=null)
            {
                ucon.setRequestProperty("User-Agent", ua+" IBM_Events_Android_APK");
            }
            ucon.connect();
            InputStream is = ucon.getInputStream();
            
            char[] buff=new char[1024];
            isr=new InputStreamReader(is);
            // only the first chunk of the response is read; nothing read yields null
            int n=isr.read(buff);
            if(n>0){
                message=new String(buff,0,n);
            }
        } catch (SocketException e) {
            return new String();
        } catch (IOException e) {
            throw e;
        }
        finally {
            if(isr!=null){
                isr.close();
            }
            if(ucon != null){
                try{
                    ucon.disconnect();
                }catch(Exception e){/* ignore disconnect exceptions */}
            }
        }
        return message;
    }

    @Override
    public void run()
    {
        // After the base run completes, a new task with the same acceptor and delay is queued, so
        // each run schedules the next.
        super.run();
        mAcceptor.initiateDelayedDownload(this.newInstance(mAcceptor , mDelay));
    }
    
    @Override
    protected void onProgressUpdate(Parcelable... progress) {
        try{
            // progress[0] is cast straight to Properties. A failed cast or an empty item sends
            // nothing to the acceptor.
            Properties p=(Properties)progress[0];
            if ((p != null) &&(p.size()>0))
            {
                mAcceptor.acceptSettings(p);
            }
        }catch(Exception e){}
    }

    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long mindelay)
    {
        return new GeoCheckDownloaderTask(acceptor,mindelay);
    }
    
    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor)
    {
        return null;
    }
    
    protected Parcelable newEmptyItem()
    {
        return new SettingsDownloaderTask.SettingsItem();
    }
    
    protected Parcelable newErrorItem(String errormessage)
    {
        SettingsDownloaderTask.SettingsItem i=new SettingsDownloaderTask.SettingsItem();
        // error=1 marks the failure for the acceptor. The message text is fixed, whatever
        // errormessage holds.
        i.setProperty("errormessage", "There was a problem loading data for the app. Please try again later.");
        i.setProperty("error", "1");
        return i;
    }
}

/*
 * Decides from a cached geocheck response whether the app may run, using allow and deny regular
 * expressions and a default rule read from settings when the task is created. loadItemsFromFile
 * reads the cache file, parseGeoCheck applies the rules, and the verdict is wrapped as a single
 * GeoCheckItem named allow or block. onProgressUpdate converts that item to Properties of type
 * geocheck and passes them to the acceptor's acceptSettings.
 */
package com.ibm.events.android.core;

import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class GeoCheckCacheReaderTask extends CacheOnlyDownloaderTask {
    
    public static final String FEED_NAME ="geocheck";
    public static final String MESSAGE="message";
    public static final String ERROR="error";
    public static final String ERRORMESSAGE="errormessage";
    private String regex_allow;
    private String regex_deny;
    private boolean default_rule;

    public static final boolean ALLOW=true;
    public static final boolean DENY=false;
    
    public static final String SETTING_REGEX_ALLOW=GeoCheckCacheReaderTask.class.getCanonicalName()+".regex_allow";
    public static final String SETTING_REGEX_DENY=GeoCheckCacheReaderTask.class.getCanonicalName()+".regex_deny";
    public static final String SETTING_RULE_DEFAULT=GeoCheckCacheReaderTask.class.getCanonicalName()+".rule_default";
    public static final String ITEMALLOW="allow";
    public static final String ITEMBLOCK="block";

    public static class GeoCheckItem extends GenericStringsItem
    {
        public enum Fields {
            block,
            errormessage,
        }
        
        @Override
        public int getFieldCount() {
            return Fields.values().length;
        }
        
        /**
         * An error item yields errormessage and error=1; otherwise the block field becomes
         * message. The type property is always set, so the result is never empty.
         */
        public Properties getAsProperties()
        {
            Properties ret=new Properties();
            ret.setProperty("type", "geocheck");
            if (isError())
            {
                ret.setProperty("errormessage",getField(Fields.errormessage));
                ret.setProperty("error","1");
            }else
            {
                ret.setProperty("message",getField(Fields.block));
            }
            return ret;
        }
        public GeoCheckItem() {
            super();
        }

        public GeoCheckItem(String id) {
            super(id);
        }
    }

    public GeoCheckCacheReaderTask(AppSettingsAcceptor acceptor, long mindelay) {
        super(acceptor, mindelay);
        mNullDelimiter=false;
        regex_allow=acceptor.getSettingsString(SETTING_REGEX_ALLOW, "");
        regex_deny=acceptor.getSettingsString(SETTING_REGEX_DENY, "");
        
        // Only the exact value "allow" selects ALLOW as the default. The fallback "deny", or any
        // other text such as "Allow", gives DENY.
        default_rule=acceptor.getSettingsString(SETTING_RULE_DEFAULT, "deny").equals("allow");
    }

    @Override
    public BaseDownloaderTask newInstance(AppSettingsAcceptor acceptor, long mindelay)
    {
        return new GeoCheckCacheReaderTask(acceptor,mindelay);
    }
    
    @Override
    protected BaseDefaultHandler newHandler(AppSettingsAcceptor acceptor)
    {
        return null;
    }

    @Override
    protected Parcelable newEmptyItem() {
        return new GeoCheckItem();
    }

    @Override
    protected Parcelable newErrorItem(String errormessage) {
        // The item carries a fixed user-facing text, whatever errormessage holds.
        GeoCheckItem item=new GeoCheckItem();
        item.setErrorMessage("There was a problem loading data for the app. Please try again later.");
        return item;
    }

    @Override
    protected void onProgressUpdate(Parcelable... progress) {
        try{
            // The item is cast to GeoCheckItem. Any other type, or an empty progress array, throws
            // and is ignored, so no settings are sent.
            Properties p=((GeoCheckItem)progress[0]).getAsProperties();
            if ((p != null) &&(p.size()>0))
            {
                mAcceptor.acceptSettings(p);
            }
        }catch(Exception e){}
    }

    @Override
    public Vector<Parcelable> loadItemsFromFile(File cachefile)
                    throws ParserConfigurationException, SAXException,
                    IOException {
        InputStream is=null;
        try{
            is = new FileInputStream(cachefile);
            GeoCheckItem item;
            // A false verdict from parseGeoCheck (DENY) gives a block item, and a true verdict
            // (ALLOW) gives an allow item.
            if (!parseGeoCheck(is, regex_deny,regex_allow, default_rule))
            {
                item=new GeoCheckItem(ITEMBLOCK);
            }else
            {
                item=new GeoCheckItem(ITEMALLOW);
            }
            Vector<Parcelable> vec=new Vector<Parcelable>();
            vec.add(item);
            return vec;
        }finally
        {
            try{
                is.close();
            }catch(Exception e){}
        }
    }

    /**
     * Reads the whole stream into one string, then tests the deny pattern before the allow pattern
     * using find, so a match anywhere in the text counts. With deny "XX", allow "US" and body
     * "US,XX", DENY wins. defaultrule is returned when neither pattern matches, when a pattern is
     * empty, or when reading or compiling throws. Both readers are closed afterwards.
     */
    public boolean parseGeoCheck(InputStream is, String denyregex, String allowregex, boolean defaultrule)
    {
        String message="";
        char[] buff;
        InputStreamReader isr=null;
        try{
            buff=new char[1024];
            isr=new InputStreamReader(is);
            int n=isr.read(buff);
            while (n>0)
            {
                 message=message+new String(buff,0,n);
                 n=isr.read(buff);
            }
            if ((denyregex!=null)&&(denyregex.length()>0)&&(Pattern.compile(denyregex).matcher(message).find()))
                        return DENY;
            if ((allowregex!=null)&&(allowregex.length()>0)&&(Pattern.compile(allowregex).matcher(message).find()))
                        return ALLOW;
        }catch(Exception e){
            return defaultrule;
        }finally
        {
            try{
                isr.close();
            }catch(Exception e){}
            try{
                is.close();
            }catch(Exception e){}
        }
        return defaultrule;
    }


}

/*
 * Decides whether the device is geo-blocked by fetching a URL, matching the response body against
 * a deny and an allow regex, and storing the verdict in shared preferences. updateItemsFromUrl
 * parses the response, wraps "block" or "allow" in a GeoCheckItem, and hands it to updateRecords,
 * which writes it under the message key. checkIsBlocked reads that key later, from any process.
 * Without a prior initRegex call, both regexes are null and default_rule is false, so every fetch
 * stores block. The record methods inherited from the base contract are overridden to store
 * nothing.
 */
package com.ibm.events.android.core.misc;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.GenericStringsItem;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Pattern;

public class GeoCheckProviderContract extends GenericProviderContract 
{
    /**
     * Verdict used when neither regex matches; true means allow. Only initRegex sets it, and it is
     * false until then.
     */
    private boolean default_rule;
    public static final boolean ALLOW = true;
    public static final boolean DENY = false;
    public static final String SETTING_REGEX_ALLOW = "id_geoblock_regex_allow";
    public static final String SETTING_REGEX_DENY = "id_geoblock_regex_deny";
    public static final String SETTING_RULE_DEFAULT = "id_geoblock_rule_default";
    public static final String MESSAGE = "message";
    public static final String ITEMALLOW = "allow";
    public static final String ITEMBLOCK = "block";

    /**
     * Rejects any item class other than GeoCheckItem because updateRecords casts the first item to
     * that type. The check runs after the superclass constructor.
     */
    protected GeoCheckProviderContract( 
    		ContentResolver cr,
    		Uri uri,
    		String mFilename,
    		Class itemClass,
    		Enum[] fields,
    		int batchSize )
    {
        super(cr,uri,mFilename,itemClass,fields,batchSize);
        if (!itemClass.equals(GeoCheckItem.class))
        {
            throw(new ClassCastException( itemClass.toString() + " is not " + GeoCheckItem.class.toString() ));
        }
    }

    /**
     * A batch size of 0 is raised to 1; every other value, including a negative one, passes
     * through unchanged.
     */
    public static synchronized GeoCheckProviderContract newInstance( 
    		ContentResolver cr, 
    		Uri uri, 
    		String mFilename,
    		Class itemClass,
    		Enum[] fields,
    		int batchSize )
    {
        if (batchSize==0)
        {
            batchSize = 1;
        }
        return( new GeoCheckProviderContract(cr,uri,mFilename,itemClass,fields,batchSize) );
    }

    public static synchronized GeoCheckProviderContract newInstance( 
    		ContentResolver cr, 
    		Uri uri, 
    		String mFilename,
    		Class itemClass,
    		Enum[] fields )
    {
    		int batchSize = 15;
        return( new GeoCheckProviderContract(cr,uri,mFilename,itemClass,fields,batchSize) );
    }
    
    private String regex_allow = null;
    private String regex_deny = null;
    
    /**
     * A null or empty regex is skipped during matching, and defaultrule decides the result when no
     * pattern matches.
     */
    public void initRegex( String denyregex, String allowregex, boolean defaultrule )
    {
    		regex_allow = allowregex;
    		regex_deny = denyregex;
    		default_rule = defaultrule;
    }
    
    /**
     * Both patterns default to empty, so an unset setting disables that test. The default rule is
     * allow only when the setting is exactly "allow"; anything else, including the "deny" default,
     * gives deny.
     */
    public void initRegex(Context c, AppSettings settings)
    {
        regex_allow = settings.getSettingsString(c, SETTING_REGEX_ALLOW,"");
        regex_deny = settings.getSettingsString(c, SETTING_REGEX_DENY,"");
        default_rule = settings.getSettingsString(c, SETTING_RULE_DEFAULT,"deny").equals("allow");
    }

    /**
     * Only the first item is used, so an empty vector throws ArrayIndexOutOfBoundsException at
     * get(0). Clearing first leaves message as the only key in the GeoCheckItem preferences file.
     */
    public synchronized void updateRecords(
            Context context,
            Vector<GenericStringsItem> items,
            Properties props )
    {
        GeoCheckItem geocheck = (GeoCheckItem)items.get(0);
        SharedPreferences sp = context.getSharedPreferences(GeoCheckItem.class.getSimpleName(), Context.MODE_MULTI_PROCESS );
        SharedPreferences.Editor ed = sp.edit();
        ed.clear();
        ed.putString(MESSAGE, geocheck.getField(GeoCheckItem.Fields.block));
        ed.commit();
    }

    /**
     * Reports blocked when the stored message is "block" or when no verdict has been written yet.
     * Any other stored value, such as "allow", counts as not blocked.
     */
    public static boolean checkIsBlocked( Context c )
    {
        SharedPreferences sp = c.getSharedPreferences(GeoCheckItem.class.getSimpleName(),Context.MODE_MULTI_PROCESS);
        return( sp.getString(MESSAGE, ITEMBLOCK).equals(ITEMBLOCK) );
    }
    
    /**
     * Returns true only when opening the stream, parsing and storing all finish without throwing.
     * On failure it returns false and keeps the previously stored verdict. parseGeoCheck already
     * closes the stream, so the close in finally is a second close whose errors are ignored.
     */
    public boolean updateItemsFromUrl(
            Context c,
            String url,
            Object postdata )
    {
        boolean ret = false;
        InputStream is = null;
        
        try
        {
        	    is = getUrlInputStream(url);
        	    GeoCheckItem item;

        	    // parseGeoCheck returns false for deny, so false maps to a block item.
        	    if (!parseGeoCheck(is,regex_deny,regex_allow,default_rule))
        	    {
        	    		item = new GeoCheckItem( ITEMBLOCK );
        	    }
        	    else
        	    {
        	    		item = new GeoCheckItem( ITEMALLOW );
        	    }
        	    Vector<GenericStringsItem> items = new Vector<GenericStringsItem>();
        	    items.add(item);
        	    updateRecords(c,items,null);
            ret = true;
        }
        catch(Exception e)
        {
        }
        finally
        {
            if (is!=null)
            {
                try
                {
                    is.close();
                }
                catch( Exception e ){}
            }
        }
        return( ret );
    }
    
    /**
     * Reads the whole stream into one string in 1024-char chunks, then tests the deny pattern
     * before the allow pattern, so a body matching both is denied. A match throws only to jump to
     * finally. The same catch absorbs read errors and invalid patterns, leaving ret at
     * defaultrule. Example: empty deny, allow "OK" and body "status OK" give true, because find
     * matches a substring.
     */
    private boolean parseGeoCheck( InputStream is, String denyregex, String allowregex, boolean defaultrule )
    {
    		boolean ret = defaultrule;
    		String response = "";
    		InputStreamReader isr = null;
    		try
    		{
    			char[] buff = new char[1024];
    			isr = new InputStreamReader(is);
    			int numRead = isr.read(buff);
    			// read returns -1 at end of stream; the > 0 test also stops on a zero-length read.
    			while( numRead>0 )
    			{
    				String readData = String.valueOf(buff,0,numRead);
    				response = response + readData;
    				numRead = isr.read(buff);
    			}
    			
    			if (denyregex!=null && denyregex.length()>0
    					&& Pattern.compile(denyregex).matcher(response).find())
    			{
    				ret = false;
    				throw( new Exception() );
    			}
    			if (allowregex!=null && allowregex.length()>0
    					&& Pattern.compile(allowregex).matcher(response).find())
    			{
    				ret = true;
    				throw( new Exception() );
    			}
    		}
    		catch( Exception e ){}
    		finally
    		{
    			try
    			{
    				// Closing the reader also closes the underlying stream; the second close and
    				// any close failure are ignored.
    				isr.close();
    				is.close();
    			}
    			catch( Exception e )
    			{}
    		}
    		return( ret );
    }

    /**
     * These overrides store and return nothing, so the verdict lives only in shared preferences.
     */
    public synchronized int updateRecord( GenericStringsItem item, String whereclause ){return(0);}
    public synchronized int updateRecordByItemField( GenericStringsItem item, int feedid ){return(0);}
    public Uri insertRecord( GenericStringsItem item, String whereclause ){return(null);}
    public synchronized int getCount(){return(0);};
    public synchronized int getInsertIndex( GenericStringsItem item ){return(0);}
    public synchronized int deleteRange( String sortfield ){return(0);}
    public synchronized int deleteAll(){return(0);}
    public synchronized int deleteRow( String whereclause ){return(0);}
    public synchronized GenericStringsItem getItemByFieldValue(
            String valuename,
            String fieldvalue,
            Class whichClass )
    {
        return( null );
    }
}

package com.ibm.events.android.wimbledon;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SplitFragActivity;
import com.ibm.events.android.core.tweets.TweetItem;
import com.ibm.events.android.core.tweets.TweetsFeedHandler;

import java.util.Hashtable;

/**
 * Checks for an installed Twitter app, offers the Play Store when it is missing or too old, and
 * offers a choice between opening a link and replying.
 */
public class TweetUtil
{
	public static final int OK = 0;
	public static final int MUST_UPGRADE=1;
	public static final int MUST_INSTALL=2;

	/**
	 * Determines if this device can handle a twitter intent
	 * @param act
	 * @return OK if yes, otherwise a valid value to show a google play message dialog
	 */
	public static int canHandleTwitterIntent(PersistActivity act)
	{
		// checkTwitterIntent uses its own codes: 0 means MUST_INSTALL, 1 means MUST_UPGRADE, and 2
		// means OK. Raw results must not be compared with these constants, since 0 means opposite
		// things.
		int ret = checkTwitterIntent(act);
		switch(ret)
		{
			case 0: //no twitter app found
				ret = MUST_INSTALL;
				break;
			
			case 1: //installed twitter app is too old
				ret = MUST_UPGRADE;
				break;
				
			default:
				ret = OK;
		}
		
		return ret;
	}
	
	
	/**
	 * @return 0 if no twitter app is found, 1 if an upgrade is required, 2 if a usable app is installed
	 */
	public static int checkTwitterIntent(PersistActivity act)
    {
    	// An empty table keeps 0. A lookup that throws also yields 0, so an error reads as "no app
    	// installed". The minimum version comes from settings and defaults to 0.
    	int ret = 0;
    	try
    	{
    		Hashtable<String,TweetsFeedHandler.AppPlaceholder> apps =  TweetsFeedHandler.getInstalledTwitterApps(act.getApplicationContext(),PersistApplication.getSettingsInt(act,"int_twitter_version_min", 0),false);
    		if (apps == null) {
    			ret = 1;
    		}
    		else if (apps.size()>0) {
    			ret = 2;
    		}
    	}
    	catch(Exception e){}
    	return ret;
    }
	
	
    /**
     * Dynamically builds a AlertDialog to show a message and display a Google Play store 
     * link to download the twitter application, if necessary
     * @param act
     * @param type
     */
    public static void showGooglePlayDialog(final PersistActivity act, int type)
    {
    	// Messages come from settings, with fallback strings. Any type other than MUST_UPGRADE or
    	// MUST_INSTALL, including OK, shows no dialog.
    	final String oldVersionMessage = PersistApplication.getSettingsString(act,"msg_twitter_oldversion", "oldversion");
    	final String twitterMissingMessage = PersistApplication.getSettingsString(act,"msg_twitter_missing", "missing");
    	try
    	{
	    	AlertDialog.Builder b = new AlertDialog.Builder(act);
	    	b.setNegativeButton(android.R.string.cancel, null)
	        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	try
	            	{
	                    final Intent intent = new Intent(Intent.ACTION_VIEW);
	                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.twitter.android"));
	                    // NEW_TASK opens the Play Store outside this activity's task. If no
	                    // activity can handle the intent, the exception is swallowed.
	                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED); 
	                    act.startActivity(intent);
	            	}
	            	catch(Exception e){}
	         	}});
	    	switch(type)
	    	{
	    		case MUST_UPGRADE:
	    			b.setMessage(oldVersionMessage).create().show();
	    			break;
	    		case MUST_INSTALL:
	    			b.setMessage(twitterMissingMessage).create().show();
	    			break;
	    	}
    	}
    	catch(Exception e){}
    }
    
    
    /**
     * Shows a dialog allowing the option of launching the articles url or replying to it.  Used in places
     * where splitfragment and framelayout_tweetdetail is present
     * @param act
     * @param url
     * @param userid
     */
    public static void showTweetOrUrlDialog(final SplitFragActivity act, final String url, final String userid)
    {
    	final String replyButton = PersistApplication.getSettingsString(act,"msg_twitter_reply","Reply");
    	final String linkButton = PersistApplication.getSettingsString(act,"msg_twitter_link","View Link");
    	try
    	{
	    	AlertDialog.Builder b = new AlertDialog.Builder(act);
	    	// The negative button opens the URL and the positive button loads a reply detail for
	    	// userid.
	    	b.setNegativeButton(linkButton, new DialogInterface.OnClickListener()
	    	{
	            public void onClick(DialogInterface dialog, int which) {
	             	try
	            	{
	                    act.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)));
	            	}
	            	catch(Exception e){}
	         	}})
	         .setPositiveButton(replyButton, new DialogInterface.OnClickListener()
	        {
	         	public void onClick(DialogInterface dialog, int which) {
	            	try
	            	{	            		
	            		// The reply target is a TweetItem holding only userid, with the other
	            		// fields blank.
	            		act.detailFragmentLoad(new TweetItem(userid, "","",""), null);
	            	}
	            	catch(Exception e){}
	         	}}).create().show();
	    	
    	}
    	catch(Exception e){}
    }
    
}

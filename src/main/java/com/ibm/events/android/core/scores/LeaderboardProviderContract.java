/*
 * Extends the generic feed contract so that each successful leaderboard refresh also saves the
 * feed's date, round and playoff properties to a SharedPreferences file named after this class.
 * getRoundInfo reads those values back into a RoundIdentifierItem. It therefore reflects the last
 * successful update, with empty strings before any.
 */
package com.ibm.events.android.core.scores;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.feed.BaseDefaultHandler;
import com.ibm.events.android.core.feed.BaseFeedStorageHelper;

import java.util.Properties;

public class LeaderboardProviderContract extends GenericProviderContract {

	public LeaderboardProviderContract(ContentResolver contentresolver,
			Uri base, String feedname, Class itemclass, Enum[] fieldenum, int batchSize) {
		super(contentresolver, base, feedname, itemclass, fieldenum, batchSize);
	}

	@Override
	public boolean updateItemsFromUrl(Context context, String urlrss, Object handler) throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase 
	{
		boolean ret = super.updateItemsFromUrl(context, urlrss, handler);
		if (ret)
		{
			// The handler must be a BaseDefaultHandler, since its properties are read after
			// parsing. Each key is saved in its own try block, so one failing property does not
			// block the others.
			SharedPreferences sp = context.getSharedPreferences(LeaderboardProviderContract.class.getName(), Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor ed = sp.edit();
			Properties props = ((BaseDefaultHandler)handler).getProperties();
			try
			{
				ed.putString("date", props.getProperty("date"));
			}
			catch(Exception e)
			{}
			try
			{
				ed.putString("round", props.getProperty("round"));
			}
			catch(Exception e)
			{}
			try
			{
				ed.putString("playoff", props.getProperty("playoff"));
			}
			catch(Exception e)
			{}
			
			// Written only when the base update reported success, so a failed refresh keeps the
			// previous round info.
			ed.commit();
		}
		return ret;
	}

	public static LeaderboardItem.RoundIdentifierItem getRoundInfo(Context context)
	{
		SharedPreferences sp = context.getSharedPreferences(LeaderboardProviderContract.class.getName(), Context.MODE_MULTI_PROCESS);
		LeaderboardItem.RoundIdentifierItem item = new LeaderboardItem.RoundIdentifierItem();
		item.setField(LeaderboardItem.RoundIdentifierItem.Fields.mDate, sp.getString("date", ""));
		item.setField(LeaderboardItem.RoundIdentifierItem.Fields.mPlayoff, sp.getString("playoff",""));
		item.setField(LeaderboardItem.RoundIdentifierItem.Fields.mRound, sp.getString("round",""));
		return item;
	}
	
	public static synchronized GenericProviderContract newInstance(ContentResolver contentresolver, 
			Uri base, String feedname, Class itemclass, 
			Enum[] fieldenum) 
	{
		// Fixes the batch size at 15.
		return new LeaderboardProviderContract(contentresolver,base,feedname,itemclass,fieldenum, 15);
	}

	
}

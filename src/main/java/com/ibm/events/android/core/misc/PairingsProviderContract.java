/*
 * Stores parsed pairings records through the inherited provider contract. After each update it
 * also saves the feed's current round and available rounds into shared preferences, under the two
 * public key names. Instances are built through the static factories, which set the batch size.
 */
package com.ibm.events.android.core.misc;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.BaseFeedStorageHelper;

import java.util.Properties;
import java.util.Vector;

public class PairingsProviderContract extends GenericProviderContract{

	/**
	 * Used both as the preferences file name and as the key for the current round inside that
	 * file.
	 */
	public static final String CURRENT_ROUND_SP="currentRoundSP";
	public static final String AVAILABLE_ROUNDS_SP="availableRoundsSP";

	protected PairingsProviderContract(ContentResolver cr, Uri uri,String providerpackage, Class itemtype, Enum[] fields,int batchsize) {
		super(cr, uri,providerpackage, itemtype, fields,batchsize);
	}


	@Override
	public synchronized void updateRecords(Context c, Vector<GenericStringsItem> items, Properties properties) throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase{
		super.updateRecords(c,items,properties);
		// Reached only when super.updateRecords returns normally, so if the record update throws,
		// the stored round values stay as they were.
		SharedPreferences sp=c.getSharedPreferences(CURRENT_ROUND_SP,Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor ed=sp.edit();
		// A missing round or roundsavailable property falls back to "1", and commit writes
		// synchronously before the method returns.
		ed.putString(CURRENT_ROUND_SP,properties.getProperty("round","1"));
		ed.putString(AVAILABLE_ROUNDS_SP,properties.getProperty("roundsavailable","1"));
		ed.commit();
	}


	public static synchronized GenericProviderContract newInstance(ContentResolver cr,Uri uri, String providerpackage, Class itemtype, Enum[] fields,int batchsize){
		// A batch size of zero becomes 1; any other value, negatives included, is passed on
		// unchanged.
		if(batchsize == 0){
			batchsize = 1;
		}
		PairingsProviderContract helper = new PairingsProviderContract(cr,uri,providerpackage, itemtype,fields,batchsize);
		return helper;
	}
	
	public static synchronized GenericProviderContract newInstance(ContentResolver cr,Uri uri, String providerpackage, Class itemtype, Enum[] fields){
		// Without an explicit batch size, 15 is used.
		PairingsProviderContract helper = new PairingsProviderContract(cr,uri,providerpackage, itemtype,fields,15);
		return helper;
	}

}

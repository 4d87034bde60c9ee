/*
 * Keeps per-id boolean flags in one shared preferences file named by READING_PREFS, opened in
 * multi-process mode by every method. Callers test a flag with isSet, write it with set, wipe all
 * flags with clear, or list every id holding a chosen value with getAllByValue.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;

import java.util.Iterator;
import java.util.Map;

public class ReadingPrefsController{

	public static final String READING_PREFS="READINGPREFS";
	
	//if this has been viewed yet or not.
	public static final String PREFS_ACTIVITY_VIEWED="PREFS_ACTIVITY_VIEWED";
	
	public static boolean isSet(Context context,String id){
		return isSet(context, id,false);
	}
	
	/**
	 * An id never written returns defaultval; the two-argument form passes false.
	 */
	public static boolean isSet(Context context,String id,boolean defaultval){
		SharedPreferences sp=
				context.getSharedPreferences(READING_PREFS, Context.MODE_MULTI_PROCESS);

		return sp.getBoolean(id, defaultval);
	}
	
	/**
	 * Returns true once the write has been issued without an exception and false if any step
	 * threw. When measobj is null and the context is a PersistActivity, it is taken from the
	 * application.
	 */
	public static boolean set(Context context,String id,boolean isFavorite,MeasurementObject measobj){
		boolean result=false;
		
		try{
			if (measobj==null && context instanceof PersistActivity){
				PersistActivity act=(PersistActivity) context;
				measobj=((PersistApplication)((PersistActivity)context).getApplication())
						.getMeasurementObject();
			}
			
			//set the decided value
			SharedPreferences sp=context.getSharedPreferences(READING_PREFS, Context.MODE_MULTI_PROCESS);
			sp.edit().putBoolean(id, isFavorite).commit();
			result=true;
		}catch(Exception e){}
		
		return result;
	}
	
	public static boolean set(Context context,String id,boolean isFavorite){
		return set(context,id,isFavorite,null);
	}

	public static void clear(Context context){
		SharedPreferences sp=
				context.getSharedPreferences(READING_PREFS, Context.MODE_MULTI_PROCESS);

		// Removes every flag in the file, not only those written through set.
		sp.edit().clear().commit();
	}
	
	/**
	 * Walks the stored entries and removes those whose value differs from val. For example, with
	 * {a:true, b:false} and val true, the result is {a:true}.
	 */
	public static Map<String,Boolean> getAllByValue(Context context,boolean val){
		SharedPreferences sp=
				context.getSharedPreferences(READING_PREFS, Context.MODE_MULTI_PROCESS);
		
		@SuppressWarnings("unchecked")
		Map<String,Boolean> map=(Map<String, Boolean>) sp.getAll();
		
		  // Loop through all the items and remove those not matching val
		  for (Iterator<Map.Entry<String, Boolean>> entryIt = map.entrySet().iterator(); entryIt.hasNext();) {
		    Map.Entry<String, Boolean> entry = entryIt.next();
		    if (entry.getValue()!=val) {
		    	entryIt.remove();
		    }
		  }
		  
		return map;
	}
	
	
}

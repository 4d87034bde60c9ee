/*
 * Stores the user's likes as boolean flags in a multi-process SharedPreferences file, with one key
 * per item formed as type + "_" + id. Liking writes true, unliking removes the key, and each edit
 * is committed synchronously. The toggle methods read the current flag and write its opposite.
 * getAllFavorites returns only the keys still set to true. The tracking overload of setFavorite
 * also records add and remove events as page views when a MeasurementObject is available.
 */
package com.ibm.events.android.wimbledon.cards;

import android.content.Context;
import android.content.SharedPreferences;

import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;

import java.util.Iterator;
import java.util.Map;

public class LikesController
{

	/**
	 * Every method opens this file with MODE_MULTI_PROCESS, so values written by another process
	 * are reloaded.
	 */
	public static final String FAVORITES_PREFS = "LIKES";

	/**
	 * A missing key reads as false, so an item never liked and an item unliked look the same.
	 */
	public static boolean isFavorite(Context c, String type, String id)
	{
		SharedPreferences favsprefs = c.getSharedPreferences(FAVORITES_PREFS, Context.MODE_MULTI_PROCESS);
		return favsprefs.getBoolean(type + "_" + id, false);
	}

	/**
	 * When no MeasurementObject is given and the context is a PersistActivity, the application's
	 * object is used; otherwise tracking is skipped. Returns true once the edit ran without
	 * throwing and false if anything threw, including a failed cast.
	 */
	public static boolean setFavorite(Context c, String type, String id, boolean isfav, MeasurementObject mo)
	{
		boolean b = false;
		try
		{
			if (mo == null && c instanceof PersistActivity)
			{
				PersistActivity pa = (PersistActivity) c;
				PersistApplication app = (PersistApplication) (pa.getApplication());
				mo = app.getMeasurementObject();
			}
			SharedPreferences favsprefs = c.getSharedPreferences(FAVORITES_PREFS, Context.MODE_MULTI_PROCESS);
			if (isfav)
			{
				favsprefs.edit().putBoolean(type + "_" + id, true).commit();
				// The page name is the context's class name, and the label reads like "Add
				// Favorite: player: 42".
				if (mo != null) mo.doTrackPageView(c.getClass().getSimpleName(), "Add Favorite: " + type + ": " + id);
			}
			else
			{
				// Removing the key rather than writing false keeps unliked items out of the file.
				favsprefs.edit().remove(type + "_" + id).commit();
				if (mo != null) mo.doTrackPageView(c.getClass().getSimpleName(), "Remove Favorite: " + type + ": " + id);

			}
			b = true;
		}
		catch (Exception e)
		{
		}
		return b;
	}
	
	/**
	 * Makes the same write as the overload above, with no tracking.
	 */
	public static boolean setFavorite(Context c, String type, String id, boolean isfav)
	{
		boolean b = false;
		try
		{
			SharedPreferences favsprefs = c.getSharedPreferences(FAVORITES_PREFS, Context.MODE_MULTI_PROCESS);
			if (isfav) favsprefs.edit().putBoolean(type + "_" + id, true).commit();
			else favsprefs.edit().remove(type + "_" + id).commit();
			b = true;
		}
		catch (Exception e)
		{
		}
		return b;
	}	
	
	
	
	public static void clearFavorites(Context c)
	{
		SharedPreferences favsprefs = c.getSharedPreferences(FAVORITES_PREFS, Context.MODE_MULTI_PROCESS);
		favsprefs.edit().clear().commit();
	}

	/**
	 * Returns whether the write succeeded, not the new state.
	 */
	public static boolean switchFavorite(Context c, String type, String id, MeasurementObject mo)
	{
		boolean isfavnow = isFavorite(c, type, id);
		if (isfavnow)
		{
			return setFavorite(c, type, id, false, mo);
		}
		else
		{
			return setFavorite(c, type, id, true, mo);
		}
	}
	
	/**
	 * On success returns the new state. A failed write is reported by throwing
	 * ArrayIndexOutOfBoundsException rather than by returning a value.
	 */
	public static boolean switchFavorite(Context c, String type, String id) throws ArrayIndexOutOfBoundsException
	{
		boolean isfavnow = isFavorite(c, type, id);
		boolean setval = !isfavnow;		
		boolean b = setFavorite(c, type, id, setval);
		if (b) return setval;
		else throw new ArrayIndexOutOfBoundsException();
	}	

	public static Map<String, Boolean> getAllFavorites(Context c)
	{
		SharedPreferences favsprefs = c.getSharedPreferences(FAVORITES_PREFS, Context.MODE_MULTI_PROCESS);
		// The cast assumes the file holds only booleans, and the setters here only ever write
		// true.
		Map<String, Boolean> favorites = (Map<String, Boolean>) favsprefs.getAll();
		
		//after a user unfavorites some items, this
		//method returns a map with some entries set to a value of 'false'
		//here is a little fix so that callers never have to deal with the 'false'
		//values
		if (favorites.containsValue(false))
		{
			// Entries are removed through the iterator so that removing them during the loop does
			// not throw ConcurrentModificationException.
			Iterator<Map.Entry<String, Boolean>> it = favorites.entrySet().iterator();
			while (it.hasNext())
			{
				Map.Entry<String, Boolean> entry = it.next();
				if (!entry.getValue().booleanValue())
				{
					it.remove();
				}
			}
		}
		
		return favorites;
	}

	/**
	 * Counts only items that are currently liked, because false entries are filtered out.
	 */
	public static int getCount(Context c)
	{
		return LikesController.getAllFavorites(c).size();
	}
	
	/**
	 * Has the same effect as clearFavorites.
	 */
	public static void clean(Context c)
	{
		SharedPreferences favsprefs = c.getSharedPreferences(FAVORITES_PREFS, Context.MODE_MULTI_PROCESS);
		favsprefs.edit().clear().commit();
	}
}

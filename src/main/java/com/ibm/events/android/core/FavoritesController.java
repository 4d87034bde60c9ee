package com.ibm.events.android.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

// Stores player and country favorites in the "FAVORITES" SharedPreferences file.
// Keys have the form <type>_<id> and are only kept while set to true.
// Whether the user has seen the favorites dialog is kept in the separate "FAVORITES_dialog" file.

public class FavoritesController {

	/**
	 * All favorite types share this one file, so clearFavorites and clean remove players and
	 * countries together. The dialog flag lives in a separate file and survives both.
	 */
	public static final String FAVORITES_PREFS = "FAVORITES";	
    public static final String VIEWED_ALERTDIALOG = "dialog_viewed";
    public static final String PLAYER = "player";
    public static final String COUNTRY = "country";
    
    
	
	
	// Default maximum number of favorites
	public static final int MAX_FAVORITES=5;
	
    

	public static boolean isPlayerFavorite(Context context, String playerid)	{
		return isFavorite(context, PLAYER, playerid);
	}

	
	
	public static boolean isCountryFavorite(Context context, String countryid) {
		return isFavorite(context, COUNTRY, countryid);
	}

	
	public static boolean isFavorite(Context context, String type, String id)	{
		
		// Return status of favorite
		SharedPreferences sp = context.getSharedPreferences(FAVORITES_PREFS, Context.MODE_MULTI_PROCESS);
		// Key is <type>_<id>, e.g. type "player" and id "42" give "player_42". A missing key reads
		// as false.
		return sp.getBoolean(type + "_" + id, false);
	}
	
	
	
	public static boolean setPlayerFavorite(Context context, String playerid, boolean isFavorite, MeasurementObject measobj) {
		return setFavorite(context, PLAYER, playerid, isFavorite, measobj);
	} 
	
	
	public static boolean setFavorite(Context context, String type, String id, boolean isFavorite, MeasurementObject measobj) {
		
		// Save to Sharedpreferences file
		boolean ret=false;

		try {
			
			// With no measurement object given, one is fetched from the application only when the
			// context is a PersistActivity; otherwise the change is stored without tracking.
			if (measobj == null) {
				if (context instanceof PersistActivity) {
					PersistActivity act = (PersistActivity) context;
					measobj = ((PersistApplication) act.getApplication()).getMeasurementObject(); 
				}
			}	
	
			SharedPreferences sp = context.getSharedPreferences(FAVORITES_PREFS, Context.MODE_MULTI_PROCESS);
			// Adding succeeds only when the context is a PersistActivity (the cast throws
			// otherwise and the catch returns false) and the count across all types is below the
			// limit. With a limit of 5 and five favorites stored, a sixth add returns false.
			if (isFavorite) {
				// Set favorite, only if the maximum has not been reached
				if (FavoritesController.getCount(context) < FavoritesController.getMaxFavorites((PersistActivity)context)) {
					// commit writes synchronously, so the next getCount call sees the new entry.
					sp.edit().putBoolean(type + "_" + id, true).commit();
					if (measobj != null) 
						measobj.doTrackPageView(context.getClass().getSimpleName(), "Add Favorite: " + type + ": " + id);					
					ret=true;
					
				}

			}
			else
			{
				// Unsetting removes the key rather than storing false, so a removal always returns
				// true and never counts against the limit.
				sp.edit().remove(type + "_" + id).commit();
				if (measobj != null)
					measobj.doTrackPageView(context.getClass().getSimpleName(), "Remove Favorite: " + type + ": " + id);					
				ret=true;
				
			}
			
			
			
		}
		catch (Exception e){}

		return ret;
	}
	
	
	
	/**
	 *
	 * @param context
	 * @param playerid
	 * @param isFavorite
	 * @return returns failed if maximum reached
	 */
	public static boolean setPlayerFavorite(Context context, String playerid, boolean isFavorite) {
		return setFavorite(context, PLAYER, playerid, isFavorite);
	}

	
	
	/**
	 * Same rules as the overload above, without page-view tracking.
	 */
	public static boolean setFavorite(Context context, String type, String id, boolean isFavorite) {
		
		// Save to Sharedpreferences file
		boolean ret=false;

		try {
			
			SharedPreferences sp = context.getSharedPreferences(FAVORITES_PREFS, Context.MODE_MULTI_PROCESS);
			if (isFavorite) {
				// Set favorite, only if the maximum has not been reached
				if (FavoritesController.getCount(context) < FavoritesController.getMaxFavorites((PersistActivity)context)) {
					sp.edit().putBoolean(type + "_" + id, true).commit();
					ret=true;
				}
	
			}
			else
			{
				sp.edit().remove(type + "_" + id).commit();
				ret=true;	
			}		
			
		}
		catch (Exception e){}

		return ret;
	}
	
	
	
	/**
	 * Falls back to 5 when the setting is absent or the lookup throws.
	 */
	public static int getMaxFavorites(PersistActivity act) {
		int ret=5;
		
		try {
			ret = PersistApplication.getSettingsInt(act, "int_max_favorites", 5);
		}
		catch (Exception e){};
		
		return ret;
	}
	
	
	public static void clearFavorites(Context context) {
		// This resets and clears the favorites
		SharedPreferences sp = context.getSharedPreferences(FAVORITES_PREFS, Context.MODE_MULTI_PROCESS);
		sp.edit().clear().commit();
	}	
	
	
	
	public static boolean switchPlayerFavorite(Context context, String playerid, MeasurementObject measobj) {
		return switchFavorite(context, PLAYER, playerid, measobj);
	}	
	
	
	// Switches from true to false and vice-versa -- returns final status of the bit.
	public static boolean switchPlayerFavorite(Context context, String playerid) throws ArrayIndexOutOfBoundsException {
		return switchFavorite(context, PLAYER, playerid);
	}
	
	
	/**
	 * Returns setFavorite's success flag, not the new state, so false means the change was
	 * refused.
	 */
	public static boolean switchFavorite(Context context, String type, String id, MeasurementObject measobj) {
		if (isFavorite(context, type, id)) {
			// Already favorite - flip it.
			return setFavorite(context, type, id, false, measobj);
		} else {
			return setFavorite(context, type, id, true, measobj);
		}
	}	
	
	
	/**
	 * Returns the new state. A refused set, such as an add at the limit, is reported by throwing
	 * ArrayIndexOutOfBoundsException instead of returning a value.
	 */
	public static boolean switchFavorite(Context context, String type, String id) throws ArrayIndexOutOfBoundsException {
		boolean setval;
		if (FavoritesController.isFavorite(context, type, id) == false) {
			// Not already favorite - set to true
			setval=true;
		} else {
			// already favorite - set to false
			setval=false;
		}
		
		if (FavoritesController.setFavorite(context, type, id, setval) == false) {
			throw new ArrayIndexOutOfBoundsException();
		}
		else {
			return setval;
		}

	}
	
	
	// Returns a map with keys of the form <type>_<id>
	public static Map<String, Boolean> getAllFavorites(Context context) {
		
		SharedPreferences sp = context.getSharedPreferences(FAVORITES_PREFS, Context.MODE_MULTI_PROCESS);
		Map<String, Boolean> map;
		// getCount relies on this method returning only entries set to true.
		map = (Map<String, Boolean>) sp.getAll();
 
		// Remove any false entries if there are any
		if (map.containsValue(false)) {
			Iterator<Map.Entry<String, Boolean>> it = map.entrySet().iterator();
			while (it.hasNext()) {
				if (it.next().getValue() == false) {
					it.remove();
				}
			} 
		
		} 
		
		// Return list of Favorite types
		return map;
	}	
	
	
	public static ArrayList<String> getPlayerFavoritesIDs(Context context) {
	
		Map<String, Boolean> allfavs;
		allfavs = getAllFavorites(context);
		ArrayList<String> ret = new ArrayList<String>(allfavs.size());
		
		for (String key: allfavs.keySet()) {
			if (allfavs.get(key) == true) {
				if (key.startsWith(PLAYER + "_")) {
					// Strips the "player_" prefix: "player_42" yields "42".
					ret.add(key.substring(PLAYER.length() + 1));
				}
			}
		}		
		return ret;
			
	}
	

	public static ArrayList<String>getCountryFavoritesIDs(Context context) {
		Map<String, Boolean> allfavs;
		allfavs = getAllFavorites(context);
		ArrayList<String> ret = new ArrayList<String>(allfavs.size());
		
		for (String key: allfavs.keySet()) {
			if (allfavs.get(key) == true) {
				if (key.startsWith(COUNTRY + "_")) {
					// Strips the "country_" prefix: "country_7" yields "7".
					ret.add(key.substring(COUNTRY.length() + 1));
				}
			}
		}		
		return ret;
	}	

	
	public static int getCount(Context context) {
		// Returns number of FAVORITES
		return getAllFavorites(context).size();
	}
	
	
	public static void clean(Context context) {
		// Remove all FAVORITES entries
		SharedPreferences sp = context.getSharedPreferences(FAVORITES_PREFS, Context.MODE_MULTI_PROCESS);
		sp.edit().clear().commit();
	}

	/**
	 * Kept in "FAVORITES_dialog", so clearing favorites leaves this flag set.
	 */
	public static void setUserViewedDialog(Context context) {
		SharedPreferences sp = context.getSharedPreferences(FAVORITES_PREFS + "_dialog", Context.MODE_MULTI_PROCESS);
		sp.edit().putBoolean(VIEWED_ALERTDIALOG, true).commit();
	}	
	
	
	public static boolean getUserViewedDialog(Context context) {
		SharedPreferences sp = context.getSharedPreferences(FAVORITES_PREFS + "_dialog", Context.MODE_MULTI_PROCESS);
		return sp.getBoolean(VIEWED_ALERTDIALOG, false);		
	}
	
}

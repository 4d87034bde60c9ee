/*
 * Lists countries mixed with header rows: a row whose id is a single character is a letter header,
 * and rows with id "MY FAVOURITES" or "ALL COUNTRIES" are labelled headers. getView picks a bare
 * TextView layout for headers or the country layout otherwise, and inflates a new view when the
 * recycled one is the wrong kind. Country rows show a title, a favourite checkbox read from
 * FavoritesController, and a flag drawable looked up by name. initializeSections runs once at
 * construction and fills lookup, countryids, alphaIndexer and sections, which the SectionIndexer
 * methods and the id lookups read.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.SimpleItem.Fields;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * Cursor adapter for the country tab in preferences in slide menu
 */
public class PreferencesCountriesCursorAdapter extends GenericStringsItemCursorAdapter implements SectionIndexer, View.OnClickListener{

	public PreferencesCountriesCursorAdapter(Context context, Cursor c, int defimageresource) {
		super(context, c, defimageresource);
		 
		// The section data is computed only here, from the cursor passed in.
		initializeSections();
	}

	public static final String SEARCH_PATTERN = "searchpattern";
	public static final String SEARCH_PATTERN_COUNTRY = "country";
	public static final String SEARCH_PATTERN_NAME = "name";

	@Override
	public void onClick(View view) {
		try {
			// The view here is a favourite checkbox whose tag holds the country id; the click is
			// turned into a long click on that view, and any exception is ignored.
			view.performLongClick();
		} catch (Exception e) {}
	}
	

	/**
	 * lookup[i] is the uppercased first character of row i's toString, used to map a position to
	 * its section.
	 */
	String [] lookup;
	String [] countryids; // countryids have to exist
	
	/**
	* @see android.widget.CursorAdapter#bindView(android.view.View, android.content.Context, android.database.Cursor)
	*/
	@Override
	public void bindView(View view, Context context, Cursor c) {
		try {	
			
			String countryid = c.getString(0);
			// A one-character id marks a letter header; its view is the bare TextView header
			// layout.
			if (countryid.length() == 1) {
				// set alpha char
				TextView alpha = (TextView)view;
				alpha.setText(countryid.toUpperCase(Locale.US));			
			}
			else
			{
				// Labelled header rows also use the header TextView and show their id text as it
				// is.
				if(countryid.equals("MY FAVOURITES")){
					TextView alpha = (TextView)view;
					alpha.setText("MY FAVOURITES");  
				
				}else if(countryid.equals("ALL COUNTRIES")){
					TextView alpha = (TextView)view;
					alpha.setText("ALL COUNTRIES");  
				
				}
				else{
				
					// not an alpha - must be a country
					SimpleItem countryItem = (SimpleItem) GenericStringsItem.createInstanceFromCursor(itemclass, c);
					
					TextView title = (TextView) view.findViewById(R.id.text);
					title.setText(countryItem.getField(Fields.title));
					
					CheckBox countryFav = (CheckBox) view.findViewById(R.id.country_fav);
					// The tag carries the country id to whatever handles the checkbox click.
					countryFav.setTag(countryid);
					countryFav.setChecked(FavoritesController.isCountryFavorite(context, countryid));
					countryFav.setOnClickListener(this); // catch own event and pass the click through to the list
					
					//Set the flag
		        	setCountryFlag(context,countryid,(ImageView)view.findViewById(R.id.country_flag));
				}
			}

		} catch (Exception e) {e.printStackTrace();}
	}

	protected static void setCountryFlag(Context c, String country, ImageView view){
		try{
			
			// An empty id jumps to the catch block, which clears the flag.
			if(country.length() < 1)
				throw new NullPointerException();
			
			// Looks up a drawable named "flag_" plus the lowercased id, so "K" would give flag_k.
			// An unknown name yields 0, getDrawable(0) throws, and the flag is cleared.
			int res = c.getResources().getIdentifier("flag_"+country.toLowerCase(Locale.US), "drawable", c.getPackageName());
			Drawable d = c.getResources().getDrawable(res);
			
			// Sizes the flag using the properties_flag_width and properties_flag_height
			// dimensions.
			d.setBounds(0, 0, (int)c.getResources().getDimension(R.dimen.properties_flag_width), (int)c.getResources().getDimension(R.dimen.properties_flag_height));
			view.setImageDrawable(d);
		}
        catch(Exception e){ //If it breaks anywhere along the way set the resource to empty
        	view.setImageDrawable(null);
        }
	}
	
	/**
	 * @return TRUE if the recycled view is an alpha header layout
	 */
	private static boolean isLayoutAlpha(View v) {
		if (v == null) { // Hangover empty
			return false;
		} else if (v instanceof TextView) { // Hangover is alpha
			return true;
		} else { // Hangover is country
			return false;
		}

	}

	
	/**
	* Just replaces the default getView method, so we can override which layout is to be used
	* Otherwise everything else is just copied from android.widget.CursorAdapter#getView(int, android.view.View, android.view.ViewGroup)
	* */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

       if (!mDataValid) {
           throw new IllegalStateException("this should only be called when the cursor is valid");
       }
       if (!mCursor.moveToPosition(position)) {
           throw new IllegalStateException("couldn't move cursor to position " + position);
       }

       View v = convertView;
       // A header row needs the header layout, so a recycled country view is replaced with a newly
       // inflated one.
       if (isAlphaPlayer(mCursor)) { // We are alpha
			if (v == null || !isLayoutAlpha(v)) // we have hangover MOVE
				v = newView(mContext, mCursor, parent);

		} else { // We are any other player
			// A country row cannot reuse a header TextView, since findViewById would not find the
			// country views in it.
			if (v == null || isLayoutAlpha(v)) // We have hangover ALPHA
				v = newView(mContext, mCursor, parent);
		}
       
       // Binding happens only after the layout kind matches the row kind.
       bindView(v, mContext, mCursor);
       return v;
	}
	
    private boolean isAlphaPlayer(Cursor c) {
		// Find out if country has single char ID (e.g. 'K')
		try {
		    String country = c.getString(0);
		    // The labelled headers count as header rows even though their ids are longer than one
		    // character.
		    if (country.equals("MY FAVOURITES")
		    || (country.equals("ALL COUNTRIES")))
		    	return true;
		    		    
		    if (c.getString(0).length() == 1)
		        return true;
        } catch (Exception e) {}
		
		// If the row cannot be read, it is treated as a country row.
		return false;
	}  
    
    /**
	* @see android.widget.CursorAdapter#newView(android.content.Context, android.database.Cursor, android.view.ViewGroup)
	*/
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {

		// Reads mCursor rather than the cursor argument; getView has already moved mCursor to the
		// row being built.
		return (isAlphaPlayer(mCursor))?LayoutInflater.from(context).inflate(MyApplication.overrideResourceSelection(R.layout.preferencescountries_list_item_alpha,context), parent, false):
												  LayoutInflater.from(context).inflate(MyApplication.overrideResourceSelection(R.layout.preferencescountries_list_item,context), parent, false);
		
	}

	/**
	 * Retrieve country index by alpha char
	 * @see android.widget.SectionIndexer#getPositionForSection(int)
	 */
	@Override
	public int getPositionForSection(int sectionIndex) {
		int position = 0;
		try {
			String alpha = (String)sections[sectionIndex];
			// Maps a section index to the first position whose lookup letter is that section,
			// using alphaIndexer; an out-of-range index or an unknown letter yields 0.
			position = ((Integer)alphaIndexer.get(alpha)).intValue();		
		} catch (Exception e) {}
		return position;
	}

	/**
	 * Retrieve alpha char by countryindex
	 * @see android.widget.SectionIndexer#getSectionForPosition(int)
	 */
	@Override
	public int getSectionForPosition(int countryIndex) {
		int position = 0;
		try {			
			// Maps a position to its letter through lookup, then to that letter's index in
			// sections; an out-of-range position yields 0.
			position = getSectionIndex(lookup[countryIndex]);
		} catch (Exception e) {}
		return position;
	}

	@Override
	public GenericStringsItem getItem(int position)
	{
		GenericStringsItem item = null;
		
		try {
			
			Cursor cursor = getCursor();
			// This moves the adapter's own cursor, so its position changes as a side effect; any
			// failure returns null.
			cursor.moveToPosition(position);
			item = GenericStringsItem.createInstanceFromCursor(itemclass,cursor); 
			
		} catch (Exception e) {}
		
		return item;
		
	}
	
	public static final Class<?> itemclass = SimpleItem.class;
	
	// Get the section index for a position
	private int getSectionIndex(SimpleItem item)
	{	
		// A one-character title marks a letter header and is its own section; other rows use the
		// first character of their sort field.
		String alpha = item.getField(Fields.title); 
		if (alpha.length() == 1) // at alpha item
		{
			return getSectionIndex(alpha);
		}
		
		alpha= item.getField(Fields.sort); 
		
		return getSectionIndex(alpha.substring(0,1));
		
	}
	
	private int getSectionIndex(String alpha)
	{
		
		try {
			
			// A linear search over the sorted letters; no match returns 0, the same as the first
			// section.
			for (int i = 0; i < sections.length; i++)
			{
				if (alpha.equals(sections[i]))
					return i;
			}
			
		} catch (Exception e) {}
		
		return 0;
	}

	@Override
	public Object[] getSections() {
		
		return sections;
	}
	
	HashMap<String, Integer> alphaIndexer;
	String[] sections;


	private void initializeSections() {
    	
		 alphaIndexer = new HashMap<String, Integer>();

		 int countOfCountries = getCount();
		 
		 lookup = new String[ countOfCountries ];
		 countryids = new String[ countOfCountries ];

		 // Walks backwards so that each put overwrites a letter with a smaller index. For example,
		 // if rows 3, 4 and 5 start with "F", the puts store 5, then 4, then 3, leaving F mapped
		 // to 3, its first row.
		 for (int i = countOfCountries - 1; i >= 0 ; i--)
		 {
			 GenericStringsItem item = getItem(i);
			 
			 String element = item.toString().toUpperCase(Locale.US);
			 countryids[i] = item.getField(Fields.id);
			 lookup[i] = element.substring(0, 1);
			 
			 alphaIndexer.put(lookup[i], i);
		     
		 }
		 
		 
		 // HashMap order is unspecified, so the letters are copied out and sorted to give the
		 // fast-scroll sections in alphabetical order.
		 Set<String> keys = alphaIndexer.keySet(); // set of letters
 
		 Iterator<String> it = keys.iterator();
		 ArrayList<String> keyList = new ArrayList<String>();
 
		 while (it.hasNext()) {
			 String key = it.next();
			 keyList.add(key);
		 }
 
		Collections.sort(keyList);

		sections = new String[keyList.size()]; // simple conversion to array
		keyList.toArray(sections);

	}

	public int getCountryPositionById(String countryid)
	{
		// Returns the first position whose id equals countryid, or -1 if none does.
		for (int i = 0; i < countryids.length; i++)
		{
			if (countryids[i].equals(countryid))
			{
				return i;
			}
		}
		
		return -1;
		
	}
	
	public GenericStringsItem getCountryItemById(String countryId)
	{
		// Returns null for an unknown id; otherwise it reads the item through getItem, which moves
		// the cursor.
		int pos = getCountryPositionById(countryId);
		
		if (pos != -1)
			return getItem(pos);
		
		return null;
		
	}


}

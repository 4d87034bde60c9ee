/*
 * Feeds a pager with one card fragment per row of a cursor of SimpleItem records. getItem reads
 * the item at a position, and getFragmentClassForItem picks a fragment class from the item's type
 * field through CardType.type. getItemAsFragment then creates that fragment and passes it the item
 * and a display title from the card_types string array as arguments. The title lookup depends on
 * that array's order matching the CardType ordinals. Every page reports the same width, and static
 * helpers build image loaders that use the app's placeholder and error images.
 */
package com.ibm.events.android.wimbledon.cards;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.xtremelabs.imageutils.ImageLoader;

import java.util.Locale;

public class CardsAdapter extends GenericStringsItemCursorPagerAdapter<Fragment>
{
	
	/**
	 * Fraction of the pager width each page takes. The constructors store the reciprocal of their
	 * argument, so passing 2 makes every page fill half the pager.
	 */
	private float pagewidth = 1.0f;
	
	//cached resource array of name strings (corresponding to card type id's in the enum array)
	private String[] cardtypenames;
	
	/**
	 * Each constant carries the raw type string used in the feed. The ordinal also indexes
	 * cardtypenames, so adding or reordering constants must be matched in the card_types resource
	 * array.
	 */
	public enum CardType
	{
		WEATHER("wim.weather"),
		MATCH("match"),
		GALLERY("gallery"),
		ARTICLE("article"),
		PREFERENCES("preferences"),
		VIDEO("video"),
		AUDIO("audio"),
		LIVE("wim.live"),
		BLOG("wim.blog"),
		SHOP("wim.shop"),
		LINK("link"),
		ACTIVITY("activity"),
		MESSAGE("wim.message"),
		PLAYER("wim.player"),
		END("wim.end"),
		OOP("wim.oop"),
		/**
		 * Returned by type() whenever a name cannot be matched to a constant.
		 */
		ERROR("");
		
		private final String _id;
		
		private CardType(String id)
		{
			_id = id;
		}
		
		public String getId()
		{
			return _id;
		}
		
		/**
		 * Removes every "wim." and upper-cases in Locale.US, so "wim.oop" gives OOP and "match"
		 * gives MATCH. Locale.US stops names such as "live" from upper-casing to a non-ASCII form
		 * under some device locales. An unknown name or a null argument gives ERROR instead of
		 * throwing.
		 */
		public static CardType type(String typeName)
		{
			CardType type;
			try
			{
				type = CardType.valueOf(typeName.replace("wim.", "").toUpperCase(Locale.US));
			}
			catch (Exception e)
			{
				type = ERROR;
			}
			return type;
		}
		
		/**
		 * Builds a readable label from a raw type id, used for measurement. Four ids get fixed
		 * labels. For the rest, "wim." is removed and then either a fixed label or the id with its
		 * first letter capitalised is used, so "wim.blog" gives "Blog". A null id or an empty id
		 * ends in the catch and returns an empty string; for the empty id, the substring call is
		 * what throws.
		 */
		public static String measureString(String id)
		{
			String s = "";
			try
			{
				if (id.equals("video")) s = "VOD";
				else if (id.equals("audio")) s = "AOD";
				else if (id.equals("article")) s = "News";
				else if (id.equals("match")) s = "Result";
				else 
				{
					s = id.replace("wim.", "");
					if (s.equals("oop")) s = "Order of Play";
					else if (s.equals("weather")) s = "My Wimbledon";
					else if (s.equals("end")) s = "End of Feed";
					else s = s.substring(0, 1).toUpperCase() + s.substring(1);					
				}					
			}
			catch (Exception e) {}
			return s;
		}
	}

	public CardsAdapter(android.support.v4.app.FragmentManager fm, float pagewidth)
	{
		super(fm, Fragment.class, new String[] {}, new MatrixCursor(new String[] {}));
		this.pagewidth = 1.0f / pagewidth;
	}

	public CardsAdapter(android.support.v4.app.FragmentManager fm, Cursor cursor, Context c, float pagewidth)
	{
		super(fm, Fragment.class, new String[] {}, cursor);
		// Loaded once so that getItemAsFragment can find a title by CardType ordinal without
		// reading resources for each page.
		cardtypenames = c.getResources().getStringArray(R.array.card_types);
		this.pagewidth = 1.0f / pagewidth;
	}

	@Override
	public Class<?> getItemClass()
	{
		return SimpleItem.class;
	}
	
	/**
	 * Called by the pager for each position. Any failure while reading or building the item is
	 * printed and returned as a null fragment rather than thrown.
	 */
	@Override
	public Fragment getItem(int position)
	{
		Fragment fragment;
		try
		{
			SimpleItem item = (SimpleItem) getItem(SimpleItem.class, position);
			fragment = getItemAsFragment(position, item);			
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fragment = null;
		}
		return fragment;
	}
	
	/**
	 * Moves the cursor to the page and creates the chosen class through its no-argument
	 * constructor. It hands the item and title over in a Bundle keyed by the SimpleItem class name
	 * and the title field name. The cast means every class returned by getFragmentClassForItem
	 * must extend CardFragment. A reflection or lookup failure is rethrown unchecked, and getItem
	 * then catches it. Returns null when there is no cursor.
	 */
	public Fragment getItemAsFragment(int position, SimpleItem item)
	{
		Fragment fragment;
		Cursor c = super.getCursor();
		if (c == null)
		{
			fragment = null;
		}
		else
		{
			c.moveToPosition(position);
			try
			{
				fragment = (CardFragment) getFragmentClassForItem(item).newInstance();
				Bundle b = new Bundle();
				b.putParcelable(SimpleItem.class.getSimpleName(), item);
				// Example: a type of "wim.live" resolves to LIVE, ordinal 7, so the eighth entry
				// of card_types becomes the title.
				b.putString(SimpleItem.Fields.title.name(), cardtypenames[CardsAdapter.CardType.type(item.getField(SimpleItem.Fields.type)).ordinal()]);
				fragment.setArguments(b);				
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}			
		}
		return fragment;
	}
	
	/**
	 * Five types get dedicated fragments, with OOP mapped to the player-schedule fragment. Every
	 * other type, ERROR included, falls back to the generic CardFragment.
	 */
	protected Class<?> getFragmentClassForItem(SimpleItem item)
	{
		Class<?> c;
		switch (CardType.type(item.getField(SimpleItem.Fields.type)))
		{
			case WEATHER:
				c = WeatherCardFragment.class;
				break;
			case MATCH:
				c = CMatchCardFragment.class;
				break;
			case LIVE:
				c = LiveCardFragment.class;
				break;
			case BLOG:
				c = BlogCardFragment.class;
				break;
			case OOP:
				c = PlayerScheduleCardFragment.class;
				break;				
			default:
				c = CardFragment.class;
				break;
		}
		return c;
	}

	/**
	 * Ties the loader to the fragment's lifecycle. The fragment must be attached, because the
	 * placeholder resources are read through getActivity().
	 */
	public static ImageLoader buildDefaultImageLoader(Fragment fragment)
	{
		ImageLoader imageLoader = ImageLoader.buildImageLoaderForSupportFragment(fragment);
		ImageLoader.Options options = new ImageLoader.Options();
		options.placeholderImageResourceId = MySettings.getLoadingPlaceholderResource(fragment.getActivity());
		options.unsuccessfulLoadResourceId = MySettings.getErrorPlaceholderResource(fragment.getActivity());
		imageLoader.setDefaultOptions(options);
		return imageLoader;
	}	

	/**
	 * Activity version of the helper above. It also asks for images scaled smaller than the target
	 * view.
	 */
	public static ImageLoader buildDefaultImageLoader(Activity activity)
	{
		ImageLoader imageLoader = ImageLoader.buildImageLoaderForActivity(activity);
		ImageLoader.Options options = new ImageLoader.Options();
		options.placeholderImageResourceId = MySettings.getLoadingPlaceholderResource(activity);
		options.unsuccessfulLoadResourceId = MySettings.getErrorPlaceholderResource(activity);
		options.scalingPreference = ImageLoader.Options.ScalingPreference.SMALLER_THAN_VIEW;
		imageLoader.setDefaultOptions(options);
		return imageLoader;
	}	
	
	/**
	 * Every position returns the width fixed in the constructor.
	 */
	@Override
	public float getPageWidth(int position)
	{
		return(this.pagewidth);
	}	
}

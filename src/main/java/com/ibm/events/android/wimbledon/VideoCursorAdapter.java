/*
 * Binds each cursor row to a full-bleed list item. The row becomes a SimpleItem, its thumbnail,
 * title, date and time fill the view, and the play icon is shown. Loading and error placeholder
 * images come from MySettings.
 */
package com.ibm.events.android.wimbledon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;

public class VideoCursorAdapter extends GenericStringsItemCursorAdapter {

	/**
	 * Set by the second constructor and by the grid fragment's helper when a flag cursor arrives.
	 */
	public boolean showdateheader = false;
	
	public VideoCursorAdapter( Context context, Cursor c, int defaultimageresource) 
	{
		super( context, c, defaultimageresource );
		this.setImageLoaderResources( MySettings.getLoadingPlaceholderResource(context), MySettings.getErrorPlaceholderResource(context) );
	}

	/**
	 * Chains to the first constructor, which already sets the placeholders, then records the
	 * date-header flag.
	 */
	public VideoCursorAdapter( Context context, Cursor c, int defaultimageresource, boolean showdateheader ) 
	{
		this( context, c, defaultimageresource );
		this.showdateheader = showdateheader;
		this.setImageLoaderResources( MySettings.getLoadingPlaceholderResource(context), MySettings.getErrorPlaceholderResource(context) );
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		// instantiating item
		try
		{
			// Any exception, such as a missing view id, ends binding silently and leaves the view
			// partly filled.
			SimpleItem item = SimpleItem.createInstanceFromCursor( cursor );

		    //create URL
		    String thumburl = item.getThumb( context );

		    // find components of view
			TextView titletext = (TextView) view.findViewById(R.id.listitem_titletext);  
			TextView datelabel = (TextView) view.findViewById(R.id.listitem_datetext);  
			TextView timelabel = (TextView) view.findViewById(R.id.listitem_timetext);  

			ImageView iconview = (ImageView) view.findViewById(R.id.listitem_thumb);
			 
		    //assign image to view
			try
			{
				// A failed image load is swallowed, so the text fields are still set.
				mImageLoader.loadImage( iconview, thumburl );
			}
			catch( Exception e1 ){}

			titletext.setText( item.getField( SimpleItem.Fields.title ) );
			
     		String strTime = item.getField( SimpleItem.Fields.time );
     		String strDate = item.getField( SimpleItem.Fields.date );
			
			datelabel.setText( strDate );
			timelabel.setText( strTime );

			datelabel.setVisibility( View.VISIBLE );
			timelabel.setVisibility( View.VISIBLE );
			
			view.findViewById( R.id.listitem_playvideoimg ).setVisibility( View.VISIBLE );
		}
		catch( Exception e )
		{
			
		}
	}
	
	/**
	 * Alpha is applied only on API 11 and up; on older versions the view is unchanged.
	 */
	@SuppressLint("NewApi")
	public static void setTransparency( View v, float value )
	{
		try
		{
			if( Build.VERSION.SDK_INT >= 11 )
			{
				v.setAlpha( value );
			}
		}
		catch( Exception e )
		{
			
		}

	}

	  @Override
	  public View newView( Context context, Cursor cursor, ViewGroup parent ) {
	      final LayoutInflater inflater = LayoutInflater.from(context);
	      // Inflated without attaching, because the parent list adds the returned row itself.
	      final View v = inflater.inflate( R.layout.base_list_item_fullbleed, parent, false);
	      return v;
	  }


	}

/*
 * Binds rows of the latest-news cursor to list items, building one LatestNewsItem per row. newView
 * inflates the same layout for every type. bindView fills in a date header, abstract, thumbnail,
 * time and callout, and hides the header when the previous row has the same headline.
 * getItemViewType maps the type column to view types 0 to 6 for recycling. Exceptions inside these
 * methods are caught, which can leave a view partly bound or make newView return null.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.news.LatestNewsItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;

import java.io.File;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import com.ibm.events.android.wimbledon.activity.PhotoGalleryActivity;

public class LatestNewsCursorAdapter extends GenericStringsItemCursorAdapter {

	public LatestNewsCursorAdapter(Context context, Cursor c, int defaultimageresource) {
		super(context, c, defaultimageresource);
		setImageLoaderResources(
				MySettings.getLoadingPlaceholderResource(context), 
				MySettings.getErrorPlaceholderResource(context));
	}

	/**
	 * Parses text that ends in a time-zone name and reformats it without the zone. The output uses
	 * the formatter's default time zone, so the clock time can shift to the device's zone. Any
	 * parse failure returns the input unchanged.
	 */
	private static String getFormattedDateTime(String target) throws ParseException {
		try {
			DateFormat df = new SimpleDateFormat("EEEE, MMMM d, yyyy hh:mm a z", Locale.US);
			DateFormat ret = new SimpleDateFormat("EEEE, MMMM d, yyyy hh:mm a", Locale.US);
			target = ret.format(df.parse(target), new StringBuffer(new String()), new FieldPosition(0)).toString();
		} catch (Exception ex) {
			// Error, leave origin string
		}
		
		return target;
	}
	
	private int getIconResource (LatestNewsItem item, LatestNewsItem.NewsType itemtype) {
		int result;
		
		switch (itemtype) {
			case ARTICLE:
				result = R.drawable.ic_latest_news;
				break;
			case GALLERY:
				result = R.drawable.ic_latest_photos;
				break;
			case TWEET:
				result = R.drawable.ic_latest_tweet;
				break;
			case VIDEO:
				result = R.drawable.ic_latest_video;
				break;
			case LINK:
				result = R.drawable.ic_latest_other;
				break;
			case RADIO:
				result = R.drawable.ic_latest_radio;
				break;
			case AMEX:
				result = R.drawable.ic_latest_trend;
				break;
				
			// For ACTIVITY the icon follows the activity class named in phonecontentid; a class
			// that cannot be loaded, or one not in this chain, gets the blank icon.
			case ACTIVITY:
				try {
					if (Class.forName(item.getField(LatestNewsItem.Fields.phonecontentid)).equals(RadioActivity.class))
						result = R.drawable.ic_latest_radio;
					else if (Class.forName(item.getField(LatestNewsItem.Fields.phonecontentid)).equals(NewsActivity.class))
						result = R.drawable.ic_latest_news;
					else if (Class.forName(item.getField(LatestNewsItem.Fields.phonecontentid)).equals(VideoActivity.class))
						result = R.drawable.ic_latest_video;
					else if (Class.forName(item.getField(LatestNewsItem.Fields.phonecontentid)).equals(PhotoGalleryActivity.class))
						result = R.drawable.ic_latest_photos;
					else
						result = R.drawable.ic_latest_blank;
				} catch (Exception ex) {
					// Don't know what this is. Just keep the old blank icon
					result = R.drawable.ic_latest_blank;
				}
				break;
				
			default:
				result = R.drawable.ic_latest_blank;
				break;
		}
		
		return result;
	}
	
	@Override
	public void bindView(View itemView, Context context, Cursor cursor) {
		try {
			int pos = cursor.getPosition();
			LatestNewsItem item = (LatestNewsItem) LatestNewsItem.createInstanceFromCursor(LatestNewsItem.class, cursor);
			LatestNewsItem.NewsType itemtype = item.getItemType();
			boolean hasContent = false;
			boolean isVideo = false;
			
			// hasContent decides whether the callout arrow shows. Every listed type sets it, only
			// VIDEO also turns on the play overlay, and types that reach default get no callout.
			switch (itemtype) {
			case AMEX:
			case ARTICLE:
			case GALLERY:
			case TWEET:
			case RADIO:
			case ACTIVITY:
			case LINK:
				hasContent = true;
				break;
				
			case VIDEO:
				hasContent = true;
				isVideo = true;
				break;
				
			case PHOTO:
				hasContent = true;
				break;
				
			case AD:
				// Leave it unbound so it will be skipped
				return;
				
			default:
				break;
			}

			// Bind the date
			String itemDate = item.getField(LatestNewsItem.Fields.headline);
			String itemDateTime = getFormattedDateTime(item.getField(LatestNewsItem.Fields.time));
			TextView dateHeader = (TextView)itemView.findViewById(R.id.newsItemDateHeader);
			
			// Hide the date header if the previous one was the same
			try {
				// getItem moves the shared cursor to the previous row, which is why the current
				// item was built from the cursor before this. For example, if rows 4 and 5 share a
				// headline, only row 4 shows the header. On any failure the header stays as the
				// recycled view had it.
				if ((pos > 0) && (LatestNewsItem.createInstanceFromCursor(LatestNewsItem.class, (Cursor)getItem(pos-1)).getField(LatestNewsItem.Fields.headline).equals(itemDate))) {
					dateHeader.setVisibility(View.GONE);
				}
				else {
					dateHeader.setVisibility(View.VISIBLE);
					dateHeader.setText(itemDate);
				}
			} catch (Exception ex) {
				// Just leave it as it previously was
			}

			// Title
			TextView view = (TextView)itemView.findViewById(R.id.newsItemTitle);
			TextView longabstract = (TextView)itemView.findViewById(R.id.newsItemAbstract);
			
			// Abstract - set to GONE if blank
			String abstracttext = item.getField(LatestNewsItem.Fields.description);
			if (longabstract != null) {
				if ((abstracttext == null) || abstracttext.isEmpty()) {
					longabstract.setVisibility(View.GONE);
				}
				else {
					longabstract.setVisibility(View.VISIBLE);
					longabstract.setText(abstracttext);
					longabstract.setText(Html.fromHtml(item.getField(LatestNewsItem.Fields.description)));
				}
			}
			
			// Thumbnail
			ImageView thumbnail = (ImageView)itemView.findViewById(R.id.newsItemThumb);
			// A null URL hides the thumbnail. An empty one, returned only for RADIO, shows the
			// view without loading an image and leaves the overlay as it was.
			String thumburl = getThumbUrl(itemtype, item);
			if (thumburl == null)
				thumbnail.setVisibility(View.GONE);
			else {
				thumbnail.setVisibility(View.VISIBLE);
				
				if (thumburl.length() > 0) {
					mImageLoader.loadImage(thumbnail, thumburl);
					View videoOverlay = itemView.findViewById(R.id.newsItemThumbOverlay);
					if(isVideo)
						videoOverlay.setVisibility(View.VISIBLE);
					else
						videoOverlay.setVisibility(View.GONE);
				}
			}
			
			// Date and time, if present
			TextView date = ((TextView)itemView.findViewById(R.id.newsItemDate));
			date.setText(itemDateTime);

			// Show the callout only for items with content
			ImageView callout = (ImageView)itemView.findViewById(R.id.newsItemCallout);
			if(hasContent)
				callout.setVisibility(View.VISIBLE);
			else
				callout.setVisibility(View.GONE);
		} catch (Exception ex) {
			// Does nothing. Just return.
		}	
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
	View view;
	int resource;

	try {		
			// Read the type column; every type uses the same layout
			String typename = cursor.getString(LatestNewsItem.Fields.type.ordinal());
			resource = R.layout.latestnews_list_item;

			// MyApplication may swap in another layout for this one; if inflation throws, null is
			// returned.
			resource = MyApplication.overrideResourceSelection(resource, context);
			LayoutInflater li = LayoutInflater.from(context);
			view = li.inflate(resource, parent, false);
		} catch (Exception ex) {
			// Something happened. Just return.
			view = null;
		}
		
		return view;
	}

	@Override
	public int getItemViewType(int position) {
		int result = 0;
		try {
			Cursor c = (Cursor)getItem(position);
			String typename = c.getString(LatestNewsItem.Fields.type.ordinal());
			// The type text is upper-cased with Locale.US so it matches an enum constant: "video"
			// gives VIDEO and view type 6. Unknown text makes valueOf throw and falls back to 0,
			// as do types without a case.
			switch (LatestNewsItem.NewsType.valueOf(typename.toUpperCase(Locale.US))) {
				case VIDEO:
					result = 6;
					break;
				case AMEX:
					result = 5;
					break;
				case RADIO:
					result = 4;
					break;
				case AD:
					result = 3;
					break;
				case GALLERY:
					result = 2;
					break;
				case TWEET:
					result = 1;
					break;
				default:
					result = 0;
					break;
			}
		} catch (Exception ex) {
			result = 0;
		}
		
		return result;
	}

	@Override
	public int getViewTypeCount() {
		// getItemViewType returns 0 to 6, and list recycling needs each type below this count, so
		// the enum must keep more than six constants.
		return LatestNewsItem.NewsType.values().length;
	}

	/**
	 * RADIO returns "" so the thumbnail stays visible without a download. Every other type returns
	 * thumburl, and an empty value becomes null so that thumbnail is hidden.
	 */
	private String getThumbUrl(LatestNewsItem.NewsType itemtype, LatestNewsItem item ) {
		String result = null;
		
		switch (itemtype) {
		case RADIO:
			// Show the thumbnail view without loading an image
			result = "";
			break;
		case VIDEO:
		default:
			result = item.getField(LatestNewsItem.Fields.thumburl);
			if (result != null)
				if (result.length() < 1)
					result = null;
			break;
		}
		
		return result;
		
	}
	
	/**
	 * Joins the item's image file name to the app cache directory without checking that the file
	 * exists; any exception yields null.
	 */
	private File getImageFile (LatestNewsItem item, Context context) {
		File result = null;
		
		try {
			File cachedir = context.getCacheDir();
			String fname = item.getImageFileName();
			result = new File(cachedir, fname);
		} catch (Exception ex) {
			// Does nothing
		}

		return result;
	}
}

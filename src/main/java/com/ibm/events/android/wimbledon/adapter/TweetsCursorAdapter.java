package com.ibm.events.android.wimbledon.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.tweets.TweetItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.R;

import java.io.File;

/**
 * Binds tweet rows from the cursor into the tweets_item layout, rebuilding each row as a
 * TweetItem.
 */
public class TweetsCursorAdapter extends GenericStringsItemCursorAdapter {
	public TweetsCursorAdapter(Context context, Cursor c, int defaultimageresource) {
		super(context, c, defaultimageresource);
	}
	
	@Override
	public void bindView(View v, Context context, Cursor cursor) {
		try {
			// Any exception after this point is caught by the outer catch, which clears the row's
			// fields so the recycled view does not keep the previous tweet.
			TweetItem item = (TweetItem)GenericStringsItem.createInstanceFromCursor(TweetItem.class, cursor);
			
			// get the item views
			TextView time = (TextView)v.findViewById(R.id.tweetTime);
			try {
				// When formatting throws, the raw time-stamp field is shown instead.
				time.setText(item.getFormattedTime());
			} catch (Exception ee) {
				// if it fails, try to show the raw time data
				time.setText(item.getField(TweetItem.Fields.mTimeStamp));
			}
			
			// content text view (HTML formated)
			TextView message = (TextView)v.findViewById(R.id.tweetContent);
			// Html.fromHtml removes the markup and decodes entities, and toString drops the spans,
			// so the text shows as plain text.
			message.setText(Html.fromHtml(item.getField(TweetItem.Fields.mMessage)).toString());
			
			// username text view
			TextView username = (TextView)v.findViewById(R.id.tweetUsername);
			username.setText("@"+item.getField(TweetItem.Fields.mUserName));
			
			// name text view
			TextView name = (TextView)v.findViewById(R.id.tweetname);
			name.setText(item.getField(TweetItem.Fields.mName));
			
			// image view from getImageFileURLForSize
			ImageView tweetAvatar = (ImageView)v.findViewById(R.id.tweetAvatar);
			// The avatar is requested at 73x73, the same size that getImageFile(item, context)
			// uses for its cache file name.
			mImageLoader.loadImage(tweetAvatar, item.getImageFileURLForSize(73, 73));
			
			
		} catch (Exception e) {
			((TextView)v.findViewById(R.id.tweetTime)).setText("");
			((TextView)v.findViewById(R.id.tweetContent)).setText("");
			((TextView)v.findViewById(R.id.tweetUsername)).setText("");
			((TextView)v.findViewById(R.id.tweetname)).setText("");
			((ImageView)v.findViewById(R.id.tweetAvatar)).setImageDrawable(null);
		}
	}
	
	/**
	 * Returns null if building the file name or the cache path throws.
	 */
	protected File getImageFile(TweetItem item, Context context) {
		File file = null;
		try {
			File cachedir = context.getCacheDir();
			String fname = item.getImageFileName(73, 73);
			file = new File(cachedir, fname);
		} catch (Exception e) { }
		return file;
	}
	protected File getImageFile(TweetItem item, View v, Context context) {
		File file = null;
		try {
			File cachedir = context.getCacheDir();
			String fname = item.getImageFileName(v);
			file = new File(cachedir, fname);
		} catch (Exception e) { }
		return file;
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(MyApplication.overrideResourceSelection(R.layout.tweets_item, context), parent, false);
		return v;
	}
	
	/**
	 * Handy method for finding a position in the data set for a specified ID.
	 * @param id the id value we are checking
	 * @return the int index position if found, else -1
	 */
	@Override
	public int getPositionForID(String id) {
		// Linear scan up to getCount(). The first match wins, so duplicate IDs resolve to the
		// lowest position. A null id throws on equals.
		int r = -1;  // by default set so we fail the find
		for (int i = 0; i< this.getCount(); i++) {
			TweetItem item = (TweetItem)getItem(i);
			String itemID = item.getField(TweetItem.Fields.mTweetId);
			if (id.equals(itemID)) {  // if a match, just break out
				r = i;
				break;
			}
		}
		return r;
	}
}

/*
 * Holds one draws entry from JSON and copies it to and from a database row, storing order under
 * "_order" and the tablet flag as a number. fromCursor reads the cursor's current row and returns
 * a default item when the cursor is null, closed or empty.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.annotations.SerializedName;

public class DrawsFeedItem {

	@SerializedName("id") public String id;
    @SerializedName("order") public int order;
	@SerializedName("title") public String title;
	@SerializedName("url") public String url;
	@SerializedName("tablet_url") public String tabletUrl;
	@SerializedName("feed_url") public String feedUrl;
	@SerializedName("tablet") public boolean tablet;
	@SerializedName("webview_url") public String webviewURL;

	public static DrawsFeedItem fromCursor(Cursor cursor) {
		DrawsFeedItem item = new DrawsFeedItem();
		// Unlike the other readers in this package it also checks isClosed, so a closed cursor
		// gives an empty item instead of being read.
		if (cursor != null && !cursor.isClosed() && cursor.getCount() != 0) {
			item.order = cursor.getInt(cursor.getColumnIndex("_order"));
			item.id = cursor.getString(cursor.getColumnIndex("id"));
			item.title = cursor.getString(cursor.getColumnIndex("title"));			
			item.url = cursor.getString(cursor.getColumnIndex("url"));			
			item.tabletUrl = cursor.getString(cursor.getColumnIndex("tablet_url"));			
			item.feedUrl = cursor.getString(cursor.getColumnIndex("feed_url"));
			// The boolean put by getContentValues is stored by SQLite as 1 or 0, so comparing with
			// 1 rebuilds it; any other stored number reads as false.
			item.tablet = cursor.getInt(cursor.getColumnIndex("tablet")) == 1;			
		}
		return item;
	}

	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put("id", id);
		values.put("_order", order);
		values.put("title", title);
		values.put("url", url);
		values.put("tablet_url", tabletUrl);
		values.put("tablet", tablet);
		values.put("feed_url", feedUrl);	
		return values;
	}
	
	@Override
	public String toString() {
		// Builds a single log line of labelled fields in a fixed order.
		StringBuffer logMessage = new StringBuffer();
		logMessage.append("order:");
		logMessage.append(order);
		logMessage.append(" id:");
		logMessage.append(id);
		logMessage.append(" title:");
		logMessage.append(title);
		logMessage.append(" url:");
		logMessage.append(url);
		logMessage.append(" feedUrl:");
		logMessage.append(feedUrl);
		logMessage.append(" tablet:");
		logMessage.append(tablet);
		logMessage.append(" tablet_url:");
		logMessage.append(tabletUrl);
		logMessage.append(" webviewURL:");
		logMessage.append(webviewURL);
		return logMessage.toString();
	}
}

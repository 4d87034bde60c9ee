/*
 * Gson data holder for one draws entry, carrying its order, id and title along with the separate
 * web, feed, tablet and web-view addresses it may have and a tablet flag.
 */
package com.ibm.events.android.tennis.shared.feed.json;

import com.google.gson.annotations.SerializedName;

public class DrawsFeedItem {

	@SerializedName("order")
	public int order;
	
	@SerializedName("id")
	public String id;
	
	@SerializedName("title")
	public String title;
	
	@SerializedName("url")
	public String url;
	
	@SerializedName("feed_url")
	public String feedUrl;

    @SerializedName("tablet")
    public boolean tablet;

    @SerializedName("tablet_url")
    public String tabletUrl;

    @SerializedName("webview_url")
    public String webviewURL;

    /**
     * Builds a single-line debug string of every field in declaration order; string concatenation
     * prints any null field as the word null.
     */
    @Override
    public String toString() {
        return    "order:" + order
                + " id:" + id
                + " title:" + title
                + " url:" + url
                + " feedUrl:" + feedUrl
                + " tablet:" + tablet
                + " tablet_url:" + tabletUrl
                + " webviewURL:" + webviewURL;
    }

}

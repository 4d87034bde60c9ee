/*
 * Gson target for a response with separate "instagram" and "twitter" arrays, each read into its
 * own list; a key missing from the JSON leaves that list null.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.SocialInstagramItem;
import com.ibm.events.android.core.feed.json.SocialTwitterItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.List;

public class SocialItemsResponse extends BaseHttpResponse {

	@SerializedName("instagram")
	public List<SocialInstagramItem> instagram;
	@SerializedName("twitter")
	public List<SocialTwitterItem> twitter;
}

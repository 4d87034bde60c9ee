/*
 * Gson target for a response whose JSON "content" array becomes a list of ContentItem; a missing
 * key leaves the list null.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.List;

public class ContentResponse extends BaseHttpResponse {

	@SerializedName("content")
	public List<ContentItem> content;
}

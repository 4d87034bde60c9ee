/*
 * Gson target for a response whose JSON "content" array becomes a list of MapCategoryItem; a
 * missing key leaves it null.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.MapCategoryItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.List;

public class MapItemsResponse extends BaseHttpResponse {

	@SerializedName("content")
	public List<MapCategoryItem> content;
}

/*
 * A PVector fixed to NewsItem elements, with its serialVersionUID pinned at 1.
 */
package com.ibm.events.android.core.news;

import com.ibm.events.android.core.PVector;

@Deprecated
public class NewsItemVector extends PVector<NewsItem> {
	private static final long serialVersionUID = 1L;
}

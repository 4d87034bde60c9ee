/*
 * PVector list type of TweetItem, returned by TweetsFeedHandler and marked deprecated.
 */
package com.ibm.events.android.core.misc;

import com.ibm.events.android.core.PVector;

@Deprecated
public class TweetsItemVector extends PVector<TweetItem> {
	private static final long serialVersionUID = 1L;
}

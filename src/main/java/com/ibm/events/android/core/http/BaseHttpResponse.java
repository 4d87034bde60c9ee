package com.ibm.events.android.core.http;

/**
 * Common type of the feed responses that Gson fills from JSON; FeedParser takes any of them and
 * dispatches on the concrete class.
 */
public abstract class BaseHttpResponse {
}

package com.ibm.events.android.core.http.response;

import com.android.volley.VolleyError;

/**
 * Result of an HttpRequest: the body parsed into T together with the raw text, the Volley error,
 * or an exception thrown while parsing or handling the body.
 */
public interface IHttpResponseCallback<T> {

	void onResponse(T response, String rawResponse);

	void onError(VolleyError error);

	void onExceptionCaught(Exception e);
}

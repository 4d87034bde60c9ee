/*
 * A Volley string request that follows 301, 302 and 303 responses itself and can send a fixed set
 * of headers. When an error carries one of those codes, it queues a new GET to the Location header
 * with the same listeners, context, headers and tag, and the original error listener is not
 * called. Headers given to the constructor replace Volley's default headers only when the map is
 * non-empty.
 */
package com.ibm.events.android.core.http.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ibm.events.android.core.CoreApplicationHelper;

import java.net.HttpURLConnection;
import java.util.Map;

public class ExtendedStringRequest extends StringRequest {

	private static final String TAG = "ExtendedStringRequest";

	private Context context;
	/**
	 * Kept so a redirect can pass the same success listener on; the error listener is read back
	 * through getErrorListener.
	 */
	private Response.Listener<String> responseListener;
	private Map<String, String> headers;

	public ExtendedStringRequest(
			int method,
			String url,
			Response.Listener<String> listener,
			Response.ErrorListener errorListener,
			Context context) {
		super(method, url, listener, errorListener);

		this.context = context;
		this.responseListener = listener;
	}

	/**
	 * Without this constructor's map, headers stays null and getHeaders falls back to the
	 * superclass.
	 */
	public ExtendedStringRequest(
			int method,
			String url,
			Response.Listener<String> listener,
			Response.ErrorListener errorListener,
			Context context,
			Map<String, String> headers) {
		super(method, url, listener, errorListener);

		this.context = context;
		this.responseListener = listener;
		this.headers = headers;
	}

	@Override
	public void deliverError(VolleyError error) {
		// Errors without a network response, such as timeouts, skip the redirect check and go to
		// the normal error path.
		if (null != error && null != error.networkResponse) {
			int statusCode = error.networkResponse.statusCode;

			// 301, 302 and 303 response codes indicate a redirect
			if (HttpURLConnection.HTTP_MOVED_PERM == statusCode ||
					HttpURLConnection.HTTP_MOVED_TEMP == statusCode ||
					HttpURLConnection.HTTP_SEE_OTHER == statusCode) {
				// use the "Location" returned as the new url
				String url = error.networkResponse.headers.get("Location");

				// follow the redirect with a new GET request using the same listeners
				ExtendedStringRequest request = new ExtendedStringRequest(Method.GET, url, responseListener, getErrorListener(), context, headers);
				// Copying the tag keeps the follow-up cancellable with the same tag as the
				// original.
				request.setTag(getTag());

				RequestQueue requestQueue = ExtendedStringRequest.getRequestQueueFromContext(context);
				// If the helper yields no queue, the follow-up is dropped and neither listener is
				// called.
				if (null != requestQueue) {
					requestQueue.add(request);
				}

				return;
			}
		}

		super.deliverError(error);
	}

	@Override
	public  Map<String, String> getHeaders() throws AuthFailureError {
		if (null != headers && !headers.isEmpty()) {
			return headers;
		}

		// return the default
		return super.getHeaders();
	}

	public static RequestQueue getRequestQueueFromContext(Context context) {
		CoreApplicationHelper coreApplicationHelper = CoreApplicationHelper.getInstance();
		RequestQueue requestQueue = coreApplicationHelper.getRequestQueue(context);

		return requestQueue;
	}
}

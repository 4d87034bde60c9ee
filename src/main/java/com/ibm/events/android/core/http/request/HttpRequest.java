/*
 * Static helpers that issue Volley requests and turn JSON text into objects with Gson. Each
 * request method builds a success listener and an error listener. The success listener parses the
 * body into the requested class and calls callback.onResponse with both the object and the raw
 * text, and routes any thrown exception to onExceptionCaught. The error listener hands Volley
 * errors to onError. The request is an ExtendedStringRequest tagged with its URL and added to the
 * queue from CoreApplicationHelper. One shared CookieManager holds cookies; the header-taking GET
 * and the POST install it as the default CookieHandler, and the cookie helpers read and write it
 * directly.
 */
package com.ibm.events.android.core.http.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ibm.events.android.core.CoreApplicationHelper;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.util.Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class HttpRequest {

	private static final String TAG = "HttpRequest";
	/**
	 * Initial per-attempt timeout for DefaultRetryPolicy in the header-taking GET and the POST;
	 * the other methods keep the request's default policy.
	 */
	private static final int DEFAULT_TIMEOUT_MS = 30 * 1000; // 30 seconds

	/**
	 * Shared by every call; HttpURLConnection consults it only once it has been set as the default
	 * CookieHandler.
	 */
	private static final CookieManager manager = new CookieManager();

	/**
	 * User-facing text for network failures; public and non-final, so other code can read or
	 * replace it.
	 */
	public static String networkErrorMessage = "We're having problems connecting to the network. Please check your connection and try again.";

	/** controls logging */
	private static boolean quietMode = true;

	/**
	 * Empties the shared store, so later requests that use it start with no cookies.
	 */
	public static void clearCookies()
	{
		manager.getCookieStore().removeAll();
	}

	public static <T> void doRequest(Context context, String url, final Class<T> classname, final IHttpResponseCallback<T> callback) {

		// quietMode starts true and nothing here changes it, so this overload normally logs
		// nothing, unlike the others.
		if (!quietMode) {
			Utils.log(TAG, "making http request to " + url);
		}

		// success listener
		Response.Listener<String> listener = new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				try {
					Gson gson = new Gson();
					T responseObject  = gson.fromJson(response, classname);
					// This call sits inside the try, so an exception thrown by the caller's own
					// onResponse also reaches onExceptionCaught; Gson returns null for an empty
					// body, so responseObject may be null.
					callback.onResponse(responseObject, response);
				} catch (Exception e) {
					Utils.log(getLogTag(), "exception caught in onResponse() when processing class " + classname + "; e=" + e.getMessage());
					Utils.log(getLogTag(), e);
					callback.onExceptionCaught(e);
				}
			}

		};

		// failure listener
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				callback.onError(error);
			}
		};

		ExtendedStringRequest stringRequest = new ExtendedStringRequest(Request.Method.GET, url, listener, errorListener, context);
		// Tagging with the URL lets callers cancel pending requests through
		// RequestQueue.cancelAll(url).
		stringRequest.setTag(url);

		// Add the request to the RequestQueue.
		RequestQueue requestQueue = getRequestQueueFromContext(context);
		// With no queue the request is never sent and the callback is never called.
		if (null != requestQueue) {
			requestQueue.add(stringRequest);
		}
	}

	public static <T> void doRequest(Context context, String url, Map<String, String> headers, final Class<T> classname, final IHttpResponseCallback<T> callback) {

		Utils.log(TAG, "making http request to " + url);

		// Installs the shared manager as the process-wide default on every call, replacing any
		// other default handler.
		CookieHandler.setDefault(manager);

		// success listener
		Response.Listener<String> listener = new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				try {
					Gson gson = new Gson();
					T responseObject  = gson.fromJson(response, classname);
					callback.onResponse(responseObject, response);
				} catch (Exception e) {
					Utils.log(getLogTag(), "exception caught in onResponse() when processing class " + classname + "; e=" + e.getMessage());
					Utils.log(getLogTag(), e);
					callback.onExceptionCaught(e);
				}
			}

		};

		// failure listener
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				callback.onError(error);
			}
		};

		// Request a string response from the provided URL.
		ExtendedStringRequest stringRequest = new ExtendedStringRequest(Request.Method.GET, url, listener, errorListener, context, headers);
		stringRequest.setTag(url);

		// set the client timeout
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// Add the request to the RequestQueue.
		RequestQueue requestQueue = getRequestQueueFromContext(context);
		if (null != requestQueue) {
			requestQueue.add(stringRequest);
		}
	}


	/**
	 * Sends body as UTF-8 in a POST; a null or empty body sends no body at all. The anonymous
	 * subclass overrides only getBody, so the content type stays the one Volley's Request supplies
	 * by default.
	 */
	public static <T> void doRequestPost(Context context, String url, Map<String, String> headers, final Class<T> classname, final String body, final IHttpResponseCallback<T> callback) {

		Utils.log(TAG, "making http request to " + url);

		CookieHandler.setDefault(manager);

		// success listener
		Response.Listener<String> listener = new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				try {
					Gson gson = new Gson();
					T responseObject  = gson.fromJson(response, classname);
					callback.onResponse(responseObject, response);
				} catch (Exception e) {
					Utils.log(getLogTag(), "exception caught in onResponse() when processing class " + classname + "; e=" + e.getMessage());
					Utils.log(getLogTag(), e);
					callback.onExceptionCaught(e);
				}
			}

		};

		// failure listener
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				callback.onError(error);
			}
		};

		// Request a string response from the provided URL.
		Request<String> stringRequest = new ExtendedStringRequest(Request.Method.POST, url, listener, errorListener, context, headers) {

			// add the post body
			@Override
			public byte[] getBody() {
				// UTF-8 is a charset every Java platform must support, so the catch branch is not
				// expected to run; if it did, null would send no body.
				try {
					return (null == body || body.length() <= 0 ? null : body.getBytes("UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				return null;
			}
		};

		stringRequest.setTag(url);

		// set the client timeout
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// Add the request to the RequestQueue.
		RequestQueue requestQueue = getRequestQueueFromContext(context);
		if (null != requestQueue) {
			requestQueue.add(stringRequest);
		}
	}


	/**
	 * Takes the Gson instance from the caller, so any type adapters it carries apply to parsing;
	 * unlike the overload below, it returns nothing.
	 */
	public static <T> void doUtf8Request(Context context, String url, final Class<T> classname, Gson gson, final IHttpResponseCallback<T> callback) {

		Utils.log(TAG, "making http request to " + url);

		// success listener
		Response.Listener<String> listener = response -> {

			// Volley decodes a body without a declared charset as ISO-8859-1. Encoding back with
			// that charset restores the original bytes, which are then read as UTF-8: for example
			// 'Ã©' yields bytes C3 A9 and becomes 'é'. The callback gets the re-decoded text.
			try {
				// reinterpret the response text as UTF-8
				String str = new String(response.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
				T responseObject  = gson.fromJson(str, classname);
				callback.onResponse(responseObject, str);
			} catch (Exception e) {
				Utils.log(getLogTag(), "exception caught in onResponse() when processing class " + classname + "; e=" + e.getMessage());
				Utils.log(getLogTag(), e);
				callback.onExceptionCaught(e);
			}
		};

		// failure listener
		Response.ErrorListener errorListener = error -> {
            callback.onError(error);
        };

		ExtendedStringRequest stringRequest = new ExtendedStringRequest(Request.Method.GET, url, listener, errorListener, context);
		stringRequest.setTag(url);

		// Add the request to the RequestQueue.
		RequestQueue requestQueue = getRequestQueueFromContext(context);
		if (null != requestQueue) {
			requestQueue.add(stringRequest);
		}
	}


	/**
	 * Same UTF-8 handling as above, with a fresh Gson per response. It returns the request so the
	 * caller can cancel it, even when no queue was found and nothing was sent.
	 */
	public static <T> ExtendedStringRequest doUtf8Request(Context context, String url, final Class<T> classname, final IHttpResponseCallback<T> callback) {

		// success listener
		Response.Listener<String> listener = new Response.Listener<String>() {
			@Override
			public void onResponse(String input) {

				try {

					// reinterpret the response text as UTF-8
					input = new String(input.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);

					Gson gson = new Gson();
					T responseObject  = gson.fromJson(input, classname);
					callback.onResponse(responseObject, input);

				} catch (Exception e) {
					Utils.log(getLogTag(), "exception caught in onResponse() when processing class " + classname + "; e=" + e.getMessage());
					Utils.log(getLogTag(), e);
					callback.onExceptionCaught(e);
				}
			}

		};

		// failure listener
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				callback.onError(error);
			}
		};


		ExtendedStringRequest stringRequest = new ExtendedStringRequest(Request.Method.GET, url, listener, errorListener, context);
		stringRequest.setTag(url);

		// Add the request to the RequestQueue.
		RequestQueue requestQueue = getRequestQueueFromContext(context);
		if (null != requestQueue) {
			requestQueue.add(stringRequest);
		}
		return stringRequest;
	}

	/**
	 * Asks the shared manager which Cookie header it would attach for uri; returns null when that
	 * call throws, for example for a null uri or header map.
	 */
	public static Map<String, List<String>> getCookies(URI uri, Map<String, List<String>> requestHeaders) {
		Map<String, List<String>> result = null;

		try {
			result = manager.get(uri, requestHeaders);
		} catch (IOException | IllegalArgumentException e) {
			Utils.log(TAG, e);
		}

		return result;
	}

	/**
	 * Same lookup as ExtendedStringRequest.getRequestQueueFromContext; it may return null, which
	 * each caller here checks before adding.
	 */
	public static RequestQueue getRequestQueueFromContext(Context context) {
		CoreApplicationHelper coreApplicationHelper = CoreApplicationHelper.getInstance();
		RequestQueue requestQueue = coreApplicationHelper.getRequestQueue(context);

		return requestQueue;
	}

	public static String getLogTag() {
		return TAG;
	}

	public static CookieManager getManager() {
		return manager;
	}

	/**
	 * Stores the cookies from the Set-Cookie headers in responseHeaders under uri in the shared
	 * manager; on an IOException it logs the error and drops the cookies.
	 */
	public static void setCookies(URI uri, Map<String, List<String>> responseHeaders) {
		try {
			manager.put(uri, responseHeaders);
		} catch (IOException e) {
			Utils.log(TAG, e);
		}
	}
}

/*
 * Sends JSON HTTP requests through Volley queues supplied by CoreApplicationHelper, attaching the
 * bearer token from the ECSManager singleton, parsing each successful string response with Gson
 * into the caller's class, and passing both the parsed object and the raw text to the callback.
 * doRequest works with any method on the general queue, while doRequestDelete always sends DELETE
 * on a separate queue. Both report failures through callback.onError. doRequest also counts 403
 * responses in a retry counter that ECSManager holds and all requests share, and broadcasts a
 * local logout once the count passes the maximum. Each method only enqueues and returns, so every
 * result arrives later through the listeners.
 */
package com.ibm.events.android.core.http.request;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ibm.events.android.core.CoreApplicationHelper;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.user.managers.ECSManager;
import com.ibm.events.android.core.util.Utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ECSHttpRequest extends HttpRequest  {
    private static final String TAG = ECSHttpRequest.class.getSimpleName();

    /**
     * Builds the request and enqueues it without waiting. A null or empty body sends no body, and
     * the callback receives exactly one of onResponse, onExceptionCaught or onError.
     */
    public static <T>void doRequest(final Context context, final String url, int method,
                                             final Class<T> classname, final String body,
                                             final IHttpResponseCallback<T> callback) {

        Utils.log(TAG, "making http request to " + url);

        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // Any exception goes to onExceptionCaught: malformed JSON, a body that does
                    // not match classname, or an exception thrown inside callback.onResponse
                    // itself.
                    final T data = gson.fromJson(response, classname);
                    callback.onResponse(data, response);
                } catch (Exception e) {
                    Utils.log(TAG, "exception caught in onResponse() when processing class " + classname + "; e=" + e.getMessage());
                    callback.onExceptionCaught(e);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Utils.log(TAG, "[onErrorResponse] errorMessage=" + volleyError.getMessage());
                // onError runs first for every error, so the callback sees a 403 even when the
                // same response then triggers a logout.
                callback.onError(volleyError);

                NetworkResponse response = volleyError.networkResponse;
                // Timeouts and connection failures carry no networkResponse, so they skip the 403
                // counting below.
                if(response != null){
                    if (response.data != null) {
                        int code = response.statusCode;
                        if (code == 403) {
                            // Repeated 403 responses past the retry limit force a logout
                            ECSManager ecsManager = ECSManager.getInstance();
                            // The counter lives in the ECSManager singleton, so 403s from
                            // different requests and URLs add to the same count.
                            int retryCount = ecsManager.getNumRetryCount();
                            int maxRetryCount = ecsManager.getNumMaxRetries();
                            retryCount++;
                            ecsManager.setNumRetryCount(retryCount);

                            Utils.log(TAG, "********* $$$$$$********* [onErrorResponse] 403 response - retry" + retryCount + " of " + maxRetryCount + " url=" + url + " method=" + method);
                            // The check is strictly greater than. With a maximum of 3, the fourth
                            // 403 raises the count to 4, which passes the check and triggers the
                            // logout, while the first three only log.
                            if (retryCount > maxRetryCount){
                                Intent authIntent = new Intent();
                                authIntent.setAction("broadcast_logout");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(authIntent);
                                // Resetting after the broadcast means a later run of 403s needs
                                // the full number of failures again before another logout.
                                ecsManager.setNumRetryCount(0);
                            }

                        }
                    }
                }


            }
        };

        ExtendedStringRequest request = new ExtendedStringRequest(method, url, responseListener, errorListener, context) {
            @Override
            public byte[] getBody( ) {
                try {
                    // The platform always supports UTF-8, so the catch branch below is not
                    // expected to run. If it did, the request would go out with no body.
                    return (body == null || body.length() <= 0) ? null : body.getBytes("UTF-8"  );
                }
                catch ( UnsupportedEncodingException uee ) {
                    uee.printStackTrace( );
                    return null;
                }
            }
            @Override
            public Map<String, String> getHeaders() {
                // Volley calls this when it sends the request, so the token is read at send time
                // rather than when doRequest was called.
                Map<String,String> headers = new HashMap<>();
                headers.put("Bearer", ECSManager.getInstance().getBearerToken());
                // Only logs whether a token exists and never logs its value.
                Utils.log(TAG, "[getHeaders] bearer present=" + (ECSManager.getInstance().getBearerToken() != null));
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }

            @Override
            public String getBodyContentType()  {
                return  "application/json; charset=utf-8";
            }

        };
        // If the helper returns no queue, the request is silently dropped and the callback never
        // fires.
        RequestQueue queue = getRequestQueueFromContext(context);
        if(queue != null) {
            queue.add(request);
        }
    }


    /**
     * Parse or callback exceptions go to onExceptionCaught. Unlike doRequest, a 403 is passed to
     * onError without retry counting or logout.
     */
    public static <T>void doRequestDelete(Context context, String url,
                                          final Class<T> classname, final String body,
                                          final IHttpResponseCallback<T> callback) {
        // Uses the same parsing path as doRequest: parse and callback exceptions both end in
        // onExceptionCaught.
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    final T data = gson.fromJson(response, classname);
                    callback.onResponse(data, response);
                } catch (Exception e) {
                    callback.onExceptionCaught(e);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callback.onError(volleyError);
            }
        };

        // The method is fixed to DELETE, whatever the caller intends.
        ExtendedStringRequest request = new ExtendedStringRequest(Request.Method.DELETE, url, responseListener, errorListener, context) {
            @Override
            public byte[] getBody( ) {
                try {
                    return (body == null || body.length() <= 0) ? null : body.getBytes("UTF-8"  );
                }
                catch ( UnsupportedEncodingException uee ) {
                    uee.printStackTrace( );
                    return null;
                }
            }
            @Override
            public Map<String, String> getHeaders() {
                Map<String,String> headers = new HashMap<>();
                headers.put("Bearer", ECSManager.getInstance().getBearerToken());
                // This variant sends an Accept-Type header instead of Accept and does not log the
                // token.
                headers.put("Accept-Type", "application/json");
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }

            @Override
            public String getBodyContentType()  {
                return  "application/json; charset=utf-8";
            }

        };
        // DELETE requests go to their own queue. A null queue drops the request without calling
        // the callback.
        RequestQueue queue = getRequestDeleteQueueFromContext(context);
        if(queue != null) {
            queue.add(request);
        }
    }


    /**
     * Both queue getters delegate to the CoreApplicationHelper singleton, which decides what queue
     * a context maps to.
     */
    public static RequestQueue getRequestDeleteQueueFromContext(Context context){
        return CoreApplicationHelper.getInstance().getRequestDeleteQueue(context);
    }

    public static RequestQueue getRequestQueueFromContext(Context context){
        return CoreApplicationHelper.getInstance().getRequestQueue(context);
    }

    /**
     * Parses json as a JSON object and returns the value under key.
     */
    public static String trimMessage(String json, String key){
        String trimmedString = null;
        try{
            JSONObject obj = new JSONObject(json);
            trimmedString = obj.getString(key);
        } catch(JSONException e){
            e.printStackTrace();
            // Returns null when the text is not a JSON object or the key is absent, because
            // org.json throws JSONException in both cases.
            return null;
        }

        return trimmedString;
    }
}

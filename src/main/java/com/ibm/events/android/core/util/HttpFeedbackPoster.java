/*
 * Posts a list of form fields to a URL on a background thread and passes the HTTP status to
 * subclass hooks. doInBackground returns the status code, or 0 when the request fails.
 * onPostExecute then calls showSuccessMessage only for 200 and calls showFailureMessage otherwise.
 */
package com.ibm.events.android.core.util;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

abstract public  class HttpFeedbackPoster  extends
		AsyncTask<Void, Integer, Integer> {

	private static final String TAG = HttpFeedbackPoster.class.getSimpleName();
	String _url = "";
	List<NameValuePair> _entities;

	public HttpFeedbackPoster(String url, List<NameValuePair> entities) {
		_url = url;
		_entities = entities;
	}

	@Override
	protected Integer doInBackground(Void... arg0) {
		for (NameValuePair pair : _entities)
			Log.d(TAG, "doInBackground: pair value=" + pair.getName() + "="
					+ pair.getValue());

		int status;
		Log.d(TAG, "Trying request to " + _url);
		HttpClient httpclient = null;
		try {
			httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(_url);
			httppost.setEntity(new UrlEncodedFormEntity(_entities));

			HttpResponse response = httpclient.execute(httppost);
			// A length of zero skips reading. An unknown length (-1) still goes through the read
			// loop, which only logs the body.
			if (response.getEntity().getContentLength() == 0) {
				Log.d(TAG, "got empty output from service, content length=0");
			} else {
				BufferedReader buf = null;
				try {
					buf = new BufferedReader(
							new InputStreamReader(response.getEntity()
									.getContent()));
					String line = null;
					while ((line = buf.readLine()) != null)
						Log.d(TAG, "output line=" + line);
				} catch (IOException ioe) {
					Log.d(TAG, "got exception " + ioe.getMessage());
				} finally {
					if (buf != null) {
						try {
							buf.close();
						} catch (IOException e) {
							// nothing further to release
						}
					}
				}
			}
			// An IOException while reading the body is caught inside, so the status is still
			// returned. An exception anywhere else, such as a failed execute, leaves the status at
			// 0.
			status = response.getStatusLine().getStatusCode();

		} catch (Exception e) {
			status = 0;
		} finally {
			// Shuts down the client's connection manager whether the request succeeded or failed.
			if (httpclient != null)
				httpclient.getConnectionManager().shutdown();
		}

		return status;
	}

	abstract protected void showSuccessMessage();

	abstract protected void showFailureMessage(Integer result);

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		Log.d(TAG, "received result=" + result.toString() + " from service");
		// Exceptions thrown by the subclass hooks are swallowed, so a failing message display
		// cannot break the task's completion.
		try {
			if (result == 200) {
				showSuccessMessage();
			} else {
				showFailureMessage(result);
			}
		} catch (Exception e) {
			// intentionally unhandled
		}
	}

}

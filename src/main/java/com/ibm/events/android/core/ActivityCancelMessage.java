/*
 * Shows a message dialog through static state and shares a dump of the device log. show stores the
 * activity and opens a dialog, and showDialog reuses that stored activity, so show must run first.
 * sendLogcat writes the log to a cache file and offers it in a send chooser.
 */
package com.ibm.events.android.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Shows a cancelable message dialog and can share a logcat dump.
 */

public class ActivityCancelMessage implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

	/**
	 * Shared by all callers: the activity last passed to show, on which showDialog opens its dialog.
	 */
	private static Activity act;
	/**
	 * Holds the dialog created last by show or showDialog, and dismiss closes only this one.
	 */
	private static CustomAlertDialog dialog=null;

	public void showDialog(String msg) {
		dialog=CustomAlertDialog.create(act, null, 0, msg, null , null, null, null, this,true);
	}

	public void onCancel(DialogInterface dialog) {
	
	}
	
	public static void show(Activity _act, String msg) {

		act=_act;
		dialog=CustomAlertDialog.create(_act, null, 0, msg, null, null, null, null, null,true);

	}
	
	public static void dismiss() {
		try {
			if (dialog!=null)
			dialog.dismiss();
		} catch (Exception e) { }
	}

	public void onDismiss(DialogInterface dialog) {
	}
	
	public static String saveLogcatToFile(Context context) throws IOException {
		String fileName = "logcat_"+System.currentTimeMillis()+".txt";
		File outputFile = new File(context.getExternalCacheDir(),fileName);
		try {
			// waitFor blocks until logcat has written the whole dump, so the returned path names a
			// finished file.
			Runtime.getRuntime().exec("logcat -d -f "+outputFile.getAbsolutePath()).waitFor();
		} catch (InterruptedException e) {
			// Restores the interrupt flag before converting to IOException, so callers can still
			// detect the interruption.
			Thread.currentThread().interrupt();
			throw new IOException("Interrupted while writing logcat");
		}
		return outputFile.getAbsolutePath();
	}

	public static void sendLogcat(Activity a) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		try {
			// If saving fails, the IOException is swallowed and no chooser appears.
			intent.putExtra(Intent.EXTRA_STREAM, Uri.parse( "file://"+saveLogcatToFile(a) ) );
			a.startActivity(Intent.createChooser(intent, "Send Log"));
		} catch (IOException e) {	} 
	}
}

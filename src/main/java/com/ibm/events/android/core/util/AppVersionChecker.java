/*
 * Checks that a given package is installed at or above a minimum version code and, if not, shows a
 * yes/no dialog that opens that package's store page. prepareDialog must be called before
 * performCheck. An optional callback runs its own checks only after the version test passes, and
 * the exception that interrupts the check decides which dialog appears. A separate static method
 * shows an upgrade prompt for the running app that cannot be cancelled, and it closes the activity
 * whatever the user answers.
 */
package com.ibm.events.android.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;

public class AppVersionChecker {

	private String dialogtitle;
	private String notinstalledmessage;
	private String oldversionmessage;
	/**
	 * Optional; when it is null, performCheck succeeds as soon as the version test passes.
	 */
	private PostCheckCallback callback;
	private int versioncode;
	private String packagename;

	public interface PostCheckCallback {
		public void postCheckAppInstall(String packagename, int minversion,
				Context v) throws OldVersionException,
				PackageManager.NameNotFoundException, CustomErrorException;
	}

	public AppVersionChecker(String packagename, int versioncode,
			PostCheckCallback callback) {
		this.packagename = packagename;
		this.versioncode = versioncode;
		this.callback = callback;
	}

	public void prepareDialog(String title, String notinstalledmessage, String oldversionmessage) {
		this.dialogtitle = title;
		this.notinstalledmessage = notinstalledmessage;
		this.oldversionmessage = oldversionmessage;
	}

	private void checkDialogPrepared() {
		// throws a NullPointerException if prepareDialog(...) was not called
		dialogtitle.length();
		notinstalledmessage.length();
		oldversionmessage.length();
	}

	/**
	 * Returns true only when the package passes the version test and the callback, if any, throws
	 * nothing. In each failure case the result stays false: a missing package shows the
	 * not-installed text, a low version shows the old-version text, and a CustomErrorException
	 * shows its own dialog. The NullPointerException from unprepared dialog text is not caught
	 * here, so it reaches the caller.
	 */
	public boolean performCheck(Activity activity) {
		//assume failure until success
		boolean result = false;
		
		try {
			checkDialogPrepared();
			// A false result is turned into OldVersionException so that it takes the old-version
			// dialog path. This includes the false returned for a negative minimum.
			if (!checkInstalledAppVersion(activity, packagename, versioncode)) {
				throw new OldVersionException();
			}
			if (callback != null)
				callback.postCheckAppInstall(packagename, versioncode, activity);
			result = true;
		} catch (PackageManager.NameNotFoundException nnfe) {
			showAlertDialog(activity, packagename, dialogtitle, notinstalledmessage);
		} catch (OldVersionException ove) {
			showAlertDialog(activity, packagename, dialogtitle, oldversionmessage);
		} catch (CustomErrorException cee) {
			showErrorDialog(activity, cee);
		}
		
		return result;
	}

	private static void showErrorDialog(Context c, CustomErrorException cee) {
		DialogInterface.OnClickListener di = new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				// do nothing, this will automatically dismiss dialog
			}

		};
		AlertDialog.Builder builder = new AlertDialog.Builder(c);
		String message = cee.getMessage();
		// Title and message are each set only when they are non-null, so an exception built with
		// the one-argument constructor shows a dialog with no title.
		if (cee.title != null) {
			builder.setTitle(cee.title);
			if (message != null)
				builder.setMessage(message);
		} else if (message != null) {
			builder.setMessage(message);
		}
		builder.setPositiveButton(android.R.string.ok, di);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Both buttons share one listener, and it acts only on the positive button, so choosing no
	 * just closes the dialog.
	 */
	private static void showAlertDialog(final Activity activity, final String mypackagename, String title, String message) {
		DialogInterface.OnClickListener di = new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				//start installation
				if (which == DialogInterface.BUTTON_POSITIVE) {
					try {
						// Tries the store app's market URI first. If no activity handles it, the
						// code falls back to the web store page for the same package id.
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id="
										+ mypackagename)));
					} catch (ActivityNotFoundException anfe) {
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+  mypackagename)));
					}
				}
			}

		};

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(message);
		builder.setTitle(title);
		builder.setPositiveButton(android.R.string.yes, di);
		builder.setNegativeButton(android.R.string.no, di);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	private static boolean checkInstalledAppVersion(Context context,
			String packagename, int minversion) throws PackageManager.NameNotFoundException {
		boolean installed = false;
		// A negative minimum returns false without querying the package manager. getPackageInfo
		// throws NameNotFoundException for an absent package. Example: minimum 5 with an installed
		// versionCode of 4 gives false.
		if (minversion >= 0) {
			final PackageManager pm = context.getPackageManager();
			final PackageInfo pi = pm.getPackageInfo(packagename, 0);
			installed = pi.versionCode >= minversion;
		}
		return installed;
	}

	public static class OldVersionException extends Exception {
		private static final long serialVersionUID = 1L;
	}

	public static class CustomErrorException extends Exception {
		private static final long serialVersionUID = 1L;
		/**
		 * This field is private, but showErrorDialog reads it directly, because the enclosing
		 * class can reach its nested class's members.
		 */
		private String title;

		public CustomErrorException(String s) {
			super(s);
		}

		public CustomErrorException(String s, String title) {
			super(s);
			this.title = title;
		}
	}

	public static void showUpgradeNoticeForCurrentPackage(
			final PersistActivity activity) {
		final String mypackagename = activity.getPackageName();
		DialogInterface.OnClickListener di = new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					try {
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id="
										+ mypackagename)));
					} catch (ActivityNotFoundException anfe) {
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+  mypackagename)));
					}
				}
				//this forces activity to close with any user response
				try {
					// This runs after either button, so the activity closes whether or not the
					// user chose to upgrade.
					activity.finish();
				} catch (Exception e) {
					// if user is already in background, a call to .finish might
					// cause an error
					// intentionally caught
				}
			}

		};
		// The message comes from the msg_upgrade setting, with a fixed question as the fallback.
		String message = PersistApplication.getSettingsString(activity,
				"msg_upgrade", "Would you like to upgrade?");
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(message);
		builder.setTitle("Upgrade Required");
		builder.setPositiveButton(android.R.string.yes, di);
		builder.setNegativeButton(android.R.string.no, di);
		// The dialog cannot be cancelled, so the back button cannot dismiss it and skip the finish
		// call in the listener.
		builder.setCancelable(false);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

}

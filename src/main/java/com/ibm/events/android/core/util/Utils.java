package com.ibm.events.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import timber.log.Timber;

/**
 * Static helpers of the older app: logging through the planted Timber tree, screen and keyboard
 * helpers, the device's address and the random roll of the scoring distributions.
 */
public class Utils {

    private static final Random RANDOM = new Random();

    protected Utils() {
    }

    /**
     * Debug line; the release tree drops it.
     */
    public static void log(String tag, String message) {
        tree(tag).d(message);
    }

    /**
     * A caught throwable is logged as an error with its stack trace, so release builds keep it.
     */
    public static void log(String tag, Throwable throwable) {
        tree(tag).e(throwable);
    }

    private static Timber.Tree tree(String tag) {
        return tag != null ? Timber.tag(tag) : Timber.asTree();
    }

    /**
     * A whole number from min to max, both included.
     */
    public static int diceRoll(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * The first address of a non-loopback interface, IPv4 or IPv6 (upper case, without its zone);
     * empty when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) {
                        continue;
                    }
                    String address = addr.getHostAddress();
                    boolean isIPv4 = addr instanceof Inet4Address;
                    if (useIPv4 && isIPv4) {
                        return address;
                    } else if (!useIPv4 && !isIPv4) {
                        int zone = address.indexOf('%');
                        return (zone < 0 ? address : address.substring(0, zone)).toUpperCase(Locale.ROOT);
                    }
                }
            }
        } catch (Exception e) {
            log("Utils", e);
        }
        return "";
    }

    /**
     * The application's label, else its package name.
     */
    public static String getApplicationName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info.labelRes != 0) {
            return context.getString(info.labelRes);
        }
        return info.nonLocalizedLabel != null ? info.nonLocalizedLabel.toString() : context.getPackageName();
    }

    /**
     * Width of the display in pixels; without an activity, the system's.
     */
    public static int getScreenWidth(Activity activity) {
        Resources resources = activity != null ? activity.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics().widthPixels;
    }

    /**
     * The largest power of two that keeps the decoded width at or above reqWidth; options hold
     * the bounds of a decode with inJustDecodeBounds.
     */
    public static int calculateInSampleSizeForWidth(BitmapFactory.Options options, int reqWidth) {
        int inSampleSize = 1;
        if (reqWidth > 0 && options.outWidth > reqWidth) {
            final int halfWidth = options.outWidth / 2;
            while (halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

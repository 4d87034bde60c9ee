/*
 * Serves content under an authority chosen at startup from the running package name, so variants
 * whose package ends in cdt or pre get their own authority. The static authority and base URI
 * start with the default and are replaced in onCreate. getUriForTable builds from whichever base
 * URI is current at the time it is called.
 */
package com.ibm.events.android.wimbledon.providers;

import android.net.Uri;

import com.ibm.events.android.core.provider.GenericContentProvider;

public class AppContentProvider extends GenericContentProvider {

    private static final String FLAVOR_CDT = "cdt";
    private static final String FLAVOR_PRE = "pre";
    private static final String APP_PACKAGE_NAME = "com.ibm.events.android.wimbledon";
    private static final String CONTENT_PROVIDER = ".providers";
    public static String APP_CONTENT_AUTHORITY = APP_PACKAGE_NAME + CONTENT_PROVIDER;
    public static Uri APP_BASE_CONTENT_URI = Uri.parse("content://" + APP_CONTENT_AUTHORITY);

    public static Uri getUriForTable(final String tableName) {
        return APP_BASE_CONTENT_URI.buildUpon().appendPath(tableName).build();
    }

    @Override
    public boolean onCreate() {
        boolean ok = super.onCreate();

        String packageName = getContext().getPackageName();
        if (packageName.endsWith(FLAVOR_CDT)) {
            // For a package ending in cdt, the authority becomes the package constant followed by
            // .cdt.providers. The pre case works the same way.
            APP_CONTENT_AUTHORITY = APP_PACKAGE_NAME + "." + FLAVOR_CDT + CONTENT_PROVIDER;
        } else if (packageName.endsWith(FLAVOR_PRE)) {
            APP_CONTENT_AUTHORITY = APP_PACKAGE_NAME + "." + FLAVOR_PRE + CONTENT_PROVIDER;
        } else {
            APP_CONTENT_AUTHORITY = APP_PACKAGE_NAME + CONTENT_PROVIDER;
        }
        // Rebuilding the base URI after the authority changes keeps getUriForTable from producing
        // default-authority URIs.
        APP_BASE_CONTENT_URI = Uri.parse("content://" + APP_CONTENT_AUTHORITY);
        // URI patterns are registered only once the authority is known, so they match the
        // variant's authority.
        super.addURIs(APP_CONTENT_AUTHORITY);

        return ok;
    }

    @Override
    public String getContentAuthority() {
        return APP_CONTENT_AUTHORITY;
    }
}

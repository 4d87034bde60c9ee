/*
 * Parses an XML tweet feed through SAX callbacks into a vector of TweetItem objects. It also
 * offers static helpers that send text to installed Twitter clients or open a profile in them or
 * in browsers. During parsing, startElement opens a new item for each tweet element and resets the
 * inherited text builder, characters collects the element text, and endElement copies the trimmed
 * text into the matching TweetItem field. The finished item is appended when the closing tweet tag
 * arrives. The static helpers query the package manager for matching activities, filter them by
 * fixed lists of package-name prefixes, then start a single intent directly or offer a chooser.
 */
package com.ibm.events.android.core.tweets;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.feed.BaseDefaultHandler;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TweetsFeedHandler extends BaseDefaultHandler{

    // Twitter app status codes
    public static final int TWITTER_APP_NOT_INSTALLED = 0;
    /**
     * These status values live only in a local variable of getInstalledTwitterApps, where
     * OLD_VERSION decides whether null is returned.
     */
    public static final int TWITTER_APP_OLD_VERSION = 1;
    public static final int TWITTER_APP_OKAY = 2;

    // Here are the field names from the remote feed, which become the local
    // xml tag names.
    private static String TWEET = "tweet";
    /**
     * Tags are matched case-insensitively in endElement; the name and image-flag fields have no
     * tag here and stay unset, so isImageAvailable reports true for parsed items.
     */
    private static String IMAGE = "bio_url";
    private static String MESSAGE = "status";
    private static String USER = "username";
    private static String TIME = "status_formatted_time";
    private static String TIMEABSOLUTE = "status_time";
    private static String IS_LATEST_HEADER = "is_latest_header_tweet";
    private static String ID = "status_id";

    /**
     * Non-null only between a tweet start tag and its end tag, so field tags are expected inside a
     * tweet element.
     */
    private TweetItem mCurrentItem;
    /**
     * Items in document order; getItems hands out this same vector.
     */
    private Vector<TweetItem> mTweetItems;

	public TweetsFeedHandler() {
		super();
	    mTweetItems = new Vector<TweetItem>();
	}
	
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // Text for one element may arrive in several chunks, so it is appended rather than
        // assigned.
        builder.append(ch, start, length);
    }

    @Override
    public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, name, attributes);
        if (localName.equalsIgnoreCase(TWEET)) {
            mCurrentItem = new TweetItem();
        }
        // A fresh builder per start tag keeps text from an enclosing element out of the child's
        // value.
        builder = new StringBuilder();
    }

    @Override
    public void endElement(String uri, String localName, String name) throws SAXException {
        super.endElement(uri, localName, name);
        if (localName.equalsIgnoreCase(TWEET)) {
            // The item is added only at its closing tag, after all of its field tags have been
            // copied in.
            mTweetItems.add(mCurrentItem);
            mCurrentItem = null;
        } else if (localName.equalsIgnoreCase(TIME)) {
            mCurrentItem.setField(TweetItem.Fields.mTimeStamp, builder.toString().trim());
        } else if (localName.equalsIgnoreCase(TIMEABSOLUTE)) {
            mCurrentItem.setField(TweetItem.Fields.mTimeAbsolute, builder.toString().trim());
        } else if (localName.equalsIgnoreCase(USER)) {
            mCurrentItem.setField(TweetItem.Fields.mUserName, builder.toString().trim());
        } else if (localName.equalsIgnoreCase(MESSAGE)) {
            mCurrentItem.setField(TweetItem.Fields.mMessage, builder.toString().trim());
        } else if (localName.equalsIgnoreCase(IMAGE)) {
            mCurrentItem.setField(TweetItem.Fields.mIconUrl, builder.toString().trim());
        } else if (localName.equalsIgnoreCase(IS_LATEST_HEADER)) {
            mCurrentItem.setField(TweetItem.Fields.isLatestHeader, builder.toString().trim());
        } else if (localName.equalsIgnoreCase(ID)) {
            mCurrentItem.setField(TweetItem.Fields.mTweetId, builder.toString().trim());
        }
        // Clearing after each end tag means a parent element's value holds only the text that
        // follows its last child, not the child's text.
        builder.setLength(0);
    }

    @Override
    public Vector<?> getItems() {
        return mTweetItems;
    }

  /**
   * Natural order is by package name, so sorted collections of these come out alphabetical by
   * package.
   */
  public static class AppPlaceholder implements Comparable<AppPlaceholder> {
      public String name;
      public String packagename;
      public Drawable drawable;

      /**
       * Only name and package are filled; the name comes from the application info and the package
       * from the activity.
       */
      public AppPlaceholder(ResolveInfo info, PackageManager pm) {
        this.name = info.activityInfo.applicationInfo.name;
        this.packagename = info.activityInfo.packageName;
      }

      @Override
      public int compareTo(final AppPlaceholder placeholder) {
        return this.packagename.compareTo(placeholder.packagename);
      }
  }

  public static Hashtable<String,AppPlaceholder> getInstalledTwitterApps(final Context ctx, final int minversion, final boolean includebrowser) {

    Hashtable<String,AppPlaceholder> targetedApps = new Hashtable<String,AppPlaceholder>();

    String socialTestString = "Test";
    // Overwritten by each official PostActivity found, so the last one seen decides the status.
    int intversioncheck = TweetsFeedHandler.TWITTER_APP_NOT_INSTALLED;

    // Any exception ends the scan, and whatever was collected so far is still returned.
    try {
      Intent share = new Intent(Intent.ACTION_SEND);
          share.putExtra(Intent.EXTRA_TEXT, socialTestString);
      share.setType("text/plain");
      PackageManager pm = ctx.getPackageManager();
      // Every activity accepting plain text through ACTION_SEND is a candidate.
      List<ResolveInfo> activityList = pm.queryIntentActivities(share, 0);
      List<String> appnames = TweetsFeedHandler.getTwitterClients();
      final int len = activityList.size();

      // We iterate through all the applications that can share text, looking for the Twitter clients
      for (int i = 0; i < len; i++) {

        ResolveInfo app = activityList.get(i);

        // The official client is matched by its exact activity class and version-checked; continue
        // skips the prefix loop, whose list also holds its package and would otherwise add an
        // outdated client.
        if ("com.twitter.android.PostActivity".equals(app.activityInfo.name)) {
          if (TweetsFeedHandler.checkTwitterVersion(pm.getPackageInfo(app.activityInfo.packageName, 0), minversion)) {
            intversioncheck = TweetsFeedHandler.TWITTER_APP_OKAY;
            targetedApps.put(app.activityInfo.packageName,new AppPlaceholder(app,pm));
          } else {
            intversioncheck = TweetsFeedHandler.TWITTER_APP_OLD_VERSION;
          }
          continue;
        }

        for (String element : appnames) {
          if (
                  (app.activityInfo.name.startsWith(element)) || 
                  (app.activityInfo.packageName.startsWith(element))
          ) {
            // Keyed by package, so several matching activities of one app leave a single entry,
            // the last one put.
            targetedApps.put(app.activityInfo.packageName,new AppPlaceholder(app,pm));
          }
        }

      }

      // Some people like browsers so we will include as much
      if (includebrowser) getInstalledBrowserApps(ctx,targetedApps);

    } catch (Exception ex) {}

    // Return null when no app was found and the Twitter app is too old
    if ((targetedApps.size()<1)&&(intversioncheck==TweetsFeedHandler.TWITTER_APP_OLD_VERSION))
      targetedApps = null;

    // Example: no prefix match plus an official client below minversion gives an empty table and
    // OLD_VERSION, hence null; with no client at all, the empty table is returned instead.
    return targetedApps;

  }

  /**
   * Adds to the given table in place, creating one when null, and returns it so callers can use
   * either.
   */
  public static Hashtable<String,AppPlaceholder> getInstalledBrowserApps(final Context ctx, Hashtable<String,AppPlaceholder> targetedApps) {
    try {
      if (targetedApps==null) targetedApps = new Hashtable<String,AppPlaceholder>();
      final Intent browse = new Intent(android.content.Intent.ACTION_VIEW);
      // Activities that view an http Twitter URL as HTML are the candidates; matches are then
      // narrowed to the browser prefix list.
      browse.setDataAndType(Uri.parse("http://www.twitter.com"), "text/html");
      PackageManager pm = ctx.getPackageManager();
      List<ResolveInfo> activityBrowseList = pm.queryIntentActivities(browse, 0);
      List<String> appnames = TweetsFeedHandler.getBrowserClients();
      final int len = activityBrowseList.size();
      for (int i = 0; i < len; i++) {

        ResolveInfo app = activityBrowseList.get(i);
        for (String element : appnames) {
          if (
                  (app.activityInfo.name.startsWith(element)) || 
                  (app.activityInfo.packageName.startsWith(element))
          ) {
            targetedApps.put(app.activityInfo.packageName,new AppPlaceholder(app,pm));
          }
        }

      }
    } catch (Exception ex) {}
    return targetedApps;
  }

  /**
   * A null package info throws inside the try and yields false; for example versionCode 5 passes
   * minversion 5, while 4 fails.
   */
  public static boolean checkTwitterVersion(final PackageInfo pi, final int minversion) {
    try {
      if (pi.versionCode>=minversion) {
        return true;
      }
    } catch (Exception ex) {}
    return false;
  }

  /**
   * Entries are prefixes tested with startsWith against package and activity names; their order
   * fixes the order of share targets in tweet.
   */
  public static List<String> getTwitterClients() {
    List<String> appnames = new ArrayList<String>();
    appnames.add("com.handmark.tweetcaster");
    appnames.add("com.thedeck.android");
    appnames.add("com.twidroid");
    appnames.add("com.twitter.android");
    appnames.add("com.tweetdeck");
    appnames.add("com.levelup.touiteur");
    appnames.add("jp.r246.twicca");
    appnames.add("com.seesmic.ui");
    appnames.add("com.hootsuite.droid");
    return appnames;
  }

  public static List<String> getBrowserClients() {
    List<String> appnames = new ArrayList<String>();
    appnames.add("com.google.android.browser");
    appnames.add("com.android.browser");
    appnames.add("com.android.chrome");
    return appnames;
  }

  /**
   * Shares the message with the installed Twitter clients, letting the
   * user choose one if there is more than one.
   * 
   * @param message
   * @param act
   */
  public static void tweet(final String message, final PersistActivity act) {
    Context ctx = act.getApplication();
    try {
      // Serves as a set of packages that already have an intent, so an app with several matching
      // activities or prefixes gets one target.
      Properties addedpackages = new Properties();
      List<String> appnames = TweetsFeedHandler.getTwitterClients();
      List<Parcelable> targetedShareIntents = new ArrayList<Parcelable>();
      Intent share = new Intent(Intent.ACTION_SEND);
          share.putExtra(Intent.EXTRA_TEXT, message);
      share.setType("text/plain");
      List<ResolveInfo> resInfo = ctx.getApplicationContext().getPackageManager().queryIntentActivities(share, 0);
      if (!resInfo.isEmpty()){
        // Looping over prefixes outside the resolved activities orders the targets by the prefix
        // list, not by the package manager's order.
        for (String nameApp : appnames) {
          for (ResolveInfo info : resInfo) {
            Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
            targetedShare.setType("text/plain");
            if (info.activityInfo.packageName.startsWith(nameApp) || info.activityInfo.name.startsWith(nameApp)) {
              if (addedpackages.getProperty(info.activityInfo.packageName)==null) {
                targetedShare.putExtra(Intent.EXTRA_TEXT, message);
                targetedShare.setPackage(info.activityInfo.packageName);
                targetedShareIntents.add(targetedShare);
                addedpackages.setProperty(info.activityInfo.packageName, "1");
              }
            }
          }
        }
        // One target is launched directly; otherwise the first becomes the chooser's main intent
        // and the rest go in as extra initial intents, so none is listed twice.
        if (targetedShareIntents.size()==1) {
          act.startActivity((Intent) targetedShareIntents.remove(0));
        } else {
          // If they have more than one application that will support this action (sending text to Twitter)
          Intent chooserIntent = Intent.createChooser((Intent) targetedShareIntents.remove(0), null);
          chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
          act.startActivity(chooserIntent);
        }
      }
    } catch (Exception ex) {}
  }

  public static void showProfile(final String profilein, final PersistActivity act, final int mintwitterversion) {
    try {
      String profile = profilein;
      String url = "";
      String[] elements = profile.split("\\/");
      if (elements.length>0) {
        profile = elements[elements.length-1];
        url = "http://twitter.com/" + profile;
      } else {
        url = "http://twitter.com/" + profile;
      }
      // Browsers are included, so the profile can still open when no Twitter client is installed.
      Hashtable<String,AppPlaceholder> apps = TweetsFeedHandler.getInstalledTwitterApps(act.getApplicationContext(),mintwitterversion,true);
      List<Parcelable> targetedShareIntents = new ArrayList<Parcelable>();
      for (AppPlaceholder app:apps.values()) {
        Intent targetedShare = new Intent(android.content.Intent.ACTION_VIEW);
        String urlstring = url;
        // Each kind of app gets its own URI form: the official client a web intent URL, TweetDeck
        // packages their own scheme with no package pinned, and others the plain profile URL
        // pinned to their package.
        if (app.packagename.startsWith("com.twitter.android")) {
          urlstring = "https://twitter.com/intent/user?screen_name=" + profile;
          targetedShare.setType("text/html");
          targetedShare.setPackage(app.packagename);
        } else if (app.packagename.startsWith("com.tweetdeck")||app.packagename.startsWith("com.thedeck.android")) {
          urlstring = "tweetdeck://at/" + profile;
        } else {
          targetedShare.setType("text/html");
          targetedShare.setPackage(app.packagename);
        }
        targetedShare.setData(Uri.parse(urlstring));
        targetedShareIntents.add(targetedShare);
      }
      // Same single-target or chooser split as in tweet.
      if (targetedShareIntents.size()==1) {
        act.startActivity((Intent) targetedShareIntents.remove(0));
      } else {
        // If they have more than one application that will support this action
        Intent chooserIntent = Intent.createChooser((Intent) targetedShareIntents.remove(0), null);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
        act.startActivity(chooserIntent);
      }
    } catch (Exception ex) {}
  }

}

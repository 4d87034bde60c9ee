/*
 * Maps app classes (activities, fragments, item types and a few library widgets) to UI titles,
 * layout stub names and analytics categories and variables, then builds and sends page-view events
 * from them. Every lookup table runs parallel to activities: a lookup scans activities with equals
 * and reads the entry at the same index, giving 0 or null when the class is not listed. The
 * Context overloads turn those resource ids into strings or integers and swallow any failure,
 * returning an empty string, null or 0. The tracking methods join their arguments into a
 * colon-separated action, resolve a category and pass the result to the MeasurementObject held by
 * the PersistApplication.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.scores.TennisTournamentDayItem;
import com.ibm.events.android.wimbledon.activity.BlogActivity;
import com.ibm.events.android.wimbledon.activity.BlogDetailActivity;
import com.ibm.events.android.wimbledon.activity.CMatchActivity;
import com.ibm.events.android.wimbledon.activity.CMatchDetailActivity;
import com.ibm.events.android.wimbledon.activity.CardActivity;
import com.ibm.events.android.wimbledon.activity.DrawsActivity;
import com.ibm.events.android.wimbledon.activity.GenericWebViewActivity;
import com.ibm.events.android.wimbledon.activity.GuideActivity;
import com.ibm.events.android.wimbledon.activity.LiveActivity;
import com.ibm.events.android.wimbledon.activity.LoadingActivity;
import com.ibm.events.android.wimbledon.activity.NewsActivity;
import com.ibm.events.android.wimbledon.activity.NewsDetailActivity;
import com.ibm.events.android.wimbledon.activity.PhotoDetailActivity;
import com.ibm.events.android.wimbledon.activity.PhotoGalleryActivity;
import com.ibm.events.android.wimbledon.activity.PhotoSingleDetailActivity;
import com.ibm.events.android.wimbledon.activity.PlayersActivity;
import com.ibm.events.android.wimbledon.activity.PlayersDetailActivity;
import com.ibm.events.android.wimbledon.activity.PlayersDetailActivityNEW;
import com.ibm.events.android.wimbledon.activity.PreferencesActivityNew;
import com.ibm.events.android.wimbledon.activity.PreferencesCountriesActivity;
import com.ibm.events.android.wimbledon.activity.PreferencesEventsActivity;
import com.ibm.events.android.wimbledon.activity.PreferencesPlayersActivity;
import com.ibm.events.android.wimbledon.activity.ScheduleActivity;
import com.ibm.events.android.wimbledon.activity.ScoresActivity;
import com.ibm.events.android.wimbledon.activity.ScoresDetailActivity;
import com.ibm.events.android.wimbledon.activity.ShopActivity;
import com.ibm.events.android.wimbledon.activity.SocialHillActivity;
import com.ibm.events.android.wimbledon.activity.StubActivity;
import com.ibm.events.android.wimbledon.activity.TicketsActivity;
import com.ibm.events.android.wimbledon.activity.VideoActivity;
import com.ibm.events.android.wimbledon.activity.VideoLiveDetailActivityNS;
import com.ibm.events.android.wimbledon.activity.VideoLiveDetailActivityNative;
import com.ibm.events.android.wimbledon.activity.VideoOnDemandDetailActivity;
import com.ibm.events.android.wimbledon.cards.CardFragment;
import com.ibm.events.android.wimbledon.fragment.CountrySelectorDialogFragment;
import com.ibm.events.android.wimbledon.fragment.FeedbackFragment;
import com.ibm.events.android.wimbledon.fragment.IBMDialogFragment;
import com.ibm.events.android.wimbledon.fragment.LiveAskFragment;
import com.xtify.rn.RichNotifInboxActivity;

import java.util.Locale;

/**
 * All members are static and the tables are constants, so there is no per-instance state and no
 * call order to respect.
 */
public class MyNamingUtility {

	public static final int PHOTO_PROP = 16;
	public static final int ARTICLE_VAR = 5;
	public static final int GALLERY_VAR = 55;
	public static final int VOD_VAR = 56;

	public static final String LIVE_VIDEO = "Live Video";
	public static final String VIDEO = "Video";
	public static final String AUDIO = "Audio";
	public static final String RADIO = "Radio";
	public static final String GALLERY = "Gallery";

	public static final String SEARCH = "Search";
	public static final String CANCEL = "Cancel";
	public static final String REMOVE = "Remove";
	public static final String ADD = "Add";
	public static final String PREVIOUS = "Previous";
	public static final String NEXT = "Next";
	public static final String OPEN = "Open";
	public static final String CLOSE = "Close";
	public static final String START = "Start";
	public static final String STOP = "Stop";
	public static final String PLAY = "Play";
	public static final String PAUSE = "Pause";
	public static final String UP = "Up";
	public static final String SCROLL = "Scroll";
	public static final String PAGESCROLL = "Page Scroll";
	public static final String COMPOSE = "Compose";
	public static final String SUBMIT = "Submit";
	public static final String CLICK = "Click";
	public static final String MENU = "Menu";
	public static final String MORE = "More";

	public static final String FAVORITES_ONLY = "Favorites Only";
	public static final String MATCH_STATS = "Match Stats";

	public static final String SHARE = "Share";
	public static final String ON = "On";
	public static final String OFF = "Off";

	public static final String SELECT = "Select";
	public static final String UNSELECT = "Unselect";
	public static final String CARDS_SECTION = "Card";

	public static final String SOURCE_METRIC = "source_metric";

	public static final String CARD_VIEW = "Card View";
	public static final String CARD_LIKE = "Card Like";

	/**
	 * Key table: a class's index here selects its entry in stubs, actiontitles, navtitles,
	 * navsubtitles, navdrawables, measurecategories and measureVariables, so adding or removing a
	 * class here must be mirrored at the same index in every one of them. Non-Activity types such
	 * as TennisTournamentDayItem, SearchView and ActionBarDrawerToggle are listed too and get
	 * categories through the same lookup. The scans stop at the first equal class, so a duplicate
	 * entry further on would never be reached.
	 */
	private static final Class[] activities = { 
		MyApplication.class, CMatchActivity.class, CMatchDetailActivity.class,
		ScoresActivity.class, ScoresDetailActivity.class,
		TennisTournamentDayItem.class, CMatchActivity.EventItem.class,
		DrawsActivity.class, ScheduleActivity.class, VideoActivity.class,
		VideoLiveDetailActivityNative.class, VideoLiveDetailActivityNS.class,
		VideoOnDemandDetailActivity.class, LiveActivity.class,
		GenericWebViewActivity.class, StubActivity.class, ActionBarDrawerToggle.class,
		MyPushDelegateHelper.class, FavoritesController.class, SearchView.class,
		IBMDialogFragment.class, CountrySelectorDialogFragment.class,
		FeedbackFragment.class, NewsActivity.class, NewsDetailActivity.class,
		PhotoDetailActivity.class, PhotoSingleDetailActivity.class,
		PhotoGalleryActivity.class, PlayersActivity.class,
		PlayersDetailActivity.class, PlayersDetailActivityNEW.class, LoadingActivity.class,
		TicketsActivity.class, ShopActivity.class,
		BlogActivity.class, BlogDetailActivity.class,
		GuideActivity.class, CardActivity.class,
		PreferencesActivityNew.class,PreferencesPlayersActivity.class,PreferencesEventsActivity.class,
		PreferencesCountriesActivity.class,SocialHillActivity.class, CardFragment.class, LiveAskFragment.class, RichNotifInboxActivity.class
	};

	/**
	 * Layout stub name for each class, null where the class has none; ScoresActivity at index 3
	 * maps to "stub_scores".
	 */
	private static final String[] stubs = { null, "stub_scores",
			"stub_scores", "stub_scores", "stub_scores", null, null,
			"stub_draws", "stub_schedule", "stub_video", "stub_video",
			"stub_video", "stub_video", "stub_live", null, null, null, null,
			null, null, null, null, null, "stub_news", "stub_news",
			"stub_photos", null,"stub_photos", "stub_players", "stub_players",
			"stub_players", null, null, null, "stub_liveblog", null, null,
			"stub_cards", "stub_preferences", "stub_preferences", "stub_preferences", "stub_preferences", null, null,
			null, null };

	/**
	 * String resource id of the action bar title; a 0 entry makes getActionTitleForClass return an
	 * empty string. For example CardActivity at index 37 has 0 here but actiontitle_mywimbledon in
	 * navtitles, and ScoresActivity gets actiontitle_scores_lb here but actiontitle_scores there.
	 */
	private static final int[] actiontitles = { 
			R.string.app_name,
			R.string.actiontitle_cmatch,
			R.string.actiontitle_cmatch, 
			R.string.actiontitle_scores_lb,
			R.string.actiontitle_scores_lb, 
			0, 
			0,
			R.string.actiontitle_draws, 
			R.string.actiontitle_schedule,
			R.string.actiontitle_video,
			R.string.actiontitle_video,
			R.string.actiontitle_video,	
			R.string.actiontitle_video, 
			R.string.actiontitle_live, 
			0,
	    	0,
	    	0,
	    	0,
	    	0,
	    	0, 
	    	0,
	    	0,
	    	R.string.actiontitle_feedback,
	    	R.string.actiontitle_news, 
	    	R.string.actiontitle_news,
	    	R.string.actiontitle_photos,
	    	R.string.actiontitle_photos, 
	    	R.string.actiontitle_photogalleries, 
	    	R.string.actiontitle_players,
	    	R.string.actiontitle_players, 
	    	R.string.actiontitle_players,
	    	0, 
	    	R.string.actiontitle_tickets,
	    	R.string.actiontitle_shop,
	    	R.string.actiontitle_blog,
	    	R.string.actiontitle_blog,
	    	R.string.actiontitle_guide,
	    	0, 
	    	R.string.actiontitle_preferences, 
	    	R.string.actiontitle_players,
	    	R.string.actiontitle_events,
	    	R.string.actiontitle_countries,
	    	R.string.actiontitle_social_hill,
	    	0, 
	    	0,
	    	R.string.actiontitle_xtify_inbox
	};

	/**
	 * Navigation title ids, indexed like activities; these may differ from the action bar title of
	 * the same class.
	 */
	private static final int[] navtitles = { 0,

	R.string.actiontitle_cmatch, R.string.actiontitle_cmatch,
			R.string.actiontitle_scores, R.string.actiontitle_scores, 0, 0,
			R.string.actiontitle_draws, R.string.actiontitle_schedule,
			R.string.actiontitle_video, R.string.actiontitle_video,
			R.string.actiontitle_video, R.string.actiontitle_video,
			R.string.actiontitle_live, 0,
	    	0,
	    	0,
	    	0,
	    	0,
	    	0, 
	    	0, 
	    	0, 
	    	R.string.actiontitle_feedback,
	    	R.string.actiontitle_news,
	    	R.string.actiontitle_news,
	    	R.string.actiontitle_photos,
	    	0,
	    	R.string.actiontitle_photos,
	    	R.string.actiontitle_players,
	    	R.string.actiontitle_players,
	    	R.string.actiontitle_players,
	    	0,
	    	R.string.actiontitle_tickets,
	    	R.string.actiontitle_shop,
	    	R.string.actiontitle_blog,
	    	R.string.actiontitle_blog,
	    	R.string.actiontitle_guide,
	    	R.string.actiontitle_mywimbledon,
			R.string.actiontitle_preferences, 
			R.string.actiontitle_preferences,
			R.string.actiontitle_preferences,
			R.string.actiontitle_preferences,
			R.string.actiontitle_social_hill,
			0, 
			0,
			R.string.actiontitle_xtify_inbox
	};

	/**
	 * Navigation subtitle ids; every entry is 0, so getNavSubTitle(Class) yields 0 for any class,
	 * listed or not.
	 */
	private static final int[] navsubtitles = { 0,

	0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0
	};

	/**
	 * Navigation drawable ids; every entry is 0, so getNavDrawable yields 0 for any class.
	 */
	private static final int[] navdrawables = { 0,

	0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0
	};

	/**
	 * Analytics category string ids; several reuse actiontitle strings so the category text equals
	 * the screen title. A 0 entry makes getMeasurementCategory(Class, Context) fall back to the
	 * class's simple name, e.g. GenericWebViewActivity at index 14.
	 */
	private static final int[] measurecategories = { 0,

	R.string.actiontitle_cmatch, R.string.actiontitle_cmatch,
			R.string.actiontitle_scores, R.string.actiontitle_scores,
			R.string.measurecategory_cmatch_days,
			R.string.measurecategory_cmatch_events, R.string.actiontitle_draws,
			R.string.actiontitle_schedule, R.string.actiontitle_video,
			R.string.actiontitle_video, R.string.actiontitle_video,
			R.string.actiontitle_video, R.string.measurecategory_live, 0,
			R.string.measurecategory_stub, R.string.measurecategory_navigation, 
			R.string.measurecategory_alerts, R.string.measurecategory_favorites, R.string.measurecategory_search, R.string.measurecategory_ibm, R.string.measurecategory_countries,
			R.string.measurecategory_feedback,
			R.string.actiontitle_news, 
			R.string.actiontitle_news,
			R.string.actiontitle_photos,
			R.string.actiontitle_photos,	
			R.string.actiontitle_photos,
			R.string.actiontitle_players,
			R.string.actiontitle_players,
			R.string.actiontitle_players,
			0,
			R.string.actiontitle_tickets,
			R.string.actiontitle_shop,
			R.string.actiontitle_blog,
			R.string.actiontitle_blog,
			R.string.actiontitle_guide,
	    	R.string.actiontitle_mywimbledon,
			R.string.actiontitle_preferences,
			R.string.actiontitle_players,
			R.string.actiontitle_events,
			R.string.actiontitle_countries,
			R.string.actiontitle_social_hill,
			R.string.measurecategory_card_like,
			R.string.measurecategory_ask,
			R.string.actiontitle_xtify_inbox
			};

	/**
	 * Integer resource ids whose values give the analytics variable sent with a page view;
	 * VideoActivity at index 9 maps to measurement_variable_vodtitle, and a 0 entry makes
	 * getMeasurementVariableForClass return 0.
	 */
	private static final int[] measureVariables = { 0,

	0, 0, 0, 0, 0, 0, 0, 0,
			  R.integer.measurement_variable_vodtitle, R.integer.measurement_variable_vodtitle,
			  R.integer.measurement_variable_vodtitle, R.integer.measurement_variable_vodtitle,
			  0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			  R.integer.measurement_variable_articletitle,
			  R.integer.measurement_variable_articletitle,
			  R.integer.measurement_variable_gallerytitle,
			  R.integer.measurement_variable_gallerytitle,
			  R.integer.measurement_variable_gallerytitle,
			  0,
			  R.integer.measurement_variable_vodtitle,
			  0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			  R.integer.measurement_variable_cardlike,
			  0, 0
	};

	/**
	 * Linear scan using Class.equals, which is identity, so a subclass of a listed class does not
	 * match and gets 0.
	 */
	public static int getActionTitle(Class inClass) {

		int s = 0;
		for (int idx = 0; idx < activities.length; idx++) {
			if (inClass.equals(activities[idx])) {
				s = actiontitles[idx];
				break;
			}
		}
		return s;
	}

	/**
	 * Uppercases with Locale.US so the title does not change with the device language. An unlisted
	 * class or a 0 entry makes getString(0) throw Resources.NotFoundException, and a null ctx
	 * throws too; both are caught and leave "".
	 */
	public static String getActionTitleForClass(Context ctx, Class inClass) {

		String s = "";

		try {

			Resources resources = ctx.getResources();
			s = resources.getString(getActionTitle(inClass)).toUpperCase(
					Locale.US);

		} catch (Exception e) {

		}
		return s;
	}

	/**
	 * Uses the runtime class of a, so a subclass of a listed activity resolves to "".
	 */
	public static String getActionTitle(Activity a) {

		return getActionTitleForClass(a, a.getClass());

	}

	/**
	 * Returns the raw navigation title id, 0 when the class is unlisted.
	 */
	public static int getNavTitle(Class inClass) {

		int s = 0;
		for (int idx = 0; idx < activities.length; idx++) {
			if (inClass.equals(activities[idx])) {
				s = navtitles[idx];
				break;
			}
		}
		return s;
	}

	/**
	 * Raw subtitle id; with the current table this is 0 for every class.
	 */
	public static int getNavSubTitle(Class inClass) {

		int s = 0;
		for (int idx = 0; idx < activities.length; idx++) {
			if (inClass.equals(activities[idx])) {
				s = navsubtitles[idx];
				break;
			}
		}
		return s;
	}

	/**
	 * Raw drawable id; with the current table this is 0 for every class.
	 */
	public static int getNavDrawable(Class inClass) {

		int s = 0;
		for (int idx = 0; idx < activities.length; idx++) {
			if (inClass.equals(activities[idx])) {
				s = navdrawables[idx];
				break;
			}
		}
		return s;
	}

	/**
	 * Unlike getActionTitleForClass the text is not uppercased; a 0 id or a null ctx is caught and
	 * leaves "".
	 */
	public static String getNavTitle(Class inClass, Context ctx) {

		String s = "";
		try {
			Resources resources = ctx.getResources();
			s = resources.getString(getNavTitle(inClass));

		} catch (Exception e) {

		}
		return s;
	}

	/**
	 * Resolves through getNavSubTitle(Class), whose 0 makes getString throw, so this returns ""
	 * for any class with the current table.
	 */
	public static String getNavSubTitle(Class inClass, Context ctx) {

		String s = "";
		try {
			Resources resources = ctx.getResources();
			s = resources.getString(getNavSubTitle(inClass));

		} catch (Exception e) {

		}
		return s;
	}

	/**
	 * Returns null both for an unlisted class and for a listed class without a stub, so callers
	 * cannot tell the two apart.
	 */
	public static String getStubName(Class inClass) {

		String s = null;
		for (int idx = 0; idx < activities.length; idx++) {
			if (inClass.equals(activities[idx])) {
				s = stubs[idx];
				break;
			}
		}
		return s;
	}

	public static int getMeasurementCategory(Class inClass) {

		int s = 0;
		for (int idx = 0; idx < activities.length; idx++) {
			if (inClass.equals(activities[idx])) {
				s = measurecategories[idx];
				break;
			}
		}
		return s;
	}

	/**
	 * Returns null only when resource lookup fails, which differs from the title methods that
	 * return "".
	 */
	public static String getMeasurementCategory(Class inClass, Context ctx) {

		String s = null;

		try {

			int r = getMeasurementCategory(inClass);
			// The fallback runs before ctx is touched, so a class with id 0, e.g.
			// GenericWebViewActivity, yields "GenericWebViewActivity" even with a null ctx.
			if (r == 0)
				return inClass.getSimpleName();

			Resources resources = ctx.getResources();
			s = resources.getString(r);

		} catch (Exception e) {

		}
		return s;
	}

	/**
	 * Loads the class by its fully qualified name; an unknown name makes Class.forName throw and
	 * the method return null.
	 */
	public static String getMeasurementCategory(String classname, Context ctx) {

		String s = null;

		try {

			Class<?> inClass = Class.forName(classname);

			s = getMeasurementCategory(inClass, ctx);

		} catch (Exception e) {

		}
		return s;
	}

	/**
	 * Returns the resource id, not the variable's value; getMeasurementVariableForClass reads the
	 * value.
	 */
	public static int getMeasurementVariable(Class inClass) {

		int s = 0;
		for (int idx = 0; idx < activities.length; idx++) {
			if (inClass.equals(activities[idx])) {
				s = measureVariables[idx];
				break;
			}
		}
		return s;
	}

	/**
	 * Reads the integer behind the id; an id of 0 makes getInteger throw, which is caught and
	 * gives 0, the same value trackPageView(Object...) sends when it carries no data.
	 */
	public static int getMeasurementVariableForClass(Context ctx, Class inClass) {

		int s = 0;

		try {

			Resources resources = ctx.getResources();
			int r = getMeasurementVariable(inClass);
			s = resources.getInteger(r);

		} catch (Exception e) {

		}
		return s;
	}

	/**
	 * Looks up the runtime class of a, with a as the resource source.
	 */
	public static int getMeasurementVariable(Activity a) {

		return getMeasurementVariableForClass(a, a.getClass());

	}

	// Tracking methods dependent on Android stuff

	private static void trackPageView(Activity a, String action, String value,
			int variable) {
		// Category comes from the activity's own class; the application must be a
		// PersistApplication, otherwise the cast throws and the event is dropped silently, as with
		// any other failure here.
		try {
			String cat = getMeasurementCategory(a.getClass(), a);

			MeasurementObject mo = ((PersistApplication) a.getApplication())
					.getMeasurementObject();

			mo.doTrackPageView(cat, action, value, variable);
		} catch (Exception e) {

		}
	}

	/**
	 * Categorizes by the fragment's own class, not its host activity's. A detached fragment has a
	 * null activity, so the application lookup throws and the event is dropped.
	 */
	public static void trackPageViewFromFragment(Fragment f, String action) {
		try {

			Activity a = f.getActivity();

			String cat = getMeasurementCategory(f.getClass(), a);

			MeasurementObject mo = ((PersistApplication) a.getApplication())
					.getMeasurementObject();

			mo.doTrackPageView(cat, action);
		} catch (Exception e) {

		}
	}

	/**
	 * Strings pass through as literal segments, Class objects are looked up directly, and any
	 * other object is looked up by its runtime class; a null o throws, which the callers' catch
	 * blocks absorb.
	 */
	private static String determineMeasurementCategory(Object o, Context a) {

		if (o instanceof String) {
			return (String) o;
		} else if (o instanceof Class) {
			return getMeasurementCategory((Class) o, a);
		} else {
			return getMeasurementCategory(o.getClass(), a);
		}

	}

	/**
	 * args[0] gives the category and each later argument one action segment joined by ':'; e.g.
	 * (app, "Scores", "Click", ScoresActivity.class) gives category "Scores" and action "Click:"
	 * followed by ScoresActivity's category. The context must be an Application, or an Activity
	 * whose application is a PersistApplication; any other context leaves app null and the event
	 * is dropped, as is a call with no args.
	 */
	public static void trackPageViewManual(Context contextObjectOrApp,
			Object... args) {
		try {

			String cat = determineMeasurementCategory(args[0],
					contextObjectOrApp);
			String action = "";

			// The separator is added only once a segment exists, so the action never starts with
			// ':'.
			for (int i = 1; i < args.length; i++) {
				if (action.length() > 0)
					action += ":";
				action += determineMeasurementCategory(args[i],
						contextObjectOrApp);
			}

			Application app = null;

			if (contextObjectOrApp instanceof Application)
				app = (Application) contextObjectOrApp;
			else if (contextObjectOrApp instanceof Activity)
				app = ((Activity) contextObjectOrApp).getApplication();

			MeasurementObject mo = ((PersistApplication) app)
					.getMeasurementObject();

			mo.doTrackPageView(cat, action);
		} catch (Exception e) {

		}

	}

	/**
	 * Like trackPageViewManual, but the last argument becomes the label as plain text and a
	 * measurement variable is attached. For (app, "Video", "Play", "title") the category is
	 * "Video", the action "Play" and the label "title"; with only args[0] the action and label
	 * stay empty.
	 */
	public static void trackPageViewAndDataManual(Context contextObjectOrApp,
			Object... args) {
		try {

			String cat = determineMeasurementCategory(args[0],
					contextObjectOrApp);
			String action = "";
			Class trackingClass = null;
			String label = "";

			// The tracking class starts as the context's class, is replaced by args[0] when that
			// is a Class, and then by each later Class argument, so the last Class wins, even one
			// in label position.
			if (contextObjectOrApp != null)
				trackingClass = contextObjectOrApp.getClass();
			if (args[0] instanceof Class) {
				trackingClass = (Class) args[0];
			}

			for (int i = 1; i < args.length; i++) {
				if (args[i] instanceof Class) {
					trackingClass = (Class) args[i];
				}

				// String concatenation converts the label with String.valueOf, so a Class label
				// reads "class " plus its name and null reads "null".
				if (i == args.length - 1)
					label += args[i];
				else {
					if (action.length() > 0)
						action += ":";
					action += determineMeasurementCategory(args[i],
							contextObjectOrApp);
				}
			}

			Application app = null;

			if (contextObjectOrApp instanceof Application)
				app = (Application) contextObjectOrApp;
			else if (contextObjectOrApp instanceof Activity)
				app = ((Activity) contextObjectOrApp).getApplication();

			// An unlisted tracking class, such as an Application subclass not in activities,
			// yields variable 0 rather than an error.
			int variable = getMeasurementVariableForClass(contextObjectOrApp,
					trackingClass);

			MeasurementObject mo = ((PersistApplication) app)
					.getMeasurementObject();

			mo.doTrackPageView(cat, action, label, variable);
		} catch (Exception e) {

		}

	}

	/**
	 * args[0] anchors the call as an Activity or a Fragment's host activity, and the remaining
	 * arguments form the action. Inside this class a call with (Activity, String, String, int)
	 * binds to the private overload, because fixed-arity methods are chosen before varargs ones.
	 * Any other anchor leaves a null activity, and the event is dropped.
	 */
	public static void trackPageView(Object... args) {
		try {

			String action = "";

			Object anchorobj = args[0];
			Activity a = null;

			if (anchorobj instanceof Activity)
				a = (Activity) anchorobj;
			else if (anchorobj instanceof Fragment)
				a = ((Fragment) anchorobj).getActivity();

			for (int i = 1; i < args.length; i++) {
				// Null arguments are skipped, so optional segments can be passed as null without
				// putting "null" into the action.
				if (args[i] != null) {
					if (action.length() > 0)
						action += ":";
					action += determineMeasurementCategory(args[i], a);
				}
			}

			// Sends an empty label and variable 0, so this path records no data field.
			trackPageView(a, action, "", 0);
		} catch (Exception e) {

		}

	}

	/**
	 * Adds a label and a variable to trackPageView(Object...). The last argument becomes the label
	 * only when non-null; if it is null the label stays empty. The variable comes from the anchor
	 * activity's class or the last Class argument.
	 */
	public static void trackPageViewAndData(Object... args) {
		try {

			String action = "";
			String label = "";

			Object anchorobj = args[0];
			Activity a = null;
			Class trackingClass = null;

			if (anchorobj instanceof Activity)
				a = (Activity) anchorobj;
			else if (anchorobj instanceof Fragment)
				a = ((Fragment) anchorobj).getActivity();

			if (a != null)
				trackingClass = a.getClass();
			for (int i = 1; i < args.length; i++) {
				if (args[i] != null) {
					if (args[i] instanceof Class) {
						trackingClass = (Class) args[i];
					}
					if (i == args.length - 1)
						label += args[i];
					else {
						if (action.length() > 0)
							action += ":";
						action += determineMeasurementCategory(args[i], a);
					}
				}
			}
			int variable = getMeasurementVariableForClass(a, trackingClass);

			trackPageView(a, action, label, variable);
		} catch (Exception e) {

		}

	}

}

/*
 * Turns cursor rows of score items into scoreboard list rows. newView picks a layout: the cmatch
 * layout when cmatchfilter is set, otherwise a doubles or singles layout. bindView turns the row
 * into a SimpleItem and hands it to getScoreboardView, which fills the status texts, duration and
 * stats text, two score rows parsed from the item's media XML, and each player's name, seed, flag
 * and thumbnail. Per-player items are cut by position out of comma- and pipe-separated extras.
 * Taps on names or thumbnails open player detail through the fragment given to
 * setFragmentCallback, so that call must come before any tap. Most methods swallow exceptions, so
 * a malformed row leaves its views partly filled instead of crashing the list.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.feed.FeedProcessor;
import com.ibm.events.android.core.feed.XmlFeedProcessor;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.PlayersActivity;
import com.ibm.events.android.wimbledon.activity.PlayersDetailActivityNEW;
import com.ibm.events.android.wimbledon.base.DoubleLineChartDrawable;
import com.ibm.events.android.wimbledon.base.FakeListView;
import com.ibm.events.android.wimbledon.base.TennisScoreFeedSubHandler;
import com.ibm.events.android.wimbledon.utils.Utils;
import com.xtremelabs.imageutils.ImageLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;

/**
 * Rows come in two recyclable view types, keyed on the item's "doubles" extra, so a recycled view
 * always has the player view ids its type needs.
 */
public class ScoresCursorAdapter extends GenericStringsItemCursorAdapter {

    /**
     * Set only when the constructor's context is an Activity whose application is a
     * PersistApplication; otherwise it stays null.
     */
    protected MeasurementObject measobj = null;

    public static final int FILTER_ALL = 0;
    public static final int FILTER_SHOWCOURTS = 1;
    public static final int FILTER_INVALID = 16;

    public PlayersCursorAdapter playersadapter;
    /**
     * When non-null, newView always inflates the cmatch layout and getScoreboardView shows date
     * and title instead of status, court, round and event; the string itself is written into the
     * event-name view of the first cursor row.
     */
    public String cmatchfilter = null;

    public static final int MATCH_TYPE_SINGLES = 0;
    public static final int MATCH_TYPE_DOUBLES = 1;

	/**
	 * When true, the "VIEW MATCH STATS" text and the status_ex extra are never written, even for
	 * completed matches.
	 */
	public boolean detailview = false;

    public boolean playerdetail =false;
    /**
     * Scratch value rewritten by every bindPlayerView call; listeners copy it into a final local,
     * because reading the field at click time would give whatever the last bound player set.
     */
    boolean isDoubles = false;

    /**
     * Holds the application context instead of an Activity when given one; bindPlayerView uses it
     * to resolve player thumbnail URLs.
     */
    private Context context;

    public ScoresCursorAdapter(Context context, Cursor cursor,
                               int defaultimageresource) {
        super(context, cursor, defaultimageresource);

        // Must receive the original context, since initMeasurementObject casts it to Activity,
        // while the field stored below may be the application context.
        initMeasurementObject(context);
        this.context = (context instanceof Activity)
                ? ((Activity)context).getApplicationContext()
                : context;
    }

    /**
     * Replaces the loader's default options, so every later loadImage call shows the loading
     * resource while fetching, the error resource on failure, and scales the bitmap to fit smaller
     * than the target view.
     */
    @Override
    public void setImageLoaderResources(final int loadingresource, final int errorresource) {
        ImageLoader.Options options = new ImageLoader.Options();
        options.placeholderImageResourceId = loadingresource;
        options.unsuccessfulLoadResourceId = errorresource;
        options.scalingPreference = ImageLoader.Options.ScalingPreference.SMALLER_THAN_VIEW;
        mImageLoader.setDefaultOptions(options);
    }

    // Fragment that click/tap events are passed through to.
    private Fragment mCallbackFragment;
    /**
     * handlePlayerClick and the doubles chooser dereference this fragment; a tap before it is set
     * throws from the click handler, outside any catch.
     */
    public void setFragmentCallback(Fragment fragment) {
        mCallbackFragment = fragment;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View viewretval = null;

        // The cmatch layout is chosen before the cursor is read at all, so it serves singles and
        // doubles rows alike.
        if (cmatchfilter != null) {
            LayoutInflater vi = LayoutInflater.from(context);
            final int resource = MyApplication.overrideResourceSelection(R.layout.score_list_item_cmatch, context);
            viewretval = vi.inflate(resource, parent, false);
            return viewretval;
        }

        try {
            // If building the item fails, the method returns null because viewretval was never
            // assigned.
            SimpleItem simpleitem = (SimpleItem) SimpleItem.createInstanceFromCursor(SimpleItem.class, (Cursor)cursor);
            if (simpleitem.getExtra("doubles", "false").equals("true")) {
                LayoutInflater vi = LayoutInflater.from(context);
                final int resource = MyApplication.overrideResourceSelection(R.layout.score_list_item_doubles, context);
                viewretval = vi.inflate(resource, parent, false);
            } else {
                LayoutInflater vi = LayoutInflater.from(context);
                final int resource = MyApplication.overrideResourceSelection(R.layout.score_list_item_singles, context);
                viewretval = vi.inflate(resource, parent, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return viewretval;
    }

    /**
     * Any failure while reading the row falls back to the singles type, so the return value is
     * always 0 or 1, inside the range that getViewTypeCount declares.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            SimpleItem simpleitem = (SimpleItem) SimpleItem.createInstanceFromCursor(SimpleItem.class, (Cursor)getItem(position));
            if (simpleitem.getExtra("doubles", "false").equals("true"))
                return MATCH_TYPE_DOUBLES;
        } catch (Exception e) {
        }
        return MATCH_TYPE_SINGLES;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return: MATCH_TYPE_SINGLES
        // and MATCH_TYPE_DOUBLES.
        return 2;
    }

    /**
     * A failed cast, whether the context is not an Activity or the application is not a
     * PersistApplication, is swallowed and leaves measobj null.
     */
    private void initMeasurementObject(Context context) {
        try {
            measobj = ((PersistApplication)((Activity)context).getApplication()).getMeasurementObject();
        } catch (Exception e) {
        }
    }

    /**
     * If the row cannot be turned into a SimpleItem, the view keeps whatever a previous bind put
     * in it.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        try {
            SimpleItem simpleobj = (SimpleItem) SimpleItem.createInstanceFromCursor(SimpleItem.class, (Cursor)cursor);
            bindView(view, context, simpleobj);
        } catch (Exception e) {
        	//If this doesnt initialize, don't even try
        }
    }

    /**
     * Always binds as a list row: forcards false, and through the four-argument overload the stats
     * text is allowed.
     */
    public void bindView(View view, Context context, SimpleItem item) {
        try {
            final boolean treatForCards = false;
            getScoreboardView(view, item, context, treatForCards);
        } catch (Exception e) {
        }
    }

    // Binds the scoreboard for the score detail view, without the stats link
    public void bindViewForScoresDetail(View view, Context context, Cursor cursor) {
        try {
            SimpleItem simpleobj = (SimpleItem) SimpleItem.createInstanceFromCursor(SimpleItem.class, (Cursor)cursor);
            final boolean treatForCards = false;
            // Passing false suppresses the "VIEW MATCH STATS" text and status_ex whatever
            // detailview says, while status texts, scores and players are bound as usual.
            getScoreboardView(view, simpleobj, context, treatForCards, false);
        } catch (Exception e) {
        }
    }

    /**
     * Fills a FakeListView with three fixed stat labels. setBackground needs API level 16, which
     * the NewApi suppression lets past lint.
     */
    @SuppressLint("NewApi")
    public void testListView(FakeListView fakelv) {
        ArrayAdapter<String> aaa = new ArrayAdapter<String>(fakelv.getContext(), R.layout.score_stats_item, R.id.scoreitem_stats_name) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // A new drawable is built on every getView call, recycled rows included, with
                // translucent white colours at alpha 63 and 102 and the values 66 and 33.
                Drawable drawable = new DoubleLineChartDrawable(0, Color.argb(63, 255, 255, 255), Color.argb(102,  255, 255, 255), 66, 33);
                v.setBackground(drawable);
                return v;
            }
        };

        aaa.add("ACES");
        aaa.add("DOUBLE FAULTS");
        aaa.add("1ST SERVE IN");
        fakelv.setAdapter(aaa);
    }

    /**
     * playerindex is a name-view id, not a count; it selects the matching thumb, name, flag and
     * seed ids. The four a/b ids mark a doubles row, and any other id returns without touching the
     * view.
     */
    public void bindPlayerView(View v, final SimpleItem item, int playerindex) {

        int view_thumb, view_name, view_flag, view_seed;

        try {
            isDoubles = false;
            if (playerindex == R.id.scoreitem_name_player1a) {
                    view_thumb = R.id.scoreitem_thumb_player1a;
                    view_name = R.id.scoreitem_name_player1a;
                    view_flag = R.id.scoreitem_flag_player1a;
                    view_seed = R.id.scoreitem_seed_player1a;
                    isDoubles = true;
            } else if (playerindex == R.id.scoreitem_name_player2a) {
                    view_thumb = R.id.scoreitem_thumb_player2a;
                    view_name = R.id.scoreitem_name_player2a;
                    view_flag = R.id.scoreitem_flag_player2a;
                    view_seed = R.id.scoreitem_seed_player2a;
                    isDoubles = true;
            } else if (playerindex == R.id.scoreitem_name_player1b) {
                    view_thumb = R.id.scoreitem_thumb_player1b;
                    view_name = R.id.scoreitem_name_player1b;
                    view_flag = R.id.scoreitem_flag_player1b;
                    view_seed = R.id.scoreitem_seed_player1b;
                    isDoubles = true;
            } else if (playerindex == R.id.scoreitem_name_player2b) {
                    view_thumb = R.id.scoreitem_thumb_player2b;
                    view_name = R.id.scoreitem_name_player2b;
                    view_flag = R.id.scoreitem_flag_player2b;
                    view_seed = R.id.scoreitem_seed_player2b;
                    isDoubles = true;
            } else if (playerindex == R.id.scoreitem_name_player1) {
                    view_thumb = R.id.scoreitem_thumb_player1;
                    view_name = R.id.scoreitem_name_player1;
                    view_flag = R.id.scoreitem_flag_player1;
                    view_seed = R.id.scoreitem_seed_player1;
            } else if (playerindex == R.id.scoreitem_name_player2) {
                    view_thumb = R.id.scoreitem_thumb_player2;
                    view_name = R.id.scoreitem_name_player2;
                    view_flag = R.id.scoreitem_flag_player2;
                    view_seed = R.id.scoreitem_seed_player2;
            } else {
                    return;
            }

            // A null name view makes the getTag call below throw, and the outer catch skips this
            // player entirely.
            TextView tv = (TextView)v.findViewById(view_name);

            // The tag holds the id last bound into this view. When the ids match, the whole block
            // is skipped, click listener included, so only recycled rows showing a different
            // player are rebound.
            if (item.getField(SimpleItem.Fields.id).equals(tv.getTag())) {
                // the listview will end up scrolling this view around
                // during draws, we don't need to do unnecessary setting
                // if content is still the same, so don't set anything
            } else {
                // strip any bracketed suffix from the player name
                String playerResource = item.getField(SimpleItem.Fields.title);
                // Example: "A. Player [3]" becomes "A. Player", since the end index is one before
                // the bracket and drops the space. A bracket at index 0 gives an end index of -1,
                // which throws, and nothing below is bound.
                if (playerResource.contains("[")) {
                    playerResource = playerResource.substring(0, playerResource.indexOf("[") - 1);
                }
                tv.setText(playerResource);

                // The tag is set only after the text, so a failure above leaves it unset and the
                // next bind retries.
                tv.setTag(item.getField(SimpleItem.Fields.id));

                TextView tvSeed = (TextView)v.findViewById(view_seed);
                if(tvSeed != null){
                    // Example: seed "4" shows "Seed: 4"; an empty seed writes "" and clears any
                    // seed left by a recycled row.
                    String seedValue = item.getExtra("seed_value", "");
                    if (seedValue.length() > 0)
                        tvSeed.setText("Seed: " + seedValue);
                    else
                        tvSeed.setText(seedValue);
                }
                ImageView flag = (ImageView)v.findViewById(view_flag);
                // A missing country code clears the flag instead of leaving an earlier player's
                // flag.
                setCountryFlag(v.getContext(), item.getExtra("countrycode", ""), flag);

                // load the player thumbnail using ImageLoader
                mImageLoader.loadImage((ImageView)v.findViewById(view_thumb), item.getThumb(context));

                // The thumbnail has already been requested through the loader defaults set in
                // setImageLoaderResources; this view is looked up again here only to attach the
                // click listener.
                ImageView playerThumbnail = (ImageView)v.findViewById(view_thumb);
                // Copies the field now, because the next bindPlayerView call on a singles id
                // resets isDoubles to false.
                final boolean rowIsDoubles = isDoubles;
                playerThumbnail.setClickable(true);
                playerThumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.log("ScoresCursorAdapter", "player thumbnail clicked");
                        handlePlayerClick(item, rowIsDoubles);
                    }
                });

            }

        } catch (Exception e) {
        }
    }

    /**
     *  handle player click
     * @param item SimpleItem that represents Player
     * @param doubles bool to determine if the match was played as doubles
     */
    private void handlePlayerClick(final SimpleItem item, final boolean doubles) {

        // pass up to mCallbackFragment
        String itemid = item.getField(SimpleItem.Fields.id);
        // The player SimpleItem travels to the detail activity as the EXTRA_INTENT extra. The
        // activity is started before any metrics, so a metrics failure never blocks navigation.
        Intent item_intent = new Intent(mCallbackFragment.getActivity(), PlayersDetailActivityNEW.class);
        item_intent.putExtra(Intent.EXTRA_INTENT, item);
        mCallbackFragment.getActivity().startActivity(item_intent);

        // metrics for player details view
        try {
            // disable "resume" tracking
            ((PersistActivity)mCallbackFragment.getActivity()).shouldTrackResume = false;

            // Records a page view under "Results" with "Doubles" or "Singles" and the metrics form
            // of the player name. A failure, such as the activity not being a PersistActivity, is
            // swallowed.
            String matchType = (doubles) ? "Doubles" : "Singles";
            MyNamingUtility.trackPageViewManual(mCallbackFragment.getActivity(), "Results", matchType, PlayersActivity.getMetricsPlayerName(item.getField(SimpleItem.Fields.title)));

        } catch (Exception e) {

        }

    }

    /**
     * Opens a cancelable chooser listing one side's two players, each labelled by ArrayAdapter
     * through SimpleItem.toString. Choosing one runs handlePlayerClick as doubles and dismisses
     * the dialog. The interstitial page view below is recorded when the dialog is shown, not when
     * a player is chosen.
     */
    private void handleDoublesPlayerClick (final Context context, final ArrayList<SimpleItem> currentPlayers) {

        final ArrayAdapter<SimpleItem> mAdapter = new ArrayAdapter<SimpleItem>(context, android.R.layout.simple_list_item_1, currentPlayers);
        AlertDialog d = new AlertDialog.Builder(context)
                .setCancelable(true)
                .setTitle("Select Player:")
                .setAdapter(mAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SimpleItem player =  mAdapter.getItem(which);
                        handlePlayerClick(player, true);
                        dialog.dismiss();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                })
                .create();
        d.show();

        MyNamingUtility.trackPageViewManual(mCallbackFragment.getActivity(), "Results", "Doubles:Interstitial");

    }

    /**
     * Resolves the drawable named "flag_" plus the lowercased code, so "GBR" looks up flag_gbr.
     * Locale.US keeps the lowercasing the same on every device locale. An empty code throws on
     * purpose to reach the catch that clears the image. An unknown code resolves to id 0,
     * getDrawable then throws, and the image is cleared too.
     */
    protected static void setCountryFlag(Context c, String cc, ImageView view) {
        try {
            if (cc.length() < 1)
                throw new NullPointerException();
            int res = c.getResources().getIdentifier("flag_" + cc.toLowerCase(Locale.US), "drawable", c.getPackageName());
            Drawable d = c.getResources().getDrawable(res);
            d.setBounds(0, 0, (int)c.getResources().getDimension(R.dimen.pairings_flag_width), (int)c.getResources().getDimension(R.dimen.pairings_flag_height));
            view.setImageDrawable(d);
        } catch (Exception e) {
            view.setImageDrawable(null);
        }
    }

    private static final String TAG = ScoresCursorAdapter.class.getSimpleName();
    /**
     * Parses the XML string through XmlFeedProcessor with a TennisScoreFeedSubHandler and returns
     * its items cast to a Vector. A null string or any parse failure returns null, and callers
     * then fail inside populateScoreRowWimbledon's own catch. getBytes uses the platform default
     * charset.
     */
    public static Vector<TennisScoreFeedSubHandler.ScoreRow> getScoreRows(String xmlstring) {
        Utils.log(TAG, "getScoreRows(): xmlString=" + xmlstring);
        TennisScoreFeedSubHandler tennisfeed;
        Vector<TennisScoreFeedSubHandler.ScoreRow> ret = null;
        try {
            tennisfeed = new TennisScoreFeedSubHandler();
            InputStream is = new ByteArrayInputStream(xmlstring.getBytes()); 
            FeedProcessor xfp = new XmlFeedProcessor(is, tennisfeed);
            xfp.process();
            ret = (Vector<TennisScoreFeedSubHandler.ScoreRow>) tennisfeed.getItems();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Same as the five-argument form with the stats text allowed.
     */
    public View getScoreboardView(View v, SimpleItem item, Context c, boolean forcards) {
        return this.getScoreboardView(v, item, c, forcards, true);
    }

    public View getScoreboardView(View v, SimpleItem item, Context c, boolean forcards, boolean showStatsLinkAffordance) {
        Utils.log(getClass().getSimpleName(), "getScoreboardView() fired; View=" + v + "; item=" + item + "; forcards=" + forcards);
        try {
            // A missing "hasStats" extra counts as true, so the stats text appears unless the feed
            // turns it off.
            boolean hasstats = item.getExtra("hasStats", true);

            if (!forcards) {
                if (cmatchfilter != null) {
                    TextView tv;
                    tv = (TextView)v.findViewById(R.id.scoreitem_date);
                    int visibilityDate = View.GONE;
                    // Tests the adapter's cursor position, not the item. During bindView the
                    // cursor sits on the row being bound, so only the first row shows the date and
                    // the event header, and every other row hides the date view's parent.
                    if (getCursor().isFirst()) {
                        visibilityDate = View.VISIBLE;
                        tv.setText(item.getField(SimpleItem.Fields.date));
                        TextView eventName = (TextView)v.findViewById(R.id.scoreitem_eventname);
                        eventName.setText(cmatchfilter);
                    }
                    View vw = (View)tv.getParent();
                    vw.setVisibility(visibilityDate);

                    tv = (TextView)v.findViewById(R.id.scoreitem_title);
                    tv.setText(item.getField(SimpleItem.Fields.title));
                } else {
                    TextView tv;
                    tv = (TextView)v.findViewById(R.id.scoreitem_status);
                    tv.setText(item.getExtra("status", ""));
                    tv = (TextView)v.findViewById(R.id.scoreitem_courtname);
                    tv.setText(item.getExtra("courtname", ""));
                    tv = (TextView)v.findViewById(R.id.scoreitem_roundname);
                    tv.setText(item.getExtra("round", ""));
                    tv = (TextView)v.findViewById(R.id.scoreitem_eventname);
                    tv.setText(item.getExtra("event", ""));

                }
            }

            /// Match Duration
            TextView tv;
            // Layouts without a duration view skip the duration and the stats text, but status_ex
            // is still cleared below.
            tv = (TextView)v.findViewById(R.id.scoreitem_duration);

            if(tv != null){
                Utils.log(ScoresCursorAdapter.class.getSimpleName(), "scoreitem_duration != null");
                tv.setText("MATCH DURATION: " + item.getField(SimpleItem.Fields.length));
            }


            // Cleared first so a recycled view never keeps status_ex from a previously bound
            // completed match.
            TextView statusExtraView = (TextView) v.findViewById(R.id.scoreitem_status_extra);
            if (statusExtraView != null) {
                statusExtraView.setText("");
            }

            // All four conditions are needed. Since the duration text was just set, the buffer is
            // never empty here, so a length of "2:15" yields "MATCH DURATION: 2:15\nVIEW MATCH
            // STATS".
            if (tv != null && item.getField(SimpleItem.Fields.subtype).equals("completed") && showStatsLinkAffordance && !detailview) {
                if (hasstats) {
                    StringBuffer s = new StringBuffer();

                    if (!tv.getText().toString().isEmpty()) {
                        s.append(tv.getText().toString());
                    }

                    if (!s.toString().isEmpty()) {
                        s.append("\n");
                    }

                    s.append("VIEW MATCH STATS");

                    tv.setText(s.toString());
                }

                // status_extra is written only for completed matches. Otherwise it stays cleared
                // as set above.
                tv = (TextView) v.findViewById(R.id.scoreitem_status_extra);

                if (tv != null) {
                    tv.setText(item.getExtra("status_ex", ""));
                }
            }

            // Score rows: two rows, one per side
            Vector<TennisScoreFeedSubHandler.ScoreRow> scorerows = this.getScoreRows(item.getMedia(c));
            // Row 0 fills the first side and row 1 the second. A null or short result makes
            // rows.get throw inside populateScoreRowWimbledon, which logs it and leaves that row's
            // views unchanged.
            populateScoreRowWimbledon(v.findViewById(R.id.score_box_row1), c, scorerows, 0, item);
            populateScoreRowWimbledon(v.findViewById(R.id.score_box_row2), c, scorerows, 1, item);

            // Looks in the Activity's whole view tree rather than in v, and only when c is an
            // Activity: the score box is shown in portrait and hidden in either landscape
            // orientation.
            if (c instanceof Activity) {
                int currentOrientation = Utils.getScreenOrientation((Activity)c);
                // shown unless in landscape mode
                if (currentOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE &&
                        currentOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    View scoreBox = ((Activity)c).findViewById(R.id.score_list_item_include);
                    if (scoreBox != null)
                    	((Activity)c).findViewById(R.id.score_list_item_include).setVisibility(View.VISIBLE);
                } else {
                    View scoreBox = ((Activity)c).findViewById(R.id.score_list_item_include);
                    if (scoreBox != null)
                    	((Activity)c).findViewById(R.id.score_list_item_include).setVisibility(View.GONE);
                }
            }

            // n walks the player positions in extras order. Doubles binds 1a and 1b as positions 0
            // and 1, then 2a and 2b as 2 and 3. Singles uses 0 and 1, matching the side split in
            // populateScoreRowWimbledon.
            int n = 0;
            if (item.getExtra("doubles", "false").equals("true")) {
                bindPlayerView(v, buildFakePlayerItem(item, n++, c), R.id.scoreitem_name_player1a);
                bindPlayerView(v, buildFakePlayerItem(item, n++, c), R.id.scoreitem_name_player1b);
                bindPlayerView(v, buildFakePlayerItem(item, n++, c), R.id.scoreitem_name_player2a);
                bindPlayerView(v, buildFakePlayerItem(item, n++, c), R.id.scoreitem_name_player2b);
            } else {
                bindPlayerView(v, buildFakePlayerItem(item, n++, c), R.id.scoreitem_name_player1);
                bindPlayerView(v, buildFakePlayerItem(item, n++, c), R.id.scoreitem_name_player2);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    /**
     * Builds one player from position playerindex of several parallel extras. Names are split on
     * "|", while ids, seeds and countries are split on ",". Limit -1 keeps trailing empties, so
     * the default ",,," gives four empty strings. Example: players "11,22,33,44" at index 2 gives
     * id "33".
     */
    private SimpleItem buildFakePlayerItem(SimpleItem scoreitem, int playerindex, Context context) {
        String [] elms = scoreitem.getExtra("players", ",,,").split(",", -1);
        // A "players" list too short for the index throws here, outside the try, and reaches the
        // caller's catch.
        SimpleItem ret = new SimpleItem(elms[playerindex]);
        // A shorter name, seed or country list stops filling at the first bad index, leaving later
        // fields and the thumbnail unset.
        try {
            // player names are pipe-separated, ids and other fields comma-separated
            elms = scoreitem.getExtra("players_name", "|||").split("\\|", -1);
            ret.setField(SimpleItem.Fields.title, elms[playerindex]);
            ret.putExtra("seed_value", scoreitem.getExtra("players_seed", ",,,").split(",", -1)[playerindex]);
            ret.putExtra("countrycode", scoreitem.getExtra("players_country", ",,,").split(",", -1)[playerindex]);
            ret.setField(SimpleItem.Fields.thumb, MyApplication.getPlayerThumbUrl(context, this, ret.getField(SimpleItem.Fields.id)));
        } catch (Exception e) {
        }

        return ret;
    }

    /**
     * Positions past the end of sets clear the view. ties must be at least as long as sets, or the
     * lookup below throws into the caller's catch.
     */
    private void populateSetValue(TextView view, TennisScoreFeedSubHandler.ScoreRow row, int position) {
        if (row.sets.length <= position) {
            view.setText("");
            return;
        }

        StringBuffer buf = new StringBuffer();
        if (row.sets[position] != null && !row.sets[position].isEmpty()) {
            buf.append(row.sets[position]);
        }

        // A tie score of empty or "0" is left out. Example: sets "7" with ties "5" renders
        // "7<sup><small>5</small></sup>", a 7 with a small raised 5.
        if (row.ties[position] != null &&
                !row.ties[position].isEmpty() &&
                !row.ties[position].trim().equals("0")) {
            buf.append("<sup><small>")
                    .append(row.ties[position])
                    .append("</small></sup>");
        }

        view.setText(Html.fromHtml(buf.toString().trim()));
    }

    /**
     * Fills one side's score row and wires its name tap. An exception anywhere, such as a missing
     * row or view, is logged, and the rest of the row is left as it was.
     */
    public void populateScoreRowWimbledon(View v, Context c, Vector<TennisScoreFeedSubHandler.ScoreRow> rows, int currentIndex, final SimpleItem item) {

        try {

            TennisScoreFeedSubHandler.ScoreRow row = rows.get(currentIndex);

            // A null icon throws in equals, which is caught and leaves the transparent default,
            // meaning no icon.
            int servdrawable = R.drawable.transparent;
            try {
                if (row.icon.equals("winner")) {
                    servdrawable = R.drawable.scoreboard_winner;
                } else if (row.icon.equals("server")) {
                    servdrawable = R.drawable.scoreboard_server;
                }
            } catch (Exception e) {
            }

            // Set and game scores
            ArrayList<TextView> mScoreSetList = new ArrayList<TextView>(
                    Arrays.asList((TextView)v.findViewById(R.id.score_box_set1),
                            (TextView)v.findViewById(R.id.score_box_set2),
                            (TextView)v.findViewById(R.id.score_box_set3),
                            (TextView)v.findViewById(R.id.score_box_set4),
                            (TextView)v.findViewById(R.id.score_box_games)));

            // Five views map to sets indices 0 to 4: four set columns, then games. With three
            // entries in sets, set4 and games are cleared.
            for (int i=0; i<mScoreSetList.size(); i++)
                populateSetValue(mScoreSetList.get(i), row, i);


            // Player Name
            TextView mNameView = (TextView)v.findViewById(R.id.score_box_playernames);
            // The listener is replaced on every bind, unlike bindPlayerView's tag check, so a
            // recycled row always opens its current players.
            mNameView.setText(row.player);
            mNameView.setClickable(true);
            // create array of the players on the court
            if (item.getExtra("doubles", "false").equals("true")) {

                final ArrayList<SimpleItem> mCurrentPlayers = new ArrayList<SimpleItem>();
                // Side 0 holds players 0 and 1 and side 1 holds players 2 and 3, the same order
                // bindPlayerView uses for 1a/1b and 2a/2b.
                if (currentIndex == 0) {
                    mCurrentPlayers.add(buildFakePlayerItem(item, 0, c));
                    mCurrentPlayers.add(buildFakePlayerItem(item, 1, c));
                } else {
                    mCurrentPlayers.add(buildFakePlayerItem(item, 2, c));
                    mCurrentPlayers.add(buildFakePlayerItem(item, 3, c));
                }
                if (!mCurrentPlayers.isEmpty()) {
                    mNameView.setOnClickListener(new View.OnClickListener(){
                        public void onClick(View v) {
                            handleDoublesPlayerClick(v.getContext(), mCurrentPlayers);
                        }
                    });
                }


            } else {
                // In singles, the side index doubles as the player position, 0 or 1.
                final SimpleItem mCurrentPlayerItem = buildFakePlayerItem(item, currentIndex, c);
                mNameView.setOnClickListener(new View.OnClickListener(){
                    public void onClick(View v) {
                        handlePlayerClick(mCurrentPlayerItem, false);
                    }
                });

            }

            // Points
            if(v.findViewById(R.id.score_box_points) != null){
                ((TextView)v.findViewById(R.id.score_box_points)).setText(row.points);
            }

            // Serving / winner icon
            if (servdrawable != R.drawable.transparent) {
                ((TextView)v.findViewById(R.id.score_box_playernames)).setCompoundDrawablesWithIntrinsicBounds(0, 0, servdrawable, 0);
            }else{
                ((TextView)v.findViewById(R.id.score_box_playernames)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

        }catch (Exception e) {
            Utils.log(TAG, "caught exception e: " + e.getMessage());
            e.printStackTrace();
        }

    }

    
    public static void populateScoreRowUSTA(View v, boolean serving, boolean winner, String[] fields) {
    }

    /**
     * The view's parent must be an AbsListView, or the cast throws and the click is silently
     * dropped. getPositionForID, from the superclass, supplies the value passed as position, and
     * the list's item-click listener handles the rest.
     */
    public void onItemClick(String playerid, View itemview) {
        Utils.log(this.getClass().getSimpleName(), "ScoresCursorAdapter.onItemClick() fired; playerid= " + playerid + "; itemview=" + itemview);
        try {
            AbsListView lv = (AbsListView)itemview.getParent();
                int position = getPositionForID(playerid);
                int id = lv.getPositionForView(itemview);
                lv.performItemClick(itemview, position, id);

        } catch (Exception e) {
        }
    }
}

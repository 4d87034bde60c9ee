/*
 * Shows one event's draw for a single round as a list, with tabs to switch rounds and a caption
 * naming the round. loadItem or a tab change records the event item and round.
 * initiateCursorLoader then builds a WHERE clause from them, adding a favourites filter when the
 * activity reports one, and onCreateLoader starts a GenericCursorLoader while a loading dialog is
 * shown. onLoadFinished dismisses the dialog and then either shows the empty view or rebuilds the
 * tabs and caption from the first row and hands the cursor to the list adapter. The chosen round
 * is stored in SharedPreferences for each event and reused for one hour.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.DrawsTabHost;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.DrawsDetailCursorAdapter;
import com.ibm.events.android.wimbledon.base.SimpleItemCursor;
import com.ibm.events.android.wimbledon.loader.CardsLoader;
import com.ibm.events.android.wimbledon.utils.Utils;

import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * draws detail fragment represents a list of Draws.
 */
public
class DrawsDetailFragment
    extends PersistFragment
implements
    android.widget.AdapterView.OnItemClickListener
  , android.widget.TabHost.OnTabChangeListener
{
  /**
   * Static, so one dialog reference is shared by every instance of this fragment;
   * showLoadingDialog checks it before creating another and onDestroy clears it.
   */
  private static ProgressDialog mProgressDialog = null;

  /**
   * Captured in onCreate; it gives the progress dialog its context and runs the dismiss and
   * empty-view updates through runOnUiThread in onLoadFinished.
   */
  private Activity mParentActivity;
  /**
   * Set only by showLoadingDialog; onLoadFinished updates it only when it is non-null, so an empty
   * result before any dialog was shown changes no text.
   */
  private TextView mEmptyView;

  public static final String GET_DRAWS_ITEM = "getDrawsItem";

  /**
   * Registers this fragment for item clicks; onItemClick has an empty body, so clicks do nothing
   * here.
   */
  @Override
  public
  void initializeMyView()
  {
    final ListView lv = (ListView) this.getView()
        .findViewById(android.R.id.list);
    lv.setOnItemClickListener(this);
  }

  /**
   * The event being shown; its id, title and the extras "rounds", "winners" and "currentround"
   * feed the WHERE clause, the caption and the tabs.
   */
  private SimpleItem defaultitem = null;
  /**
   * -1 means no round chosen yet: adjustTabs then adopts the round of the first loaded row, and
   * getWhereClause queries round 1 for any value of 0 or less.
   */
  private int currentroundselection = -1;
  /**
   * Event id used in the SharedPreferences key by saveDefaultSelection; set from the arguments in
   * onCreate or by loadDefaultSelection.
   */
  private String currenteventselection = "";
  /**
   * Refreshed from the activity by getFavsFromActivity on every getWhereClause call; it also picks
   * the empty-view text in onLoadFinished.
   */
  private boolean favonly = false;

  @Override
  public
  void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Arguments carry the event item under SimpleItem's class name and the round as a numeric
    // string under "getNavFilter"; missing arguments or a non-numeric round throw and are
    // swallowed, keeping whatever was already set, e.g. the event id but round -1.
    try
    {
      final Bundle b = this.getArguments();
      this.defaultitem = (SimpleItem) b.getParcelable(SimpleItem.class
          .getName());
      this.currenteventselection = this.defaultitem
          .getField(SimpleItem.Fields.id);
      this.currentroundselection = Integer.parseInt(b
          .getString("getNavFilter"));
    }
    catch (Exception e)
    {
      // ignore exception
    }
    mParentActivity = getActivity();
  }

  @Override
  public
  View onCreateView(final LayoutInflater inflater
                  , final ViewGroup container
                  , final Bundle savedInstanceState)
  {
    final View v = inflater.inflate(MyApplication
        .overrideResourceSelection(R.layout.draws_detail_frag
          , this.getActivity())
      , container
      , false);

    // Tab setup failures are swallowed so the inflated view is still returned; registering here is
    // what makes a tab change reload the list by round.
    try
    {
      final DrawsTabHost th = (DrawsTabHost) v
          .findViewById(android.R.id.tabhost);
      th.setupTabs();
      th.setOnTabChangedListener(this);
    }
    catch (Exception e)
    {
      //
    }

    return v;
  }

  protected
  void trackPageView()
  {
    return;
  }

  public
  void updateCaption(String title
                   , final int roundcount
                   , final int winnercount
                   , final int currentround)
  {
    // A null title means build one: with title "Mixed Doubles", rounds 7, one winner and round 6
    // the caption reads "MIXED DOUBLES - SEMI-FINAL ROUND". A non-null title, such as the single
    // space initiateCursorLoader passes, is shown as given.
    if (title == null)
    {
      title = this.defaultitem
          .getField(SimpleItem.Fields.title)
          .toUpperCase(Locale.US);
      title += " - "
          + getCaptionRoundString(roundcount, winnercount, currentround);
    }
    final TextView caption = (TextView) this.getView()
        .findViewById(R.id.draws_caption);
    caption.setText(title);
  }

  public static
  String getCaptionRoundString(final int roundcount
                             , final int winnercount
                             , final int currentround)
  {
    String ret;
    // Rounds 1 to 7 get an ordinal; any other value returns null at once, without the " ROUND"
    // suffix.
    switch (currentround)
    {
    case 1:
      ret = "FIRST";
      break;
    case 2:
      ret = "SECOND";
      break;
    case 3:
      ret = "THIRD";
      break;
    case 4:
      ret = "FOURTH";
      break;
    case 5:
      ret = "FIFTH";
      break;
    case 6:
      ret = "SIXTH";
      break;
    case 7:
      ret = "SEVENTH";
      break;

    default:
      return null;
    }
    // With exactly one winner the last three rounds are renamed by their distance from the final
    // round: rounds 7 and current 5 give 2, so "QUARTER-FINAL ROUND"; current 3 gives 4 and keeps
    // "THIRD ROUND". Any other winner count keeps the ordinal.
    if (winnercount == 1)
    {
      switch (roundcount - currentround)
      {
      case 0:
        ret = "FINAL";
        break;
      case 1:
        ret = "SEMI-FINAL";
        break;
      case 2:
        ret = "QUARTER-FINAL";
        break;
      default:
        break;
      }
    }
    ret += " ROUND";
    return ret;
  }

  public
  int loadDefaultSelection(final String eventid, final int def)
  {
    final SharedPreferences sp = this.getActivity()
        .getSharedPreferences(this.getClass().getCanonicalName()
          , Context.MODE_MULTI_PROCESS);
    // Key is the class name, "_", the event id and "_", with "timestamp" or "selector" appended;
    // this method also stores the chosen round and event id in the fields.
    final String key = this.getClass().getName() + "_" + eventid + "_";
    final long lastsaved = sp.getLong(key + "timestamp", 0);
    // With no saved timestamp the stored value reads 0, so the age is the whole epoch time and def
    // wins. A save 600000 ms ago is under 3600000, so the saved selector is used, falling back to
    // the current field if only the timestamp exists.
    if ((new Date().getTime()) - lastsaved < (3600000))
    {
      // if less than 1 hour has passed, use last saved
      this.currentroundselection = sp.getInt(key + "selector"
        , this.currentroundselection);
    }
    else
    {
      this.currentroundselection = def;
    }// otherwise ignore last saved and use default
    this.currenteventselection = eventid;
    return this.currentroundselection;
  }

  public
  void saveDefaultSelection()
  {
    final SharedPreferences sp = this.getActivity()
        .getSharedPreferences(this.getClass().getCanonicalName()
          , Context.MODE_MULTI_PROCESS);
    final SharedPreferences.Editor ed = sp.edit();
    // Same key scheme loadDefaultSelection reads; writing the current time restarts the one-hour
    // window, and commit writes synchronously.
    final String key = this.getClass().getName() + "_"
        + this.currenteventselection + "_";
    ed.putInt(key + "selector", this.currentroundselection);
    ed.putLong(key + "timestamp", new Date().getTime());
    ed.commit();
  }

  @Override
  public
  void onItemClick(final AdapterView<?> parent
                 , final View view
                 , final int position
                 , final long id)
  {
  }

  @Override
  public
  android.support.v4.content.Loader<Cursor>
    onCreateLoader(final int id
                 , final Bundle args)
  {
    super.onCreateLoader(id, args);
    // The loader id is the hash code of the feed name, matching the id initLoader receives in
    // initiateCursorLoader; any other id throws. args must hold the WHERE string from
    // getWhereClause.
    if (id == "feed_draws_detail".hashCode())
    {
      showLoadingDialog();
      return new GenericCursorLoader(this.getActivity()
        , MyContentProvider.CONTENT_URI
        , args.getString("WHERE")
        , null
        , "feed_draws_detail");
    }
    else
    {
      throw new UnsupportedOperationException("ID was not found " + id);
    }
  }

  private void showLoadingDialog() {
    Utils.log(DrawsDetailFragment.class.getSimpleName(),
        "showLoadingDialog() fired");
    // A dialog already showing, possibly from another instance since the field is static, is kept
    // rather than stacked.
    if(mProgressDialog != null && mProgressDialog.isShowing()) {
      Utils.log(DrawsDetailFragment.class.getSimpleName(),
          "mProgressDialog already up, not creating another one");
    } else {

      // The empty view is hidden while loading; onLoadFinished makes it visible again only for an
      // empty result.
      mEmptyView = (TextView) getEmptyView();
      mEmptyView.setVisibility(View.INVISIBLE);

      mProgressDialog = new ProgressDialog(mParentActivity);
      mProgressDialog.setIndeterminate(true);
      // Not cancelable by the user; it closes in onLoadFinished, onDestroy or after the 30000 ms
      // timer below.
      mProgressDialog.setCancelable(false);
      mProgressDialog.setMessage("Loading...");
      mProgressDialog.show();
      
      // The Handler binds to the thread calling showLoadingDialog, while the TimerTask runs on the
      // Timer's own thread, so the dismissal is posted back through this handler.
      final Handler mHandler = new Handler();
      
      Timer dialogCloseTimer = new Timer();
      dialogCloseTimer.schedule(new TimerTask() {
         public void run() {
             mHandler.post(new Runnable() {
                 @Override
                          public void run() {
                     // Re-checks the static field when the timer fires, since onLoadFinished or
                     // onDestroy may have dismissed or nulled it within the 30 seconds.
                     if( mProgressDialog != null && mProgressDialog.isShowing() ) {
                         mProgressDialog.dismiss();
                     }
                      }
                  });
              }
          }, 30000);
      


    }
  }

  @Override
  public
  void onLoadFinished(final android.support.v4.content.Loader<Cursor> loader
                    , final Cursor data)
  {
    Utils.log(DrawsDetailFragment.class.getSimpleName(), "onLoadFinished(); loader=" + loader + "; cursor=" + data);
    // The dismissal is posted with runOnUiThread, so it runs on the activity's UI thread whichever
    // thread delivers this callback.
    if(mProgressDialog != null && mProgressDialog.isShowing()) {
      Utils.log(DrawsDetailFragment.class.getSimpleName(), "mProgressDialog should be dismissed");
      mParentActivity.runOnUiThread(new Runnable() { @Override public void run() { mProgressDialog.dismiss(); }});
    }
    
    // A null loader or cursor, or zero rows, ends here before the feed-name check: the empty view
    // shows draws_no_favourites when the favourites filter is on, else the empty string, and the
    // list and tabs are left as they were.
    if (null == loader || null == data || data.getCount() == 0) {
      mParentActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
            if (favonly) {
              mEmptyView
                  .setText(R.string.draws_no_favourites);
            } else {
              mEmptyView
                  .setText(R.string.empty);
            }
          }
        }
      });
      return;
    }

    final String feedname = ((GenericCursorLoader) loader)
        .getFeedName();
    // Only cursors from a feed whose name starts with feed_draws_detail are applied.
    if (!feedname.startsWith("feed_draws_detail"))
    {// leave if its not my feed
      return;
    }
    try
    {
      // Tabs and caption are rebuilt before the cursor is shown; a NumberFormatException from
      // parsing the rounds, winners or round extras skips setListViewCursor for this load.
      this.adjustTabs(data);
      this.setListViewCursor(data);
    }
    catch (final NumberFormatException e)
    {
      e.printStackTrace();
    }
  }

  @Override
  public
  void onLoaderReset(final android.support.v4.content.Loader<Cursor> loader)
  {
    //
  }

  public
  void adjustTabs(final Cursor data)
  {
    if (data == null || data.getCount() == 0)
    {
      return;
    }
    // Only the first row is read, and its "round" extra is taken as the round the cursor holds;
    // missing "rounds", "winners" or "round" extras parse as 0.
    data.moveToFirst();
    final SimpleItem item = (SimpleItem)GenericStringsItem
      .createInstanceFromCursor(SimpleItem.class, data);
    final int roundcount = Integer.parseInt(this.defaultitem
        .getExtra("rounds", "0"));
    final int winnercount = Integer.parseInt(this.defaultitem
        .getExtra("winners", "0"));
    final int cursorround = Integer.parseInt(item.getExtra("round", "0"));
    this.adjustTabs(roundcount, winnercount, cursorround);
    // With no round chosen, the cursor's round is adopted: first row round 3, rounds 7, winners 1
    // gives selection 3 and a caption ending "THIRD ROUND".
    if (this.currentroundselection == -1)
    {
      this.currentroundselection = cursorround;
    }
    this.updateCaption(null
        , roundcount
        , winnercount
        , this.currentroundselection);
  }

  public
  void adjustTabs(final int roundcount
                , final int winnercount
                , final int currentround)
  {
    try
    {
      // Any failure here, such as no view yet or no tab host, is swallowed and leaves the tabs
      // unchanged.
      final DrawsTabHost th = (DrawsTabHost) this.getView()
          .findViewById(android.R.id.tabhost);
      th.initDrawsPicker(roundcount, winnercount);
      th.setCurrentTabByRound(currentround);
    }
    catch (Exception ex)
    {
      //
    }
  }

  @Override
  public
  void onButtonClick(final int buttonid)
  {
  }

  // auto loads filter data
  public
  void loadItem(final SimpleItem item, final int round)
  {
    // A null item or one reporting isNullItem is ignored.
    if (item == null || item.isNullItem())
    {
      return;
    }
    this.defaultitem = item;
    this.currentroundselection = round;
    // Round -1 means no explicit round: the list is cleared with an EmptyAdapter and
    // loadDefaultSelection picks the round saved within the last hour, or else the item's
    // "currentround" extra (-1 when absent). Because the field was just set to -1, a saved
    // timestamp without a selector also yields -1, which getWhereClause treats as round 1.
    if (round == -1)
    {
      this.setListAdapter(new EmptyAdapter(this.getActivity()));
      this.loadDefaultSelection(item.getField(SimpleItem.Fields.id)
          , Integer.parseInt(item.getExtra("currentround", "-1")));
    }
    this.initiateCursorLoader("feed_draws_detail");
  }

  @Override
  public
  void initiateCursorLoader(final String type)
  {
    // Returns only when both the type and the event item are null; with a type but no item it
    // still clears pending loads and checks the network but starts nothing.
    if (type == null && this.defaultitem == null)
    {
      return;
    }
    this.clearPendingLoader(null);
    try
    {
      // Without a network connection a warning is shown and no loader starts.
      if (!PersistApplication.hasNetworkConnection(this.getActivity()))
      {
        MyApplication.showNoInternetWarning(this, null);
      }
      else if (this.defaultitem != null)
      {
        // A single-space title blanks the caption until onLoadFinished supplies the real one
        // through adjustTabs.
        this.updateCaption(" ", 0, 0, 0);
        final Bundle b = new Bundle();
        // The WHERE clause travels in this bundle and is read back in onCreateLoader.
        b.putString("WHERE", this.getWhereClause());
        GenericCursorLoader.initLoader("feed_draws_detail".hashCode()
            , b
            , this
            , this.getLoaderManager());
      }
    }
    catch (final Exception e)
    {
      //
    }
  }

  private
  String getWhereClause()
  {
    // Refreshes favonly from the activity first, so each query uses the current filter.
    this.getFavsFromActivity();
    String favstring = "";
    if (this.favonly)
    {
      favstring = " AND " + this.getFavString();
    }
    // Rows match by substrings of the search column. For event id "MS" and round 0 or -1 the
    // clause is SimpleItem_search LIKE '%event_MS,%' AND SimpleItem_search LIKE '%round_1,%'.
    // Single quotes in the id are doubled, a'b becoming a''b, and the trailing comma keeps round_1
    // from matching round_12.
    String ret = SimpleItem.class.getSimpleName() + "_"
        + SimpleItem.Fields.search.name() + " LIKE '%event_"
        + String.valueOf(this.defaultitem.getField(SimpleItem.Fields.id)).replace("'", "''") + ",%'";
    final int r = this.currentroundselection > 0
        ? this.currentroundselection
        : 1;// default if no round
    ret += " AND " + SimpleItem.class.getSimpleName() + "_"
        + SimpleItem.Fields.search.name() + " LIKE '%round_" + r + ",%'";
    return ret + favstring;
  }

  public
  String getFavString()
  {
    // With no favourites a fixed _id comparison is returned, keeping the AND-joined clause
    // well-formed.
    final String[] favs = CardsLoader.getAllUserFavorites(this.getActivity());
    if (favs.length < 1)
    {
      return "_id = 'InValId'";
    }
    // where starts as "(", so a length above 1 means a term is already present and the next needs
    // " OR ". Favourites p1 and p2 give (SimpleItem_search LIKE '%p1,%' OR SimpleItem_search LIKE
    // '%p2,%'); null entries are skipped.
    String where = "(";
    for (final String favorite : favs)
    {
      if (favorite != null)
      {
        if (where.length() > 1)
        {
          where += " OR ";
        }
        where += "SimpleItem_search LIKE '%" + favorite.replace("'", "''") + ",%'";
      }
    }
    return where + ")";
  }

  @Override
  public
  void onTabChanged(final String tabId)
  {
    try
    {
      // Tab ids are round numbers; a non-numeric id throws and is swallowed. Re-selecting the
      // active round does nothing, though firstload is still cleared in finally.
      final int clickedround = Integer.parseInt(tabId);
      if (clickedround == this.currentroundselection)
      {// dont do anything if already active
        return;
      }
      // Passing the clicked round rather than -1 skips the saved-default lookup and reloads that
      // round; the choice is then saved for the event.
      this.loadItem(this.defaultitem, clickedround);
      this.currentroundselection = clickedround;
      this.saveDefaultSelection();
      // Page views are tracked with the event title and "R" plus the round, e.g. R4, except while
      // firstload is set; finally clears it on every call, including early returns and errors.
      if (!this.firstload)
      {
        MyNamingUtility.trackPageView(this
          , this.defaultitem.getField(SimpleItem.Fields.title)
          , "R" + clickedround);
      }
    }
    catch (final Exception e)
    {
      // ignore errors, e.g. non-numeric tab ids
    }
    finally
    {
      this.firstload = false;
    }
  }

  @Override
  public
  void onStop()
  {
    // Detaching on stop leaves no adapter, so the next finished load builds a fresh
    // DrawsDetailCursorAdapter.
    this.unloadAdapater();
    super.onStop();
  }

  @Override
  public
  void onDestroy()
  {
    // Dismisses a showing dialog and drops the static reference, so a pending timer task finds
    // null.
    if (mProgressDialog != null && mProgressDialog.isShowing())
    {
      mProgressDialog.dismiss();
    }
    mProgressDialog = null;
    super.onDestroy();
  }

  public
  void unloadAdapater()
  {
    try
    {
      this.setListAdapter(null);
    }
    catch (final Exception e)
    {
      //
    }
  }

  public
  SimpleItem getItem(final int position)
  {
    SimpleItem item = null;
    try
    {
      final DrawsDetailCursorAdapter la =
        (DrawsDetailCursorAdapter) this.getListAdapter();
      // Returns null when there is no list, no adapter, or an adapter of another type; otherwise
      // the row at position is read as a SimpleItem.
      item = (SimpleItem)la.getGenericStringsItem(SimpleItem.class, position);
    }
    catch (final Exception e)
    {
      //
    }
    return item;
  }

  public
  void setListViewCursor(final Cursor cursor)
  {
    // A null cursor is ignored. An existing DrawsDetailCursorAdapter, including the EmptyAdapter
    // set by loadItem, takes the new cursor by swapCursor; otherwise a new adapter is created.
    // Either way eventitem points at the current event.
    if (cursor != null)
    {
      final ListAdapter la = this.getListAdapter();
      if (la != null && la instanceof DrawsDetailCursorAdapter)
      {
        final DrawsDetailCursorAdapter adapter = (DrawsDetailCursorAdapter) la;
        adapter.eventitem = this.defaultitem;
        adapter.swapCursor(cursor);
      }
      else
      {
        final DrawsDetailCursorAdapter adapter = new DrawsDetailCursorAdapter(this.getActivity(), cursor, R.drawable.ic_launcher);
        adapter.eventitem = this.defaultitem;
        this.setListAdapter(adapter);
      }
    }
  }

  private View getEmptyView() {
    View view = null;
    try {
      // getView is null before the view exists; the resulting exception is caught and null
      // returned, and the list accessors below follow the same pattern.
      view = this.getView().findViewById(android.R.id.empty);
    } catch(final Exception e ) {
      // ignore...
    }
    return view;
  }
  
  public
  ListView getListView() {
    ListView view = null;
    try {
      view = (ListView)this.getView().findViewById(android.R.id.list);
    } catch(final Exception e ) {
      // ignore...
    }
    return view;
  }
  
  public
  ListAdapter getListAdapter() {
    ListAdapter adapter = null;
    try {
      adapter = this.getListView().getAdapter();
    } catch(final Exception e ) {
      // ignore...
    }
    return adapter;
  }
  
  public
  void setSelection(final int position) {
    try {
      this.getListView().setSelection(position);
    } catch(final Exception e ) {
      // ignore...
    }
  }
  
  public
  void setListAdapter(final ListAdapter adapter) {
    try {
      final ListView list = this.getListView();
      
      list.setAdapter(adapter);
    } catch(final Exception e ) {
      // ignore...
    }
  }

  /**
   * Built over a new SimpleItemCursor and used by loadItem to clear the list before a load; being
   * a DrawsDetailCursorAdapter, it is reused by setListViewCursor rather than replaced.
   */
  private static class EmptyAdapter extends DrawsDetailCursorAdapter {
      public EmptyAdapter(final Context context) {
          super(context, new SimpleItemCursor(), 0);
      }

  }

  @Override
  public
  String getFragType()
  {
    return "detail";
  }

  public
  void setOnScrollListener(final AbsListView.OnScrollListener sl)
  {
    try
    {
      final ListView lv = (ListView) this.getView()
          .findViewById(android.R.id.list);
      lv.setOnScrollListener(sl);
    }
    catch (final Exception e)
    {
      //
    }
  }

  private
  void getFavsFromActivity()
  {
    // get extras from activity
    try
    {
      // Asks the activity, through a "getNavFilter" message, for the favourites flag; parseBoolean
      // yields true only for "true" in any case, so null or other replies turn the filter off, and
      // an exception leaves favonly unchanged.
      final PersistFragmentActivity.FragmentMessage fm =
        new PersistFragmentActivity.FragmentMessage("getNavFilter");
      fm.sendMessage(this);
      this.favonly = Boolean.parseBoolean(fm.response);
    }
    catch (final Exception e)
    {
      //
    }
  }
}

/*
 * Shows one event's draw for one round as a list, without tabs, caption, progress dialog or
 * favourites filter. loadItem records the event and round, initiateCursorLoader puts a WHERE
 * clause built from them into a bundle, onCreateLoader starts a GenericCursorLoader with it, and
 * onLoadFinished passes non-empty cursors to the list adapter. setListAdapter also toggles the
 * empty view and the list, so with no adapter the empty view shows the loading text. The chosen
 * round is saved for each event in SharedPreferences and reused within one hour.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.DrawsDetailCursorAdapter;

import java.util.Date;

/**
 * draws detail fragment represents a list of Draws.
 */
public
class DrawsDetailPagerItemFragment
    extends PersistFragment
implements
    android.widget.AdapterView.OnItemClickListener
{

  public static final String GET_DRAWS_ITEM = "getDrawsItem";

  @Override
  public
  void initializeMyView()
  {
    final ListView lv = (ListView) this.getView()
        .findViewById(android.R.id.list);
    lv.setOnItemClickListener(this);
  }

  private SimpleItem defaultitem = null;
  /**
   * -1 means no round chosen; getWhereClause queries round 1 for any value of 0 or less.
   */
  private int currentroundselection = -1;
  /**
   * Event id in the preferences key written by saveDefaultSelection; only loadDefaultSelection
   * sets it in this class.
   */
  private String currenteventselection = "";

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
    return v;
  }

  protected
  void trackPageView()
  {
    return;
  }

  public static
  String getCaptionRoundString(final int roundcount, final int winnercount, final int currentround)
  {
    String ret;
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
    // With one winner, rounds 7 and current 6 give "SEMI-FINAL ROUND"; rounds outside 1 to 7
    // return null without the suffix.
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
    final String key = this.getClass().getName() + "_" + eventid + "_";
    final long lastsaved = sp.getLong(key + "timestamp", 0);
    // Age is in milliseconds from the saved timestamp; with none saved it reads 0, so def is used.
    // Within 3600000 ms the saved selector wins, falling back to the current field.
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
    final String key = this.getClass().getName() + "_"
        + this.currenteventselection + "_";
    // Same key loadDefaultSelection reads; the new timestamp restarts the one-hour window, and
    // commit writes synchronously.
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
    // The loader id is the feed name's hash code, as passed to initLoader; args must carry the
    // WHERE string, and any other id throws.
    if (id == "feed_draws_detail".hashCode())
    {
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

  @Override
  public
  void onLoadFinished(final android.support.v4.content.Loader<Cursor> loader
                    , final Cursor data)
  {
    // Only cursors from feeds whose name starts with feed_draws_detail are applied; null or empty
    // cursors are then ignored by setListViewCursor.
    final String feedname = ((GenericCursorLoader) loader)
        .getFeedName();
    if (!feedname.startsWith("feed_draws_detail"))
    {// leave if its not my feed
      return;
    }
    try
    {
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

  @Override
  public
  void onButtonClick(final int buttonid)
  {
  }

  // auto loads filter data
  public
  void loadItem(final SimpleItem item, final int round)
  {
    if (item == null || item.isNullItem())
    {
      return;
    }
    this.defaultitem = item;
    this.currentroundselection = round;
    // Round -1 clears the list, which shows the loading text through setListAdapter, then picks
    // the round saved in the last hour or the item's "currentround" extra.
    if (round == -1)
    {
      this.setListAdapter(null);
      this.loadDefaultSelection(item.getField(SimpleItem.Fields.id)
          , Integer.parseInt(item.getExtra("currentround", "-1")));
    }
    this.initiateCursorLoader("feed_draws_detail");
  }

  @Override
  public
  void initiateCursorLoader(final String type)
  {
    // Returns only for a null type; without an event item the else-if below starts nothing.
    if (type == null)
    {
      return;
    }
    this.clearPendingLoader(null);
    try
    {
      // Without a network connection a warning is shown instead of loading.
      if (!PersistApplication.hasNetworkConnection(this.getActivity()))
      {
        MyApplication.showNoInternetWarning(this, null);
      }
      else if (this.defaultitem != null)
      {
        final Bundle b = new Bundle();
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
    // For event "MS" and round 2 this gives SimpleItem_search LIKE '%event_MS,%' AND
    // SimpleItem_search LIKE '%round_2,%'; quotes in the id are doubled, and the trailing comma
    // keeps round_2 from matching round_21.
    String ret = SimpleItem.class.getSimpleName() + "_"
        + SimpleItem.Fields.search.name() + " LIKE '%event_"
        + String.valueOf(this.defaultitem.getField(SimpleItem.Fields.id)).replace("'", "''") + ",%'";
    final int r = this.currentroundselection > 0
        ? this.currentroundselection
        : 1;// default if no round
    ret += " AND " + SimpleItem.class.getSimpleName() + "_"
        + SimpleItem.Fields.search.name() + " LIKE '%round_" + r + ",%'";
    return ret;
  }

  @Override
  public
  void onStop()
  {
    // Detaching on stop shows the loading text; the next non-empty load creates a new adapter.
    this.unloadAdapater();
    super.onStop();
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
      // Returns null when there is no list, no adapter or an adapter of another type.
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
    // Null and empty cursors are ignored, so the previous list or loading text stays. An existing
    // DrawsDetailCursorAdapter takes the new cursor by swapCursor; otherwise one is created, and
    // both paths point eventitem at the current event.
    if (cursor != null && cursor.getCount() != 0)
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
      // Null before the view exists, since getView is null and the exception is caught; the other
      // view accessors behave the same.
      view = this.getView().findViewById(android.R.id.empty);
    } catch(final Exception ex ) {
      // ignore...
    }
    return view;
  }
  
  public
  ListView getListView() {
    ListView view = null;
    try {
      view = (ListView)this.getView().findViewById(android.R.id.list);
    } catch(final Exception ex ) {
      // ignore...
    }
    return view;
  }
  
  public
  ListAdapter getListAdapter() {
    ListAdapter adapter = null;
    try {
      adapter = this.getListView().getAdapter();
    } catch(final Exception ex ) {
      // ignore...
    }
    return adapter;
  }
  
  public
  void setSelection(final int position) {
    try {
      this.getListView().setSelection(position);
    } catch(final Exception ex ) {
      // ignore...
    }
  }
  
  public
  void setListAdapter(final ListAdapter adapter) {
    try {
      final View empty = this.getEmptyView();
      final ListView list = this.getListView();
      
      // With an empty view present, a null adapter hides the list and shows the loading text, and
      // a real adapter reverses that; without one only the adapter is set.
      if(empty != null) {
        if( adapter == null ) {
          empty.setVisibility(View.VISIBLE);
          list.setVisibility(View.GONE);
          if(empty instanceof TextView) {
            if( adapter == null ) {
              ((TextView)empty).setText(R.string.loading);
            }
          }
        } else {
          empty.setVisibility(View.GONE);
          list.setVisibility(View.VISIBLE);
        }
      }
  
      list.setAdapter(adapter);
    } catch(final Exception ex ) {
      // ignore...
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
}

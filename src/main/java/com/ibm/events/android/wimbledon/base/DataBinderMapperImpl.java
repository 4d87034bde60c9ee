/*
 * Maps layout resource ids and root-view tags to data-binding classes for five layouts.
 * getDataBinder turns a resource id into a small local code, checks the view's tag against the
 * exact expected string and builds the matching binding. It throws if the tag is missing or
 * different. getLayoutId runs the reverse path from tag to resource id, and convertBrIdToString
 * turns a variable id into its name. collectDependencies adds the base-adapters mapper so that its
 * ids can resolve too. All tables are static and filled once, when the class loads.
 */
package com.ibm.events.android.wimbledon.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ibm.events.android.wimbledon.base.databinding.FragMoreBindingImpl;
import com.ibm.events.android.wimbledon.base.databinding.FragTicketViewBindingImpl;
import com.ibm.events.android.wimbledon.base.databinding.FragTicketsDetailBindingImpl;
import com.ibm.events.android.wimbledon.base.databinding.FragTicketsMasterBindingImpl;
import com.ibm.events.android.wimbledon.base.databinding.ListItemTicketGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMORE = 1;

  private static final int LAYOUT_FRAGTICKETVIEW = 2;

  private static final int LAYOUT_FRAGTICKETSDETAIL = 3;

  private static final int LAYOUT_FRAGTICKETSMASTER = 4;

  private static final int LAYOUT_LISTITEMTICKETGROUP = 5;

  /**
   * SparseIntArray.get returns 0 for an absent key, so local codes start at 1 and 0 means the id
   * is not one of these layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ibm.events.android.wimbledon.base.R.layout.frag_more, LAYOUT_FRAGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ibm.events.android.wimbledon.base.R.layout.frag_ticket_view, LAYOUT_FRAGTICKETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ibm.events.android.wimbledon.base.R.layout.frag_tickets_detail, LAYOUT_FRAGTICKETSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ibm.events.android.wimbledon.base.R.layout.frag_tickets_master, LAYOUT_FRAGTICKETSMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ibm.events.android.wimbledon.base.R.layout.list_item_ticket_group, LAYOUT_LISTITEMTICKETGROUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a resource id from another module finds no entry, so this yields 0 and the
    // method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag; a null tag throws instead of falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMORE: {
          // Only this exact string is accepted, and any other non-null tag throws, so the string
          // must stay equal to its key in InnerLayoutIdLookup.
          if ("layout/frag_more_0".equals(tag)) {
            return new FragMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTICKETVIEW: {
          if ("layout/frag_ticket_view_0".equals(tag)) {
            return new FragTicketViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_ticket_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTICKETSDETAIL: {
          if ("layout/frag_tickets_detail_0".equals(tag)) {
            return new FragTicketsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_tickets_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTICKETSMASTER: {
          if ("layout/frag_tickets_master_0".equals(tag)) {
            return new FragTicketsMasterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_tickets_master is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETGROUP: {
          if ("layout/list_item_ticket_group_0".equals(tag)) {
            return new ListItemTicketGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_group is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the id is unknown, because every known local code returns or
    // throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty or null array returns null before the lookup, which keeps views[0] below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No multi-view layouts exist; only the tag is validated
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null comes back even for a known layout once its tag is present, so callers get no binding
    // from the array form.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, so a missing key gives 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the base-adapters mapper as a dependency lets ids defined there resolve as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys are variable ids and values their names; entry 0, "_all", is kept alongside the two
     * named variables.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ticketGroup");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; each key must match
     * the tag checked in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/frag_more_0", com.ibm.events.android.wimbledon.base.R.layout.frag_more);
      sKeys.put("layout/frag_ticket_view_0", com.ibm.events.android.wimbledon.base.R.layout.frag_ticket_view);
      sKeys.put("layout/frag_tickets_detail_0", com.ibm.events.android.wimbledon.base.R.layout.frag_tickets_detail);
      sKeys.put("layout/frag_tickets_master_0", com.ibm.events.android.wimbledon.base.R.layout.frag_tickets_master);
      sKeys.put("layout/list_item_ticket_group_0", com.ibm.events.android.wimbledon.base.R.layout.list_item_ticket_group);
    }

    private InnerLayoutIdLookup() {
    }
  }
}

/*
 * Specialises BaseNavFrag only by reporting "feed_draws" from getFeedName.
 */
package com.ibm.events.android.wimbledon.fragment;

import com.ibm.events.android.wimbledon.base.BaseNavFrag;

public
class DrawsNavFrag
    extends BaseNavFrag
{
  @Override
  public
  String getFeedName()
  {
    return "feed_draws";
  }
}

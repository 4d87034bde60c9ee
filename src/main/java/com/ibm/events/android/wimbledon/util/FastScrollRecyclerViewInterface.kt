package com.ibm.events.android.wimbledon.util

import java.util.HashMap

/**
 * The interface that apps should use in order to scroll and index a
 * RecyclerView via the FastScrollRecyclerView widget
 */
interface FastScrollRecyclerViewInterface {
  // returns the map between the alphabet letters and their positions in the associated RecyclerView
  val mapIndex: HashMap<String, Int>
}

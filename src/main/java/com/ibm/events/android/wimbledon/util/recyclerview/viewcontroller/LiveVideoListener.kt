/*
 * Callback that receives the live video item a user clicks in the list.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import com.ibm.events.android.core.feed.json.LiveVideoItem

interface LiveVideoListener {

   /**
    * On Video Click
    *
    * @param videoItem
    */
   fun onVideoClick(videoItem: LiveVideoItem?)


}

/*
 * Mutable holder of nullable text and value plus icon and iconSelected drawables.
 */
package com.ibm.events.android.wimbledon.adapters

import android.graphics.drawable.Drawable

class FilterItem (var text : String?, var value : String?, var icon : Drawable?, var iconSelected : Drawable?)

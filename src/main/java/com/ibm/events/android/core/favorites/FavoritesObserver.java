/*
 * One callback, favoritesChanged, for code that follows favorites changes.
 */
package com.ibm.events.android.core.favorites;

public interface FavoritesObserver
{
    void favoritesChanged();
}

/*
 * Registers and unregisters FavoritesObserver instances and notifies all of them.
 */
package com.ibm.events.android.core.favorites;

public interface FavoritesObservable
{
    void registerObserver(FavoritesObserver fo);

    void unregisterObserver(FavoritesObserver fo);

    void notifyObservers();
}

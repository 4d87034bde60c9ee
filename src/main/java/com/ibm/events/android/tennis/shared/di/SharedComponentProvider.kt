/*
 * Lets callers reach a SharedComponent through any implementer of this interface.
 */
package com.ibm.events.android.tennis.shared.di

interface SharedComponentProvider {
    val sharedComponent: SharedComponent
}

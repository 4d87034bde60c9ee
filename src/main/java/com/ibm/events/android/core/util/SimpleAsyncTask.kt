/*
 * Runs a supplied function on a background thread and hands its result to postExecute on the main
 * thread; by default postExecute does nothing.
 */
package com.ibm.events.android.core.util

import android.os.AsyncTask

class SimpleAsyncTask<T>(
    val background: () -> T,
    val postExecute: (T) -> Unit = {}) : AsyncTask<Any, Void, T>() {
    override fun doInBackground(vararg params: Any?): T? {
        return background()
    }

    override fun onPostExecute(result: T?) {
        @Suppress("UNCHECKED_CAST")
        postExecute(result as T)
    }
}

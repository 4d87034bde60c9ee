/*
 * Sealed states for opening a tile or a clip: Loading, Failed with its exception, or Prepared with
 * the clip id and Scope; tile states also carry a nullable item view.
 */
package com.torsano.ui.list.clips

import android.view.View
import com.torsano.data.Scope

internal sealed class OpenPreparations {
    sealed class OpenTilePreparations : OpenPreparations() {
        data class Loading(val itemView: View?, val clipId: String) : OpenTilePreparations()
        data class Failed(val error: Exception) : OpenTilePreparations()
        data class Prepared(
            val clipId: String,
            val itemView: View?,
            val scope: Scope,
        ) : OpenTilePreparations()
    }

    sealed class OpenClipPreparations : OpenPreparations() {
        /**
         * The clip id may still be null while loading, but Prepared requires one.
         */
        data class Loading(val clipId: String?, val isExternal: Boolean) : OpenClipPreparations()
        data class Failed(val error: Exception) : OpenClipPreparations()
        data class Prepared(
            val clipId: String,
            val scope: Scope,
            val initialCategory: String?,
        ) : OpenClipPreparations()
    }
}

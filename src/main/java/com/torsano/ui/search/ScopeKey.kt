package com.torsano.ui.search

import android.os.Parcelable
import com.torsano.data.Scope
import kotlinx.parcelize.Parcelize

/** The kinds of screen that hold a data source scope of their own. */
enum class ScopeType { Search }

/** The scope of a screen of [type]: screens of one type share its data source container. */
@Parcelize
data class ScopeKey(val type: ScopeType) : Scope(), Parcelable

/*
 * Serializable match score holder; every field defaults to null, so keys missing from decoded
 * input stay null.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class STMatchScore (
   val setsWon: ArrayList<Int>? = null,
   val setDurations: ArrayList<Int>? = null,
   val sets: ArrayList<ArrayList<STSetScore>>? = null,
   val gameScore: ArrayList<String>? = null,
   val tennisSets: ArrayList<STTennisSet>? = null
)

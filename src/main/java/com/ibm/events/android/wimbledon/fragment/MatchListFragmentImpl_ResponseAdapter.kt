/*
 * Converts between JSON and MatchListFragment values. The list adapter reads known keys until
 * selectName reports a name outside its list, and it decodes each "matches" element with the Match
 * adapter. Match reads only __typename, then rewinds and gives the same object to the
 * MatchFragment adapter for a second pass. Writing mirrors this: __typename is written first, then
 * the MatchFragment fields go into the same object.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@StabilityInferred(parameters = 1)
object MatchListFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Match : Adapter<com.ibm.events.android.wimbledon.fragment.MatchListFragment.Match> {
    /**
     * Only __typename is read here; every other key in a match object is left to the MatchFragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
    
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.ibm.events.android.wimbledon.fragment.MatchListFragment.Match {
      var __typename: String? = null
      
      while (true) {
        // Any result other than 0 stops the name loop, even if later keys in the object hold
        // __typename.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the current object so the MatchFragment adapter sees
      // every key from the first one, not just those after where the loop stopped.
      reader.rewind()
      val matchFragment = MatchFragmentImpl_ResponseAdapter.MatchFragment.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment has been parsed, so a missing __typename is reported
      // only once MatchFragment has decoded.
      if (__typename == null) throw missingField(reader, "__typename")
      
      return com.ibm.events.android.wimbledon.fragment.MatchListFragment.Match(
          __typename = __typename,
          matchFragment = matchFragment
        )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.MatchListFragment.Match
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      // No writer.name call precedes this, so the fragment's fields are written into the same
      // object beside __typename, matching the shared object read in fromJson.
      MatchFragmentImpl_ResponseAdapter.MatchFragment.toJson(writer, customScalarAdapters, value.matchFragment)
    }
  }
  
  @StabilityInferred(parameters = 0)
  object MatchListFragment : Adapter<com.ibm.events.android.wimbledon.fragment.MatchListFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "epoch",
      "matches"
    )
    
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.ibm.events.android.wimbledon.fragment.MatchListFragment {
      var __typename: String? = null
      var epoch: Long? = null
      var matches: List<com.ibm.events.android.wimbledon.fragment.MatchListFragment.Match?>? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epoch = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out: obj(true) buffers each element object, which the
          // rewind in Match.fromJson needs; nullable() allows null elements; list() expects an
          // array; the outer nullable() allows a null array. For example, [null, {...}] gives a
          // list holding null and one Match.
          2 -> matches = Match.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent epoch or matches simply stays null, but an absent __typename throws.
      if (__typename == null) throw missingField(reader, "__typename")
      return com.ibm.events.android.wimbledon.fragment.MatchListFragment(
        __typename = __typename,
        epoch = epoch,
        matches = matches
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.MatchListFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      writer.name("epoch")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.epoch)
      
      writer.name("matches")
      // Uses the same chain as reading, so a null list is written as null and a null element is
      // written as null inside the array.
      Match.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
  }
}

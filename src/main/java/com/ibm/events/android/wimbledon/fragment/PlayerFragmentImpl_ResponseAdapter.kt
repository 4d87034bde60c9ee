/*
 * Converts player fragment JSON to and from PlayerFragment and its nested Match entries. The
 * PlayerFragment adapter reads each recognized field into a local, requires __typename and id, and
 * removes null entries from the two lists. Its toJson writes every field back in a fixed order.
 * Each entry of matches goes through the Match adapter. That adapter reads only __typename, then
 * rewinds the buffered entry so that MatchFragmentImpl_ResponseAdapter can parse the same object
 * into matchFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

object PlayerFragmentImpl_ResponseAdapter {

  /**
   * Adapter for a whole player object; both methods handle field names and values only, so opening
   * and closing the JSON object is left to whoever calls them.
   */
  object PlayerFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerFragment> {
    /**
     * The position of a name in this list is the index selectName returns, so the list must stay
     * in step with the branches of the when below: inserting a name shifts every later index and
     * sends values into the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "lastName", "firstName", "tvName", "country", "gender", "bioType", "seed", "seedValue", "bioImage", "birthDate", "birthPlace", "residence", "height", "weight", "plays", "turnedPro", "countryLong", "singlesRank", "doublesRank", "careerPrizeMoney", "eventsEntered", "matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerFragment {
      // Every field starts as null, so a name that never appears in the input stays null; for the
      // two required fields that null becomes an error when the object is built.
      var __typename: String? = null
      var id: String? = null
      var lastName: String? = null
      var firstName: String? = null
      var tvName: String? = null
      var country: String? = null
      var gender: String? = null
      var bioType: String? = null
      var seed: Boolean? = null
      var seedValue: String? = null
      var bioImage: String? = null
      var birthDate: String? = null
      var birthPlace: String? = null
      var residence: String? = null
      var height: String? = null
      var weight: String? = null
      var plays: String? = null
      var turnedPro: String? = null
      var countryLong: String? = null
      var singlesRank: String? = null
      var doublesRank: String? = null
      var careerPrizeMoney: String? = null
      var eventsEntered: List<String?>? = null
      var matches: List<com.ibm.events.android.wimbledon.fragment.PlayerFragment.Match?>? = null
      // Runs once per recognized name, so field order in the input does not matter, and a repeated
      // name overwrites the earlier value; an index outside the list reaches the else branch and
      // ends reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> tvName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> bioType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> seed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> seedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> bioImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> birthDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> birthPlace = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> residence = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> height = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> weight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> plays = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> turnedPro = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> countryLong = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> singlesRank = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> doublesRank = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> careerPrizeMoney = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null here; for example ["a", null] is accepted
          // and becomes ["a"] once filterNotNull runs at construction.
          22 -> eventsEntered = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each match object, which Match.fromJson needs because it rewinds to
          // parse the same object twice; the outer nullable() admits a null list and the inner one
          // admits null entries.
          23 -> matches = Match.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename or id throws the error built by GeneralHelpers.missingField, checked
      // in that order; a null list stays null, but a list of only nulls such as [null] becomes
      // empty.
      return com.ibm.events.android.wimbledon.fragment.PlayerFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        id = id ?: throw GeneralHelpers.missingField(reader, "id"),
        lastName = lastName,
        firstName = firstName,
        tvName = tvName,
        country = country,
        gender = gender,
        bioType = bioType,
        seed = seed,
        seedValue = seedValue,
        bioImage = bioImage,
        birthDate = birthDate,
        birthPlace = birthPlace,
        residence = residence,
        height = height,
        weight = weight,
        plays = plays,
        turnedPro = turnedPro,
        countryLong = countryLong,
        singlesRank = singlesRank,
        doublesRank = doublesRank,
        careerPrizeMoney = careerPrizeMoney,
        eventsEntered = eventsEntered?.filterNotNull(),
        matches = matches?.filterNotNull()
      )
    }

    /**
     * Writes all 24 fields in RESPONSE_NAMES order and always writes each key, emitting null
     * values explicitly rather than leaving keys out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.PlayerFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("tvName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tvName)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)

      writer.name("bioType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bioType)

      writer.name("seed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.seed)

      writer.name("seedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seedValue)

      writer.name("bioImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bioImage)

      writer.name("birthDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthDate)

      writer.name("birthPlace")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthPlace)

      writer.name("residence")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.residence)

      writer.name("height")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("weight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.weight)

      writer.name("plays")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.plays)

      writer.name("turnedPro")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.turnedPro)

      writer.name("countryLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryLong)

      writer.name("singlesRank")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.singlesRank)

      writer.name("doublesRank")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.doublesRank)

      writer.name("careerPrizeMoney")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.careerPrizeMoney)

      writer.name("eventsEntered")
      // The value's lists contain no nulls, so nulls dropped while reading are not restored on
      // output.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.eventsEntered)

      writer.name("matches")
      Match.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  /**
   * Adapter for one entry of matches: its own selection is just __typename, and all other content
   * comes from the match fragment.
   */
  object Match : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerFragment.Match> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerFragment.Match {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the current object so the fragment adapter reads the
      // whole object again; this depends on the entry having been read through obj(true), which
      // buffers it.
      reader.rewind()
      val matchFragment = MatchFragmentImpl_ResponseAdapter.MatchFragment.fromJson(reader, customScalarAdapters)

      // The __typename check runs after the fragment is parsed, so an error from MatchFragment
      // appears before a missing __typename would.
      return com.ibm.events.android.wimbledon.fragment.PlayerFragment.Match(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchFragment = matchFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.PlayerFragment.Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's output continues the current object
      // right after __typename.
      MatchFragmentImpl_ResponseAdapter.MatchFragment.toJson(writer, customScalarAdapters, value.matchFragment)
    }
  }
}

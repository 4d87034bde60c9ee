/*
 * Converts the player biography fragment between Apollo's streaming JSON and its Kotlin model, in
 * both directions. The outer adapter reads fourteen named fields by index and requires the four
 * non-null strings. It hands each nested object or list element to one of eight inner adapters.
 * Each inner adapter reads only __typename itself, rewinds the reader and lets a separate fragment
 * adapter parse the same object again, then pairs the two results. Writing takes the same path in
 * reverse: names go out in a fixed order, and each inner adapter writes __typename before
 * delegating, so the fragment's fields land in the same JSON object.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * Groups the adapters as stateless singletons. None keeps state other than its constant
 * RESPONSE_NAMES, so the same object serves any number of reads and writes.
 */
object PlayerBioDetailsFragmentImpl_ResponseAdapter {

    /**
     * Adapter for the top-level fragment. Neither method calls beginObject or endObject, so the
     * caller must already have the reader or writer positioned inside the object.
     */
    object PlayerBioDetailsFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment> {
        /**
         * Returns a fully built model or throws from missingField; a partially filled object is
         * never returned.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment {
            // Every field starts as null. After the loop, a null means the name never appeared or,
            // for the nullable fields, that it arrived as a JSON null.
            var __typename: String? = null
            var id: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var nation: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Nation? = null
            var birth: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Birth? = null
            var sex: String? = null
            var height: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Height? = null
            var plays: String? = null
            var rank: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Rank? = null
            var results: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Results? = null
            var event: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Event? = null
            var singlesHistory: List<com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.SinglesHistory?>? = null
            var doublesHistory: List<com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.DoublesHistory?>? = null
            while (true) {
              // selectName matches the next field name against RESPONSE_NAMES and returns its
              // position, so each branch number must equal that name's index in the list. For
              // example, a "rank" key yields 9 and goes to the Rank adapter. A name seen twice
              // simply overwrites the earlier value, and any result outside 0..13 ends the loop.
              when (reader.selectName(RESPONSE_NAMES)) {
                // These four fields use StringAdapter, which expects a non-null string value.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object so the inner adapter can rewind over it.
                // nullable() turns a JSON null into a Kotlin null without calling Nation.fromJson
                // at all.
                4 -> nation = Nation.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> birth = Birth.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // sex and plays use NullableStringAdapter, so a JSON null is accepted and kept as
                // null, unlike the four required strings.
                6 -> sex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> height = Height.obj(true).nullable().fromJson(reader, customScalarAdapters)
                8 -> plays = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> rank = Rank.obj(true).nullable().fromJson(reader, customScalarAdapters)
                10 -> results = Results.obj(true).nullable().fromJson(reader, customScalarAdapters)
                11 -> event = Event.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // There are two nullable layers here: the whole list may be null, and so may each
                // element. This gives List<SinglesHistory?>? until the null elements are dropped
                // when the model is built.
                12 -> singlesHistory = SinglesHistory.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                13 -> doublesHistory = DoublesHistory.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Only these four fields are mandatory. The checks run after the whole object has been
            // consumed and in this order, so if both id and lastName are absent, only id is
            // reported.
            if (__typename == null) throw missingField(reader, "__typename")
            if (id == null) throw missingField(reader, "id")
            if (firstName == null) throw missingField(reader, "firstName")
            if (lastName == null) throw missingField(reader, "lastName")
            // The history lists pass through filterNotNull, so [a, null, b] becomes [a, b] while a
            // null list stays null. toJson therefore writes back the list without any dropped null
            // entries.
            return com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment(
              __typename,
              id,
              firstName,
              lastName,
              nation,
              birth,
              sex,
              height,
              plays,
              rank,
              results,
              event,
              singlesHistory?.filterNotNull(),
              doublesHistory?.filterNotNull()
            )
          }

          /**
           * Writes every field into an object the caller has already opened, in the same order as
           * RESPONSE_NAMES. Nullable fields whose value is null are still written, as JSON null.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment
          ) {
            // __typename is non-null in the model, matching the required check in fromJson, so the
            // plain StringAdapter is enough here.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("nation")
            Nation.obj(true).nullable().toJson(writer, customScalarAdapters, value.nation)
            writer.name("birth")
            Birth.obj(true).nullable().toJson(writer, customScalarAdapters, value.birth)
            writer.name("sex")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sex)
            writer.name("height")
            Height.obj(true).nullable().toJson(writer, customScalarAdapters, value.height)
            writer.name("plays")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.plays)
            writer.name("rank")
            Rank.obj(true).nullable().toJson(writer, customScalarAdapters, value.rank)
            writer.name("results")
            Results.obj(true).nullable().toJson(writer, customScalarAdapters, value.results)
            writer.name("event")
            Event.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
            writer.name("singlesHistory")
            // Uses the same adapter chain as reading, so a null list is written as null and each
            // element goes through SinglesHistory.toJson inside its own object.
            SinglesHistory.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.singlesHistory)
            writer.name("doublesHistory")
            DoublesHistory.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.doublesHistory)
          }

          /**
           * Field names in the order that the branch numbers in fromJson rely on. Inserting or
           * reordering an entry shifts every later index and routes values into the wrong
           * variables unless the when branches change with it.
           */
          val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "firstName",
            "lastName",
            "nation",
            "birth",
            "sex",
            "height",
            "plays",
            "rank",
            "results",
            "event",
            "singlesHistory",
            "doublesHistory"
          )
    }

    /**
     * Inner adapter for the nation object, and the template for the seven adapters that follow.
     * Only __typename is read here; the rest of the object is parsed by the PlayerNationFragment
     * adapter.
     */
    object Nation : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Nation> {
        /**
         * Runs inside the buffered object opened by obj(true) in the caller, which is what makes
         * the rewind below possible.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Nation {
            var __typename: String? = null

              // With a single entry in RESPONSE_NAMES, selectName returns 0 only for __typename.
              // The loop stops at the first other result, and whatever it consumed is undone by
              // the rewind that follows.
              while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              }

              // the fragment reads the same object again from the start
              reader.rewind()
              // Starting from the rewound position, the fragment adapter reads the full object,
              // __typename included, along with its own fields. Its result is stored as a separate
              // value inside Nation rather than merged into Nation's own fields.
              val playerNationFragment = com.ibm.events.android.wimbledon.fragment.PlayerNationFragmentImpl_ResponseAdapter.PlayerNationFragment
                .fromJson(reader, customScalarAdapters)
             // The __typename check comes after the fragment read, so an exception from the
             // fragment adapter surfaces before a missing __typename would be reported.
             if (__typename == null) throw missingField(reader, "__typename")
              return com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Nation(
                __typename,
                playerNationFragment
              )
          }

          /**
           * Writes __typename and then lets the fragment adapter add its fields to the same open
           * object, giving one flat JSON object rather than a nested one. Opening and closing that
           * object is left to the obj wrapper used by the caller.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Nation
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Whatever the fragment adapter writes follows __typename directly, so the order of
            // these two calls sets the field order in the output.
            com.ibm.events.android.wimbledon.fragment.PlayerNationFragmentImpl_ResponseAdapter.PlayerNationFragment.toJson(writer, customScalarAdapters, value.playerNationFragment)
          }

          /**
           * Holds only __typename, so the loop in fromJson matches just that one name.
           */
          val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
          )
    }

    /**
     * Same read, rewind and delegate sequence as Nation, with the PlayerBirthFragment adapter
     * doing the full parse of the birth object.
     */
    object Birth : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Birth> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Birth {
            var __typename: String? = null

              while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              }

              // the fragment reads the same object again from the start
              reader.rewind()
              // The reader is back at the start of the birth object here, so the fragment adapter
              // sees every field, not only those after __typename.
              val playerBirthFragment = com.ibm.events.android.wimbledon.fragment.PlayerBirthFragmentImpl_ResponseAdapter.PlayerBirthFragment
                .fromJson(reader, customScalarAdapters)
             if (__typename == null) throw missingField(reader, "__typename")
              return com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Birth(
                __typename,
                playerBirthFragment
              )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Birth
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.ibm.events.android.wimbledon.fragment.PlayerBirthFragmentImpl_ResponseAdapter.PlayerBirthFragment.toJson(writer, customScalarAdapters, value.playerBirthFragment)
          }

          val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
          )
    }

    /**
     * Same sequence as Nation; the height object is parsed in full by the
     * PlayerMeasurementFragment adapter.
     */
    object Height : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Height> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Height {
            var __typename: String? = null

              while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              }

              // the fragment reads the same object again from the start
              reader.rewind()
              val playerMeasurementFragment = com.ibm.events.android.wimbledon.fragment.PlayerMeasurementFragmentImpl_ResponseAdapter.PlayerMeasurementFragment
                .fromJson(reader, customScalarAdapters)
             if (__typename == null) throw missingField(reader, "__typename")
              return com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Height(
                __typename,
                playerMeasurementFragment
              )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Height
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.ibm.events.android.wimbledon.fragment.PlayerMeasurementFragmentImpl_ResponseAdapter.PlayerMeasurementFragment.toJson(writer, customScalarAdapters, value.playerMeasurementFragment)
          }

          val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
          )
    }

    /**
     * Same sequence as Nation; the rank object is parsed in full by the PlayerRankFragment adapter
     * and wrapped together with __typename.
     */
    object Rank : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Rank> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Rank {
            var __typename: String? = null

              while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              }

              // the fragment reads the same object again from the start
              reader.rewind()
              val playerRankFragment = com.ibm.events.android.wimbledon.fragment.PlayerRankFragmentImpl_ResponseAdapter.PlayerRankFragment
                .fromJson(reader, customScalarAdapters)
             if (__typename == null) throw missingField(reader, "__typename")
              return com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Rank(
                __typename,
                playerRankFragment
              )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Rank
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.ibm.events.android.wimbledon.fragment.PlayerRankFragmentImpl_ResponseAdapter.PlayerRankFragment.toJson(writer, customScalarAdapters, value.playerRankFragment)
          }

          val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
          )
    }

    /**
     * Same sequence as Nation; the results object is parsed in full by the PlayerResultsFragment
     * adapter.
     */
    object Results : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Results> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Results {
            var __typename: String? = null

              while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              }

              // the fragment reads the same object again from the start
              reader.rewind()
              val playerResultsFragment = com.ibm.events.android.wimbledon.fragment.PlayerResultsFragmentImpl_ResponseAdapter.PlayerResultsFragment
                .fromJson(reader, customScalarAdapters)
             if (__typename == null) throw missingField(reader, "__typename")
              return com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Results(
                __typename,
                playerResultsFragment
              )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Results
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.ibm.events.android.wimbledon.fragment.PlayerResultsFragmentImpl_ResponseAdapter.PlayerResultsFragment.toJson(writer, customScalarAdapters, value.playerResultsFragment)
          }

          val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
          )
    }

    /**
     * Same sequence as Nation; the event object is parsed in full by the PlayerEventFragment
     * adapter.
     */
    object Event : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Event> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Event {
            var __typename: String? = null

              while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              }

              // the fragment reads the same object again from the start
              reader.rewind()
              val playerEventFragment = com.ibm.events.android.wimbledon.fragment.PlayerEventFragmentImpl_ResponseAdapter.PlayerEventFragment
                .fromJson(reader, customScalarAdapters)
             if (__typename == null) throw missingField(reader, "__typename")
              return com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Event(
                __typename,
                playerEventFragment
              )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.Event
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.ibm.events.android.wimbledon.fragment.PlayerEventFragmentImpl_ResponseAdapter.PlayerEventFragment.toJson(writer, customScalarAdapters, value.playerEventFragment)
          }

          val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
          )
    }

    /**
     * Adapter for one element of the singles list. nullable() in the caller handles null entries,
     * so fromJson here runs only for non-null elements, once per element.
     */
    object SinglesHistory : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.SinglesHistory> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.SinglesHistory {
            var __typename: String? = null

              while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              }

              // the fragment reads the same object again from the start
              reader.rewind()
              // Singles and doubles entries share the PlayerGrandSlamHistoryFragment adapter, so a
              // change to that fragment affects how both lists are read and written.
              val playerGrandSlamHistoryFragment = com.ibm.events.android.wimbledon.fragment.PlayerGrandSlamHistoryFragmentImpl_ResponseAdapter.PlayerGrandSlamHistoryFragment
                .fromJson(reader, customScalarAdapters)
             if (__typename == null) throw missingField(reader, "__typename")
              return com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.SinglesHistory(
                __typename,
                playerGrandSlamHistoryFragment
              )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.SinglesHistory
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.ibm.events.android.wimbledon.fragment.PlayerGrandSlamHistoryFragmentImpl_ResponseAdapter.PlayerGrandSlamHistoryFragment.toJson(writer, customScalarAdapters, value.playerGrandSlamHistoryFragment)
          }

          val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
          )
    }

    /**
     * Identical to SinglesHistory apart from the model type it builds; because both parse the same
     * fragment, the two must be kept in step.
     */
    object DoublesHistory : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.DoublesHistory> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.DoublesHistory {
            var __typename: String? = null

              while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              }

              // the fragment reads the same object again from the start
              reader.rewind()
              // The same rewind rule applies per list element: each element is buffered separately
              // by obj(true), so the rewind returns only to the start of this element, not to the
              // start of the list.
              val playerGrandSlamHistoryFragment = com.ibm.events.android.wimbledon.fragment.PlayerGrandSlamHistoryFragmentImpl_ResponseAdapter.PlayerGrandSlamHistoryFragment
                .fromJson(reader, customScalarAdapters)
             if (__typename == null) throw missingField(reader, "__typename")
              return com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.DoublesHistory(
                __typename,
                playerGrandSlamHistoryFragment
              )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.ibm.events.android.wimbledon.fragment.PlayerBioDetailsFragment.DoublesHistory
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.ibm.events.android.wimbledon.fragment.PlayerGrandSlamHistoryFragmentImpl_ResponseAdapter.PlayerGrandSlamHistoryFragment.toJson(writer, customScalarAdapters, value.playerGrandSlamHistoryFragment)
          }

          /**
           * Like the other inner adapters, this lists only __typename; all remaining fields of a
           * doubles entry are matched by the fragment adapter.
           */
          val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
          )
    }
}

/*
 * Converts GraphQL JSON responses into ConfigListFragment model objects and writes them back out.
 * The root ConfigListFragment adapter reads its three optional lists by wrapping the Property,
 * GroupedProperty and Query adapters, and GroupedProperty in turn wraps the Value adapter for its
 * nested list. Each fromJson collects fields into nullable locals until selectName yields no
 * listed index, then throws for missing required fields. Each toJson writes only names and values
 * in a fixed order, never opening or closing the object itself. Query is the odd one: it rewinds
 * the reader so the QueryConfigurationFragment adapter can read the same object a second time.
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
import unnamed.GeneralHelpers

object ConfigListFragmentImpl_ResponseAdapter {
  object ConfigListFragment : Adapter<com.ibm.events.android.wimbledon.fragment.ConfigListFragment> {
    /**
     * Positions in this list are the indices matched by fromJson's when branches, so any
     * reordering or insertion here must be mirrored there.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "properties", "groupedProperties",
        "queries")


    /**
     * Fields may arrive in any order; each is kept in a nullable local and checked only after the
     * loop, so a missing __typename surfaces as the missingField error rather than as a null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ConfigListFragment {
      var __typename: String? = null
      var properties: List<com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Property?>?
          = null
      var groupedProperties: List<com.ibm.events.android.wimbledon.fragment.ConfigListFragment.GroupedProperty?>?
          = null
      var queries: List<com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Query?>? = null
      while(true) {
        // Any result other than 0 to 3 ends the loop; the else branch treats it as the end of this
        // object's fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be JSON null. An absent or null list stays null,
          // and null elements are dropped at construction, so [a, null, b] becomes a two-item
          // list.
          1 -> properties =
              Property.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> groupedProperties = GroupedProperty.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Only Query is read through obj(true), which buffers the object so that Query.fromJson
          // can rewind and read it again.
          3 -> queries =
              Query.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ibm.events.android.wimbledon.fragment.ConfigListFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        properties = properties?.filterNotNull(),
        groupedProperties = groupedProperties?.filterNotNull(),
        queries = queries?.filterNotNull()
      )
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES; a null list is written as JSON null
     * through the outer nullable wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ConfigListFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("properties")
      Property.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.properties)

      writer.name("groupedProperties")
      GroupedProperty.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.groupedProperties)

      writer.name("queries")
      Query.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.queries)
    }
  }

  /**
   * Reads an entry shaped like Property, except that its values field is a list of Value objects
   * rather than a single string.
   */
  object GroupedProperty : Adapter<com.ibm.events.android.wimbledon.fragment.ConfigListFragment.GroupedProperty> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "values", "description")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ConfigListFragment.GroupedProperty {
      var __typename: String? = null
      var name: String? = null
      var values: List<com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Value?>? = null
      var description: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> values =
              Value.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is required here, as in Property and Value, while values and description may stay
      // null.
      return com.ibm.events.android.wimbledon.fragment.ConfigListFragment.GroupedProperty(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        name = name ?: throw GeneralHelpers.missingField(reader, "name"),
        values = values?.filterNotNull(),
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ConfigListFragment.GroupedProperty
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("values")
      // Because fromJson drops null elements, a list read and written back loses any nulls it held
      // in the source JSON.
      Value.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.values)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads one entry with a required __typename and name and an optional value and description.
   */
  object Property : Adapter<com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Property> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "value", "description")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Property {
      var __typename: String? = null
      var name: String? = null
      var value: String? = null
      var description: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // value and description use NullableStringAdapter, so a JSON null is accepted and kept
          // as null.
          2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Property(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        name = name ?: throw GeneralHelpers.missingField(reader, "name"),
        value = value,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Property
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Holds only __typename itself; all other fields are parsed by the QueryConfigurationFragment
   * adapter from the same JSON object.
   */
  object Query : Adapter<com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Query> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Query {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the buffered object so the fragment adapter sees every
      // field, including ones this loop passed over; this relies on callers reading Query through
      // obj(true).
      reader.rewind()
      val queryConfigurationFragment =
          QueryConfigurationFragmentImpl_ResponseAdapter.QueryConfigurationFragment.fromJson(reader,
          customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Query(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        queryConfigurationFragment = queryConfigurationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Query
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object right after __typename, so the output
      // is one flat object rather than a nested one.
      QueryConfigurationFragmentImpl_ResponseAdapter.QueryConfigurationFragment.toJson(writer,
          customScalarAdapters, value.queryConfigurationFragment)
    }
  }

  /**
   * Reads one name/value pair from a GroupedProperty's values list; name is required, while value
   * may be null.
   */
  object Value : Adapter<com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Value> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "value")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Value {
      var __typename: String? = null
      var name: String? = null
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing name throws even when value is present, so an element holding only __typename
      // and value fails to parse.
      return com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Value(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        name = name ?: throw GeneralHelpers.missingField(reader, "name"),
        value = value
      )
    }

    /**
     * Write order mirrors RESPONSE_NAMES: __typename, then name, then value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ConfigListFragment.Value
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

/*
 * Serializes a CurrentUserQuery user level: the type name, a numeric value, then title, desc and
 * icon as strings, using the lowercase fields array of Level.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each field against the FIELDS entry at the same index, so reordering FIELDS without
 * updating these indices writes values under the wrong keys.
 */
class CurrentUserLevelMarshaller(val data: CurrentUserQuery.Level) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val fields = CurrentUserQuery.Level.fields
    writer.writeString(fields[0], data.__typename)
    // value is the only integer field and uses writeInt; all the other fields are strings.
    writer.writeInt(fields[1], data.value)
    writer.writeString(fields[2], data.title)
    writer.writeString(fields[3], data.desc)
    writer.writeString(fields[4], data.icon)
  }
}

/*
 * Writes Wheels in FIELDS order. Each optional part supplies its own marshaller, and an absent
 * part passes null, so that field is written as null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class WheelsMarshaller(val data: Wheels) : ResponseFieldMarshaller {

  override fun marshal(writer: ResponseWriter) {
    writer.writeString(Wheels.FIELDS[0], data.__typename)
    writer.writeObject(Wheels.FIELDS[1], data.colorful?.marshaller())
    writer.writeObject(Wheels.FIELDS[2], data.colorless?.marshaller())
  }
}

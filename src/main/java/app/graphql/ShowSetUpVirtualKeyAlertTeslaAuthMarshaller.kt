/*
 * Writes the virtual key alert result back to response form as a type name string followed by the
 * showSetUpVirtualKeyAlert Boolean.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Holds the record to write. marshal reads it on each call.
 */
class ShowSetUpVirtualKeyAlertTeslaAuthMarshaller(val data: ShowSetUpVirtualKeyAlertQuery.TeslaAuth) : ResponseFieldMarshaller {

  override fun marshal(writer: ResponseWriter) {
    // Index 0 holds __typename and index 1 holds the alert flag, written through the g writer.
    writer.writeString(ShowSetUpVirtualKeyAlertQuery.TeslaAuth.FIELDS[0], data.typename)
    writer.writeBoolean(ShowSetUpVirtualKeyAlertQuery.TeslaAuth.FIELDS[1], data.showSetUpVirtualKeyAlert)
  }
}

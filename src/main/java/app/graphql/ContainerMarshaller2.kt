/*
 * Writes a Container's typename, then its profile and settings objects, by position in
 * Container.FIELDS. A null profile or settings is written as null; otherwise it is handed to its
 * own marshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ContainerMarshaller2(private val data: Container) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    val fields = Container.FIELDS
    writer.writeString(fields[0], data.typename)
    writer.writeObject(fields[1], data.profile?.let { WheelsMarshaller(it) })
    writer.writeObject(fields[2], data.settings?.let { ViewsMarshaller(it) })
  }
}

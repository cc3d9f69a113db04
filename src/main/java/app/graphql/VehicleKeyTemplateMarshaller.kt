/*
 * Turns a MainDefaultModelQuery.VehicleKeyTemplate back into response fields. Its icon is written
 * by an inline marshaller lambda instead of a separate class.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes one MainDefaultModelQuery.VehicleKeyTemplate in FIELDS order; operations as a string
 * list and the icon as a nested object (null stays null).
 */
class VehicleKeyTemplateMarshaller(val template: MainDefaultModelQuery.VehicleKeyTemplate) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val f = MainDefaultModelQuery.VehicleKeyTemplate.FIELDS
        writer.writeString(f[0], template.__typename)
        writer.writeInt(f[1], template.defaultExpireSeconds)
        writer.writeString(f[2], template.note)
        // items?.forEach keeps the closure from touching a null list. Otherwise each operation is
        // written as a string in the list's own order.
        writer.writeList(f[3], template.operations) { items, listWriter ->
            items?.forEach { listWriter.writeString(it) }
        }
        // The icon marshaller is built only when icon is non-null. It indexes
        // MainDefaultModelQuery.Icon.FIELDS, not the template's FIELDS, writing typename,
        // objectId, check, uncheck and title at 0 to 4.
        writer.writeObject(f[4], template.icon?.let { icon ->
            ResponseFieldMarshaller { w ->
                val i = MainDefaultModelQuery.Icon.FIELDS
                w.writeString(i[0], icon.__typename)
                w.writeString(i[1], icon.objectId)
                w.writeString(i[2], icon.check)
                w.writeString(i[3], icon.uncheck)
                w.writeString(i[4], icon.title)
            }
        })
    }
}

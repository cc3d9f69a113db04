/*
 * Turns a BindInstallationMutation.BindInstallation back into response fields. Index 0 holds the
 * typename string and index 1 holds the nested installation object. When an installation is
 * present, ItemMarshaller2 writes its own fields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes BindInstallationMutation.BindInstallation back out in FIELDS order; the installation
 * goes through ItemMarshaller2, or is written as null.
 */
class BindInstallationMarshaller(val data: BindInstallationMutation.BindInstallation) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(BindInstallationMutation.BindInstallation.FIELDS[0], data.__typename)
        writer.writeObject(BindInstallationMutation.BindInstallation.FIELDS[1], data.installation?.let { ItemMarshaller2(it) })
    }
}

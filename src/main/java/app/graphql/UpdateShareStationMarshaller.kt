/*
 * Serializes an UpdateShareStationMutation.UpdateShareStation result by writing its typename and
 * handing the nested station to UpdateShareStationStationMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UpdateShareStationMarshaller(val value: UpdateShareStationMutation.UpdateShareStation) : ResponseFieldMarshaller {
    /**
     * run makes value the receiver, so the bare station below reads value.station.
     */
    override fun marshal(writer: ResponseWriter) = value.run {
        writer.writeString(UpdateShareStationMutation.UpdateShareStation.FIELDS[0], value.__typename)
        // A null station writes a null object instead of a nested marshaller.
        writer.writeObject(UpdateShareStationMutation.UpdateShareStation.FIELDS[1], station?.let { UpdateShareStationStationMarshaller(it) })
    }

}

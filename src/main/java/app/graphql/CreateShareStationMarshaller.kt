/*
 * Serializes the CreateShareStationMutation payload, writing the type name and delegating the
 * created station to CreateShareStationStationMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Serializes a CreateShareStation payload: the typename plus an optional station object, indexed
 * by that type's FIELDS array.
 */
class CreateShareStationMarshaller(val data: CreateShareStationMutation.CreateShareStation) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // let binds FIELDS to a local name, so both writes index the same array, read once, with
        // __typename at 0 and the station at 1.
        CreateShareStationMutation.CreateShareStation.FIELDS.let { _FIELDS ->
            writer.writeString(_FIELDS[0], data.__typename)
            // A null station is written as a null object; otherwise CreateShareStationStationMarshaller writes
            // its fields.
            writer.writeObject(_FIELDS[1], data.station?.let { CreateShareStationStationMarshaller(it) })
        }
    }
}

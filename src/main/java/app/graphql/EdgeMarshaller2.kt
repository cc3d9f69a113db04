package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class EdgeMarshaller2(val value: ChargingPileFilter.UpdateShareStation) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) = value.run {
        writer.writeString(ChargingPileFilter.UpdateShareStation.FIELDS[0], value.__typename)
        // A null station writes a null object instead of a nested marshaller.
        writer.writeObject(ChargingPileFilter.UpdateShareStation.FIELDS[1], station?.let { ChargingStationConfigMarshaller(it) })
    }

}

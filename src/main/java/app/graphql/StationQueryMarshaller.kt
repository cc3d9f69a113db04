/*
 * Writes a NearbyChargingStationQuery.NearByChargingStation into a ResponseWriter with one call
 * per field. Each index into the type's fields array must match the value written with it, and
 * nested and enum values are converted before they are written.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.NearbyChargingStationQuery

class StationQueryMarshaller(val data: NearbyChargingStationQuery.NearByChargingStation) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(NearbyChargingStationQuery.NearByChargingStation.fields[0], data.__typename)
        writer.writeString(NearbyChargingStationQuery.NearByChargingStation.fields[1], data.address)
        // geoPoint is wrapped in GeoPointMarshaller only when it is present; otherwise writeObject
        // receives null.
        writer.writeObject(NearbyChargingStationQuery.NearByChargingStation.fields[2], data.geoPoint?.let(::GeoPointMarshaller))
        writer.writeInt(NearbyChargingStationQuery.NearByChargingStation.fields[3], data.acPile)
        writer.writeInt(NearbyChargingStationQuery.NearByChargingStation.fields[4], data.dcPile)
        writer.writeString(NearbyChargingStationQuery.NearByChargingStation.fields[5], data.nid)
        // The enum is written as its rawValue string; a null stationType writes null.
        writer.writeString(NearbyChargingStationQuery.NearByChargingStation.fields[6], data.stationType?.rawValue)
        writer.writeString(NearbyChargingStationQuery.NearByChargingStation.fields[7], data.objectId)
        writer.writeString(NearbyChargingStationQuery.NearByChargingStation.fields[8], data.stationTypeDisplayName)
    }

}

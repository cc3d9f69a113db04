/*
 * Serializes the GeoPoint nested in an UpdateShareStationMutation station;
 * UpdateShareStationStationMarshaller creates it only for a non-null geoPoint.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Field writes follow GeoPoint.FIELDS index order: typename, then latitude, then longitude.
 */
class UpdateShareStationGeoPointMarshaller(
    @kotlin.jvm.JvmField
    val teslaLogin: UpdateShareStationMutation.GeoPoint
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UpdateShareStationMutation.GeoPoint.FIELDS[0], teslaLogin.__typename)
        // latitude and longitude are Double? and reach writeDouble unchanged, so latitude 31.2
        // with longitude null writes a null second coordinate.
        writer.writeDouble(UpdateShareStationMutation.GeoPoint.FIELDS[1], teslaLogin.latitude)
        writer.writeDouble(UpdateShareStationMutation.GeoPoint.FIELDS[2], teslaLogin.longitude)
    }
}

/*
 * Holds a geographic point with optional latitude, longitude and a coordinate list whose entries
 * may each be null.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class GeoPoint(
    val __typename: String,
    val coordinate: List<Double?>?,
    val latitude: Double?,
    val longitude: Double?
) {
    companion object {
        /**
         * Only __typename is marked non-optional; the other three fields may be missing or null in
         * a response.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("coordinate", "coordinate", null, true, null),
            ResponseField.forDouble("latitude", "latitude", null, true, null),
            ResponseField.forDouble("longitude", "longitude", null, true, null)
        )
    }
}

/*
 * Response model for a charging station selection. It pairs the nullable data fields with the
 * descriptors that readers and writers use to map each JSON key to a property.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.StationType

data class Station(
    val __typename: String,
    val address: String?,
    val geoPoint: GeoPoint?,
    val acPile: Int?,
    val dcPile: Int?,
    val nid: String?,
    val stationType: StationType?,
    val objectId: String?,
    val stationTypeDisplayName: String?
){
    companion object{
        /**
         * The entries follow the constructor order and are used by index. Only __typename is
         * non-nullable. geoPoint is a nested object, acPile and dcPile are read as Int, and
         * stationType is read as an enum.
         */
        val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("address", "address", null, true, null),
            ResponseField.forObject("geoPoint", "geoPoint", null, true, null),
            ResponseField.forInt("acPile", "acPile", null, true, null),
            ResponseField.forInt("dcPile", "dcPile", null, true, null),
            ResponseField.forString("nid", "nid", null, true, null),
            ResponseField.forEnum("stationType", "stationType", null, true, null),
            ResponseField.forString("objectId", "objectId", null, true, null),
            ResponseField.forString(
                "stationTypeDisplayName",
                "stationTypeDisplayName",
                null,
                true,
                null
            )
        )
    }
}

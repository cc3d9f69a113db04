/*
 * Holds one vehicle order read from a GraphQL response, with a companion array of ResponseField
 * descriptors whose positions follow the constructor's property order. Only __typename is declared
 * non-optional; every other descriptor passes true for optional, matching the nullable Kotlin
 * types. The four TIMESTAMP custom-type fields are all carried as Long.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.CustomType

/**
 * Twenty properties and twenty descriptors, so position i in FIELDS describes property i. For
 * example, position 4 is vehicleView and position 12 is mktOptions. Reordering one side alone
 * breaks positional readers and writers.
 */
data class UserVehicleOrder(
    val __typename: String,
    val orderCreatedAt: Long?,
    val deliveryStatistics: Long?,
    val waitingPercentage: Int?,
    val vehicleView: VehicleView?,
    val version: String?,
    val deliveredAt: Long?,
    val countryCode: String?,
    val isB2b: Boolean?,
    val city: String?,
    val province: String?,
    val locale: String?,
    val mktOptions: List<MktOption?>?,
    val modelCode: String?,
    val objectId: String?,
    val orderStatus: String?,
    val referenceNumber: String?,
    val vehicleMapId: String?,
    val vin: String?,
    val createdAt: Long?,
) {
    /**
     * Each descriptor passes responseName and fieldName as the same string, with null arguments
     * and null conditions. No aliasing or argument is applied to any field.
     */
    companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("orderCreatedAt", "orderCreatedAt", null, true, CustomType.TIMESTAMP, null),
            ResponseField.forCustomType("deliveryStatistics", "deliveryStatistics", null, true, CustomType.TIMESTAMP, null),
            ResponseField.forInt("waitingPercentage", "waitingPercentage", null, true, null),
            ResponseField.forObject("vehicleView", "vehicleView", null, true, null),
            ResponseField.forString("version", "version", null, true, null),
            ResponseField.forCustomType("deliveredAt", "deliveredAt", null, true, CustomType.TIMESTAMP, null),
            ResponseField.forString("countryCode", "countryCode", null, true, null),
            ResponseField.forBoolean("isB2b", "isB2b", null, true, null),
            ResponseField.forString("city", "city", null, true, null),
            ResponseField.forString("province", "province", null, true, null),
            ResponseField.forString("locale", "locale", null, true, null),
            ResponseField.forList("mktOptions", "mktOptions", null, true, null),
            ResponseField.forString("modelCode", "modelCode", null, true, null),
            ResponseField.forString("objectId", "objectId", null, true, null),
            ResponseField.forString("orderStatus", "orderStatus", null, true, null),
            ResponseField.forString("referenceNumber", "referenceNumber", null, true, null),
            ResponseField.forString("vehicleMapId", "vehicleMapId", null, true, null),
            ResponseField.forString("vin", "vin", null, true, null),
            ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.TIMESTAMP, null),
        )
    }
}

/*
 * Holds one vehicle order from a GraphQL response, with a FIELDS table of Apollo field descriptors
 * that follows the constructor's property order. It gives the class value semantics by hand:
 * equality, hashing and a readable string all cover the same fourteen properties.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.CustomType
import com.taldavan.graphql.VehicleOrders2Query.MktOption as MarketingOption

/**
 * Only typeName is non-null, matching the single descriptor in FIELDS marked non-optional; every
 * other property may be null when the response leaves it out.
 */
class VehicleOrder2(
    val typeName: String,
    val countryCode: String?,
    val waitingPercentage: Int?,
    val marketingOptions: List<MarketingOption>?,
    val version: String?,
    val deliveredAt: Long?,
    val city: String?,
    val province: String?,
    val orderCreatedAt: Long?,
    val modelCode: String?,
    val orderStatus: String?,
    val referenceNumber: String?,
    val vehicleMapId: String?,
    val vin: String?
) {
    companion object {
        /**
         * The descriptors use schema names, so mktOptions feeds marketingOptions and __typename
         * feeds typeName. The two timestamp fields are custom TIMESTAMP scalars, held here as
         * nullable Long.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("countryCode", "countryCode", null, true, null),
            ResponseField.forInt("waitingPercentage", "waitingPercentage", null, true, null),
            ResponseField.forList("mktOptions", "mktOptions", null, true, null),
            ResponseField.forString("version", "version", null, true, null),
            ResponseField.forCustomType(
                "deliveredAt", "deliveredAt", null, true,
                CustomType.TIMESTAMP, null
            ),
            ResponseField.forString("city", "city", null, true, null),
            ResponseField.forString("province", "province", null, true, null),
            ResponseField.forCustomType(
                "orderCreatedAt", "orderCreatedAt", null, true,
                CustomType.TIMESTAMP, null
            ),
            ResponseField.forString("modelCode", "modelCode", null, true, null),
            ResponseField.forString("orderStatus", "orderStatus", null, true, null),
            ResponseField.forString("referenceNumber", "referenceNumber", null, true, null),
            ResponseField.forString("vehicleMapId", "vehicleMapId", null, true, null),
            ResponseField.forString("vin", "vin", null, true, null)
        )
    }

    /**
     * Compares all fourteen properties one by one and returns false at the first difference.
     * marketingOptions is compared with List equality, which checks the elements pairwise in
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is VehicleOrder2) {
            val otherOrder = other
            if (typeName != otherOrder.typeName) return false
            if (countryCode != otherOrder.countryCode) return false
            if (waitingPercentage != otherOrder.waitingPercentage) return false
            if (marketingOptions != otherOrder.marketingOptions) return false
            if (version != otherOrder.version) return false
            if (deliveredAt != otherOrder.deliveredAt) return false
            if (city != otherOrder.city) return false
            if (province != otherOrder.province) return false
            if (orderCreatedAt != otherOrder.orderCreatedAt) return false
            if (modelCode != otherOrder.modelCode) return false
            if (orderStatus != otherOrder.orderStatus) return false
            if (referenceNumber != otherOrder.referenceNumber) return false
            if (vehicleMapId != otherOrder.vehicleMapId) return false
            if (vin != otherOrder.vin) return false
            return true
        }
        return false
    }

    /**
     * Folds the same fourteen properties as equals, multiplying by 31 at each step, so equal
     * orders hash equally. A null property adds 0 through Kotlin's nullable hashCode, and the Int
     * arithmetic wraps silently on overflow. For example, a typeName hash of 1 followed by a null
     * countryCode gives 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + waitingPercentage.hashCode()
        result = 31 * result + marketingOptions.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + deliveredAt.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + orderCreatedAt.hashCode()
        result = 31 * result + modelCode.hashCode()
        result = 31 * result + orderStatus.hashCode()
        result = 31 * result + referenceNumber.hashCode()
        result = 31 * result + vehicleMapId.hashCode()
        result = 31 * result + vin.hashCode()
        return result
    }

    /**
     * Labels the fields with their schema names (__typename, mktOptions) rather than the property
     * names, under the prefix VehicleOrder.
     */
    override fun toString(): String {
        return "VehicleOrder(__typename=$typeName, countryCode=$countryCode, waitingPercentage=$waitingPercentage, mktOptions=$marketingOptions, version=$version, deliveredAt=$deliveredAt, city=$city, province=$province, orderCreatedAt=$orderCreatedAt, modelCode=$modelCode, orderStatus=$orderStatus, referenceNumber=$referenceNumber, vehicleMapId=$vehicleMapId, vin=$vin)"
    }
}

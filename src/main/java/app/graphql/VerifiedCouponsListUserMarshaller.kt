/*
 * Writes a VerifiedCouponsListQuery.User as four strings, typename, objectId, nickname and
 * avatarUrl, at User.FIELDS indexes 0 to 3.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The User is held in a property named chargingStatistics.
 * VerifiedCouponsListVerifiedCouponMarshaller builds one of these for each non-null user.
 */
class VerifiedCouponsListUserMarshaller(val chargingStatistics: VerifiedCouponsListQuery.User) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {

            // Each write uses the field at the same index as the property it writes, so the order
            // of ChargingStatistics.FIELDS must match typename, value1, value2, value3.
            writer.writeString(VerifiedCouponsListQuery.User.FIELDS[0], chargingStatistics.__typename);
            writer.writeString(VerifiedCouponsListQuery.User.FIELDS[1], chargingStatistics.objectId);
            // The writes end with avatarUrl at index 3, so User.FIELDS must hold at least four
            // entries.
            writer.writeString(VerifiedCouponsListQuery.User.FIELDS[2], chargingStatistics.nickname);
            writer.writeString(VerifiedCouponsListQuery.User.FIELDS[3], chargingStatistics.avatarUrl);

    }
}

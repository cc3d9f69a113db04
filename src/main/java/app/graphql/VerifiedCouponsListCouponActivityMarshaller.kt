/*
 * Marshals VerifiedCouponsListQuery.CouponActivity using the same seventeen-slot layout as the
 * single-coupon activity marshaller, picking the writer method from each property's type.
 * VerifiedCouponsListVerifiedCouponMarshaller uses it for each coupon whose activity is non-null.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes VerifiedCouponsListQuery.CouponActivity back out in FIELDS order.
 */
class VerifiedCouponsListCouponActivityMarshaller(val data: VerifiedCouponsListQuery.CouponActivity) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VerifiedCouponsListQuery.CouponActivity.FIELDS[0], data.__typename)
        writer.writeString(VerifiedCouponsListQuery.CouponActivity.FIELDS[1], data.objectId)
        writer.writeString(VerifiedCouponsListQuery.CouponActivity.FIELDS[2], data.title)
        // Indexes 3 and 4 go through writeDouble, so the matching FIELDS entries have to be double
        // fields.
        writer.writeDouble(VerifiedCouponsListQuery.CouponActivity.FIELDS[3], data.discount)
        writer.writeDouble(VerifiedCouponsListQuery.CouponActivity.FIELDS[4], data.denominations)
        // preferentialType through isLimit, at 5, 6 and 8 to 11, are written as ints, and
        // description interrupts them as a string at 7.
        writer.writeInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[5], data.preferentialType)
        writer.writeInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[6], data.condition)
        writer.writeString(VerifiedCouponsListQuery.CouponActivity.FIELDS[7], data.description)
        writer.writeInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[8], data.fixedTerm)
        writer.writeInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[9], data.fixedBeginTerm)
        writer.writeInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[10], data.dateType)
        writer.writeInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[11], data.isLimit)
        // The validity times are custom scalars, so their FIELDS entries are cast to
        // CustomTypeField. If either entry is of another kind, the cast throws ClassCastException.
        writer.writeCustom(VerifiedCouponsListQuery.CouponActivity.FIELDS[12] as ResponseField.CustomTypeField, data.validStartTime)
        writer.writeCustom(VerifiedCouponsListQuery.CouponActivity.FIELDS[13] as ResponseField.CustomTypeField, data.validEndTime)
        // isInvalid and isForbidPreference are written as ints, and createType follows as a string
        // at the last index, 16.
        writer.writeInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[14], data.isInvalid)
        writer.writeInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[15], data.isForbidPreference)
        writer.writeString(VerifiedCouponsListQuery.CouponActivity.FIELDS[16], data.createType)
    }
}

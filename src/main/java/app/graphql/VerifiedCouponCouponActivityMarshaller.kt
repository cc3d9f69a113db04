/*
 * Marshals VerifiedCouponQuery.CouponActivity with seventeen writes, one per FIELDS index from 0
 * to 16. writeString, writeDouble, writeInt or writeCustom is chosen by each property's type. The
 * two validity times are the only custom-scalar values, and they need their ResponseField cast to
 * CustomTypeField first.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The activity is held in a property named with backticks as data and read as data inside marshal.
 */
class VerifiedCouponCouponActivityMarshaller(
  val `data`: VerifiedCouponQuery.CouponActivity
) : ResponseFieldMarshaller {
  /**
   * The writer method changes with the field kind, and every index must line up with the entry at
   * the same index in CouponActivity.FIELDS.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(
		VerifiedCouponQuery.CouponActivity.FIELDS[0],
      data.__typename
    )
    writer.writeString(
		VerifiedCouponQuery.CouponActivity.FIELDS[1],
      data.objectId
    )
    writer.writeString(
		VerifiedCouponQuery.CouponActivity.FIELDS[2],
      data.title
    )
    // discount and denominations are written as doubles at 3 and 4, then preferentialType and
    // condition follow as ints at 5 and 6.
    writer.writeDouble(
		VerifiedCouponQuery.CouponActivity.FIELDS[3],
      data.discount
    )
    writer.writeDouble(
		VerifiedCouponQuery.CouponActivity.FIELDS[4],
      data.denominations
    )
    writer.writeInt(
		VerifiedCouponQuery.CouponActivity.FIELDS[5],
      data.preferentialType
    )
    writer.writeInt(
		VerifiedCouponQuery.CouponActivity.FIELDS[6],
      data.condition
    )
    // description is the one string inside the run of numeric fields, at index 7.
    writer.writeString(
		VerifiedCouponQuery.CouponActivity.FIELDS[7],
      data.description
    )
    // fixedTerm, fixedBeginTerm, dateType and isLimit are all written as ints, at indexes 8
    // through 11.
    writer.writeInt(
		VerifiedCouponQuery.CouponActivity.FIELDS[8],
      data.fixedTerm
    )
    writer.writeInt(
		VerifiedCouponQuery.CouponActivity.FIELDS[9],
      data.fixedBeginTerm
    )
    writer.writeInt(
		VerifiedCouponQuery.CouponActivity.FIELDS[10],
      data.dateType
    )
    writer.writeInt(
		VerifiedCouponQuery.CouponActivity.FIELDS[11],
      data.isLimit
    )
    // Indexes 12 and 13 are cast to ResponseField.c so they go through the custom-scalar writer.
    // The cast throws if those entries are of another kind.
    writer.writeCustom(
		VerifiedCouponQuery.CouponActivity.FIELDS[12] as ResponseField.CustomTypeField,
      data.validStartTime
    )
    writer.writeCustom(
		VerifiedCouponQuery.CouponActivity.FIELDS[13] as ResponseField.CustomTypeField,
      data.validEndTime
    )
    // isInvalid and isForbidPreference are written with writeInt at 14 and 15, matching the int
    // types of those properties.
    writer.writeInt(
		VerifiedCouponQuery.CouponActivity.FIELDS[14],
      data.isInvalid
    )
    writer.writeInt(
		VerifiedCouponQuery.CouponActivity.FIELDS[15],
      data.isForbidPreference
    )
    // createType is the last entry at index 16, so FIELDS needs at least seventeen entries.
    writer.writeString(
		VerifiedCouponQuery.CouponActivity.FIELDS[16],
      data.createType
    )
  }
}

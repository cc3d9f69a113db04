package app.graphql

import com.apollographql.apollo.api.ResponseField

class StationDetailMarshaller2(
  val `data`: VerifiedCouponQuery.CouponActivity
) : e.j.a.i.s.l {
  /**
   * The writer method changes with the field kind, and every index must line up with the entry at
   * the same index in CouponActivity.FIELDS.
   */
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(
		VerifiedCouponQuery.CouponActivity.FIELDS[0],
      data.objectId
    )
    writer.c(
		VerifiedCouponQuery.CouponActivity.FIELDS[1],
      data.title
    )
    writer.c(
		VerifiedCouponQuery.CouponActivity.FIELDS[2],
      data.discount
    )
    writer.h(
		VerifiedCouponQuery.CouponActivity.FIELDS[3],
      data.denominations
    )
    writer.h(
		VerifiedCouponQuery.CouponActivity.FIELDS[4],
      data.preferentialType
    )
    writer.e(
		VerifiedCouponQuery.CouponActivity.FIELDS[5],
      data.condition
    )
    writer.e(
		VerifiedCouponQuery.CouponActivity.FIELDS[6],
      data.description
    )
    writer.c(
		VerifiedCouponQuery.CouponActivity.FIELDS[7],
      data.fixedTerm
    )
    writer.e(
		VerifiedCouponQuery.CouponActivity.FIELDS[8],
      data.fixedBeginTerm
    )
    writer.e(
		VerifiedCouponQuery.CouponActivity.FIELDS[9],
      data.dateType
    )
    writer.e(
		VerifiedCouponQuery.CouponActivity.FIELDS[10],
      data.isLimit
    )
    writer.e(
		VerifiedCouponQuery.CouponActivity.FIELDS[11],
      data.limitCount
    )
    // Indexes 12 and 13 are cast to ResponseField.c so they go through the custom-scalar writer.
    // The cast throws if those entries are of another kind.
    writer.a(
		VerifiedCouponQuery.CouponActivity.FIELDS[12] as ResponseField.c,
      data.validStartTime
    )
    writer.a(
		VerifiedCouponQuery.CouponActivity.FIELDS[13] as ResponseField.c,
      data.validEndTime
    )
    writer.e(
		VerifiedCouponQuery.CouponActivity.FIELDS[14],
      data.isInvalid
    )
    writer.e(
		VerifiedCouponQuery.CouponActivity.FIELDS[15],
      data.isForbidPreference
    )
    writer.c(
		VerifiedCouponQuery.CouponActivity.FIELDS[16],
      data.createType
    )
  }
}

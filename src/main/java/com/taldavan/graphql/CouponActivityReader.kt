/*
 * Builds a CouponsQuery.CouponActivity from a response reader by reading the twenty
 * CouponActivity.FIELDS entries in index order and passing them by position to the constructor.
 * Indexes 13 and 14 go through the custom-type adapter and are cast to Date?, and indexes 18 and
 * 19 are lists whose items are parsed by OfflineProductListItemReader and
 * YouzanProductListItemReader.
 */
package com.taldavan.graphql

import app.graphql.CouponsQuery
import com.apollographql.apollo.api.internal.ResponseReader
import java.util.Date
import com.apollographql.apollo.api.ResponseField

object CouponActivityReader : Function1<ResponseReader, CouponsQuery.CouponActivity> {
  /**
   * Each argument's position must match its FIELDS index. Index 0 alone is required, since `!!`
   * throws if it is null. A missing list stays null, while `map { it!! }` throws on a null item.
   */
  override fun invoke(reader: ResponseReader): CouponsQuery.CouponActivity = CouponsQuery.CouponActivity(
            reader.readString(CouponsQuery.CouponActivity.FIELDS[0])!!,
            reader.readString(CouponsQuery.CouponActivity.FIELDS[1]),
            reader.readString(CouponsQuery.CouponActivity.FIELDS[2]),
            reader.readString(CouponsQuery.CouponActivity.FIELDS[3]),
            reader.readDouble(CouponsQuery.CouponActivity.FIELDS[4]),
            reader.readDouble(CouponsQuery.CouponActivity.FIELDS[5]),
            reader.readInt(CouponsQuery.CouponActivity.FIELDS[6]),
            reader.readInt(CouponsQuery.CouponActivity.FIELDS[7]),
            reader.readString(CouponsQuery.CouponActivity.FIELDS[8]),
            reader.readInt(CouponsQuery.CouponActivity.FIELDS[9]),
            reader.readInt(CouponsQuery.CouponActivity.FIELDS[10]),
            reader.readInt(CouponsQuery.CouponActivity.FIELDS[11]),
            reader.readInt(CouponsQuery.CouponActivity.FIELDS[12]),
            reader.readCustomType(CouponsQuery.CouponActivity.FIELDS[13] as ResponseField.CustomTypeField) as Date?,
            reader.readCustomType(CouponsQuery.CouponActivity.FIELDS[14] as ResponseField.CustomTypeField) as Date?,
            reader.readInt(CouponsQuery.CouponActivity.FIELDS[15]),
            reader.readInt(CouponsQuery.CouponActivity.FIELDS[16]),
            reader.readString(CouponsQuery.CouponActivity.FIELDS[17]),
            reader.readList(CouponsQuery.CouponActivity.FIELDS[18], OfflineProductListItemReader)?.map { it!! },
            reader.readList(CouponsQuery.CouponActivity.FIELDS[19], YouzanProductListItemReader)?.map { it!! }
        )
}

/*
 * Turns one response object into a VehicleHistoryQuery PageInfo, reading five fields by index from
 * PageInfo.FIELDS.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads pagination state; both booleans are required while either cursor may be absent.
 */
object VehicleHistoryPageInfoReader : Function1<ResponseReader, VehicleHistoryQuery.PageInfo> {
   override fun invoke(reader: ResponseReader): VehicleHistoryQuery.PageInfo {
      val `$fields`: Array<ResponseField> = VehicleHistoryQuery.PageInfo.FIELDS
      // Throws on a missing __typename, the same as the two booleans below.
      val `__typename`: String = reader.readString(`$fields`[0])!!
      // endCursor may be null, for example on an empty page.
      val `endCursor`: String? = reader.readString(`$fields`[1])
      // hasNextPage and hasPreviousPage throw on null rather than defaulting to false.
      val `hasNextPage`: Boolean = reader.readBoolean(`$fields`[2])!!
      val `hasPreviousPage`: Boolean = reader.readBoolean(`$fields`[3])!!
      // startCursor is read from index 4, after the booleans, so the indices are not in
      // constructor order.
      val `startCursor`: String? = reader.readString(`$fields`[4])
      // The constructor takes endCursor first and startCursor last, in the same order as the reads
      // above.
      return VehicleHistoryQuery.PageInfo(`__typename`, `endCursor`, `hasNextPage`, `hasPreviousPage`, `startCursor`)
   }
}

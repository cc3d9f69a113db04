/*
 * Maps a tyre-status response object to TyreStatus by reading six string fields in FIELDS order.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.TyreStatus

/**
 * Arguments are positional, so they must follow the TyreStatus constructor order and FIELDS order
 * together. Index 0 is required.
 */
object UserVehicleOrderViewsColorlessReader : Function1<ResponseReader, TyreStatus> {
  /**
   * Indexes 1 to 5 may be null and go straight to the constructor. All six are Strings, so a
   * misordered argument compiles anyway.
   */
  override fun invoke(reader: ResponseReader): TyreStatus = TyreStatus(
      reader.readString(TyreStatus.FIELDS[0])!!,
      reader.readString(TyreStatus.FIELDS[1]),
      reader.readString(TyreStatus.FIELDS[2]),
      reader.readString(TyreStatus.FIELDS[3]),
      reader.readString(TyreStatus.FIELDS[4]),
      reader.readString(TyreStatus.FIELDS[5])
  )
}

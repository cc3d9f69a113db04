/*
 * Builds one MktOption from the current response object by reading its ten string fields by
 * position in MktOption.FIELDS.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.MktOption

object MktOption2Reader : Function1<ResponseReader, MktOption> {
  /**
   * Only __typename is forced non-null with !!, so a missing typename throws NullPointerException,
   * while the other nine values stay null when absent; each index must match its entry's position
   * in FIELDS.
   */
  override fun invoke(reader: ResponseReader): MktOption = MktOption(
    __typename = reader.readString(MktOption.FIELDS[0])!!,
      cnDescription = reader.readString(MktOption.FIELDS[1]),
      cnTitle = reader.readString(MktOption.FIELDS[2]),
      defaultTitle = reader.readString(MktOption.FIELDS[3]),
      code = reader.readString(MktOption.FIELDS[4]),
      description = reader.readString(MktOption.FIELDS[5]),
      objectId = reader.readString(MktOption.FIELDS[6]),
      title = reader.readString(MktOption.FIELDS[7]),
      optionType = reader.readString(MktOption.FIELDS[8]),
      cnOptionType = reader.readString(MktOption.FIELDS[9])
  )
}

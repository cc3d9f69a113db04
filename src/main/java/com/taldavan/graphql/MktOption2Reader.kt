package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.MktOption

/**
 * Builds a MktOption2 by index into fields. The order of the named arguments must match fields,
 * and a null __typename throws; all other values stay nullable.
 */
object MktOption2Reader : Function1<ResponseReader, MktOption2> {
  override fun invoke(reader: ResponseReader): MktOption2 = MktOption2(
    __typename = reader.readString(MktOption2.fields[0])!!,
      cnDescription = reader.readString(MktOption2.fields[1]),
      cnTitle = reader.readString(MktOption2.fields[2]),
      defaultTitle = reader.readString(MktOption2.fields[3]),
      code = reader.readString(MktOption2.fields[4]),
      description = reader.readString(MktOption2.fields[5]),
      id = reader.readString(MktOption2.fields[6]),
      title = reader.readString(MktOption2.fields[7]),
      optionType = reader.readString(MktOption2.fields[8]),
      cnOptionType = reader.readString(MktOption2.fields[9])
  )
}

/*
 * Reads a RecordConfig from one response object: the required typename, then the
 * enableHistorySpider flag, which may come back null.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.RecordConfig

object RecordConfigReader : Function1<ResponseReader, RecordConfig> {
  override fun invoke(reader: ResponseReader): RecordConfig = RecordConfig(
    typename = reader.readString(RecordConfig.FIELDS[0])!!,
    enableHistorySpider = reader.readBoolean(RecordConfig.FIELDS[1])
  )
}

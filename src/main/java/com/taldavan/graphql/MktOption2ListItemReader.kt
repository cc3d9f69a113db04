/*
 * Adapts a list-item reader to MktOption2Reader, so each element of a list field becomes one
 * MktOption.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.MktOption

object MktOption2ListItemReader : Function1<ResponseReader.ListItemReader, MktOption> {
    override fun invoke(reader: ResponseReader.ListItemReader): MktOption = reader.readObject(MktOption2Reader)
}

/*
 * Builds StoreTabQuery.AppConfig from a response. Field 0 is a required string, and !! throws if
 * it is absent. Field 1 is a list whose items are read by StoreTabListItemReader.
 */
package com.taldavan.graphql

import app.graphql.StoreTabQuery
import com.apollographql.apollo.api.internal.ResponseReader

object StoreTabQueryDataCompanionInvokeAppConfigClosure1x1 : Function1<ResponseReader, StoreTabQuery.AppConfig> {
    override fun invoke(reader: ResponseReader): StoreTabQuery.AppConfig {
        return StoreTabQuery.AppConfig(
            reader.readString(StoreTabQuery.AppConfig.fields[0])!!,
            reader.readList(StoreTabQuery.AppConfig.fields[1], StoreTabListItemReader)
        )
    }
}

package com.taldavan.graphql

import app.graphql.StoreTypeQuery
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.StoreType

object StoreTypeQueryDataCompanionInvokeAppConfigClosure1x1 : Function1<ResponseReader, StoreTypeQuery.AppConfig> {
    override fun invoke(reader: ResponseReader): StoreTypeQuery.AppConfig {
        return StoreTypeQuery.AppConfig(
            reader.readString(StoreTypeQuery.AppConfig.responseFields[0])!!,
            reader.readString(StoreTypeQuery.AppConfig.responseFields[1])?.let {
                // Runs only when the string is present, so a missing value gives a null StoreType.
                // How unknown raw values are handled is left to safeValueOf.
                StoreType.safeValueOf(it)
            }
        )
    }
}

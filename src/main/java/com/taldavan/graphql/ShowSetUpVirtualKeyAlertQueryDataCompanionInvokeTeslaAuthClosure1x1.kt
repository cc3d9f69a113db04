/*
 * Reads the two-field auth object of ShowSetUpVirtualKeyAlertQuery in FIELDS order: a __typename
 * string and the nullable strVehicleDataKeyMissing boolean. A null __typename turns the ?.let
 * chain to null, and !! then throws.
 */
package com.taldavan.graphql

import app.graphql.ShowSetUpVirtualKeyAlertQuery.TeslaAuth
import com.apollographql.apollo.api.internal.ResponseReader

object ShowSetUpVirtualKeyAlertQueryDataCompanionInvokeTeslaAuthClosure1x1 : (ResponseReader) -> TeslaAuth {
    override fun invoke(reader: ResponseReader): TeslaAuth {
        return reader.readString(TeslaAuth.FIELDS[0])?.let { `__typename` ->
            reader.readBoolean(TeslaAuth.FIELDS[1]).let { strVehicleDataKeyMissing ->
                TeslaAuth(
                    `__typename`,
                    strVehicleDataKeyMissing
                )
            }
        }!!
    }
}

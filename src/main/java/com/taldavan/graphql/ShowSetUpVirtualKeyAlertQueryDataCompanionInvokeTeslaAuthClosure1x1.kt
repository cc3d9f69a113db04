package com.taldavan.graphql

import app.graphql.ShowSetUpVirtualKeyAlertQuery.TeslaAuth
import e.j.a.i.s.n

object ShowSetUpVirtualKeyAlertQueryDataCompanionInvokeTeslaAuthClosure1x1 : (n) -> TeslaAuth {
    override fun invoke(reader: n): TeslaAuth {
        // Only a missing __typename throws; a missing boolean flag is passed on as null.
        return reader.g(TeslaAuth.FIELDS[0])?.let { `__typename` ->
            reader.c(TeslaAuth.FIELDS[1]).let { strVehicleDataKeyMissing ->
                TeslaAuth(
                    `__typename`,
                    strVehicleDataKeyMissing
                )
            }
        }!!
    }
}

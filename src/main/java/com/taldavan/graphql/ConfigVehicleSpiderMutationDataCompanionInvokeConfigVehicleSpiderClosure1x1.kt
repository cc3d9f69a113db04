/*
 * Builds a ConfigVehicleSpider from one response object.
 */
package com.taldavan.graphql

import app.graphql.ConfigVehicleSpider
import com.apollographql.apollo.api.internal.ResponseReader

object ConfigVehicleSpiderMutationDataCompanionInvokeConfigVehicleSpiderClosure1x1 : (ResponseReader) -> ConfigVehicleSpider {
    override fun invoke(reader: ResponseReader): ConfigVehicleSpider {
        // url is required, so !! throws on null; open stays nullable.
        val url = reader.readString(ConfigVehicleSpider.FIELDS[0])!!
        val open = reader.readBoolean(ConfigVehicleSpider.FIELDS[1])
        return ConfigVehicleSpider(url, open)
    }
}

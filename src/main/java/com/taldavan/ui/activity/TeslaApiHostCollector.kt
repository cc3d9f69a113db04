/*
 * Applies the hosts sent by the server to RetrofitUrlManager. The API host becomes the global
 * domain, and the command proxy is registered under TESLA_COMMAND_HEADER_KEY, so requests tagged
 * with that key go to the proxy.
 */
package com.taldavan.ui.activity

import app.graphql.TeslaApiHostQuery
import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

// Points Retrofit at the Tesla API and command hosts returned by the server.
class TeslaApiHostCollector : FlowCollector<TeslaApiHostQuery.Data?> {
    override suspend fun emit(value: TeslaApiHostQuery.Data?) {
        // Null data or an empty apiHost leaves every earlier domain setting in place.
        if(!value?.teslaAuth?.apiHost.isNullOrEmpty()){
            val urlManager = RetrofitUrlManager.getInstance()
            urlManager.setGlobalDomain(value?.teslaAuth?.apiHost)
            urlManager.putDomain("TESLA_COMMAND_HEADER_KEY", value?.teslaAuth?.vehicleCommandProtocolProxy)
            Logger.log(6, "MSH", "更新,Tesla api 地址 " + value?.teslaAuth?.apiHost)
            Logger.log(6, "MSH", "更新,Tesla api command 地址 " + value?.teslaAuth?.vehicleCommandProtocolProxy)
        }
    }
}

package com.taldavan.ui.fragment.discover.community

import app.log.core.util.Logger
import com.taldavan.proto.CommunityInfo
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Catch handler of the community info flow: I/O errors fall back to the default instance, anything else is rethrown.
class CommunityViewModelCommunityInfoClosure2x2 : suspend (FlowCollector<CommunityInfo>, Throwable) -> Unit {

    /**
     * Runs when the upstream flow fails. Collection continues only for I/O errors.
     */
    override suspend fun invoke(collector: FlowCollector<CommunityInfo>, e: Throwable) {
        Logger.log(6, "TeslaManager", "teslaInfo flow catch exception: $e")
        when (e) {
            is IOException -> {
                // A default instance lets collectors keep receiving a value instead of failing.
                collector.emit(CommunityInfo.getDefaultInstance())
            }
            else -> {
                // Non-I/O errors reach the collector's caller unchanged.
                throw e
            }
        }
    }
}

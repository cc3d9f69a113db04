/*
 * Sits between a tools query flow and its collector. Each emitted result is turned into
 * TaldavanToolItem rows, which replace everything stored through the DAO. The same unchanged
 * result is then forwarded, so the DAO writes finish before the downstream collector sees the
 * value.
 */
package com.taldavan.manager

import app.graphql.TaldaVanToolsQuery
import com.taldavan.pojo.TaldavanToolItem
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class SyncToolsCollector(
    private val downstream: FlowCollector<TaldaVanToolsQuery.Data?>,
    private val manager: TeslaManager
) : FlowCollector<TaldaVanToolsQuery.Data?> {
    override suspend fun emit(value: TaldaVanToolsQuery.Data?) {
        val tools = buildList {
            // A null result or a null taldavanTools or conf gives an empty list, and null entries
            // inside conf are skipped.
            value?.taldavanTools?.conf?.forEach {
                if (it != null)
                    // A missing backgroundUrl or iconUrl is stored as an empty string, and
                    // gotoUrlCategory is stored through toString().
                    add(
                        TaldavanToolItem(
                            androidEndVersion = it.androidEndVersion,
                            androidStartVersion = it.androidStartVersion,
                            backgroundUrl = it.backgroundUrl ?: "",
                            displayOrder = it.displayOrder,
                            gotoUrl = it.gotoUrl,
                            gotoUrlCategory = it.gotoUrlCategory.toString(),
                            iconUrl = it.iconUrl ?: "",
                            iosEndVersion = it.iosEndVersion,
                            iosStartVersion = it.iosStartVersion,
                            isDeleted = it.isDeleted,
                            isInApp = it.isInApp,
                            objectId = it.objectId,
                            requireCertified = it.requireCertified,
                            requireLogin = it.requireLogin,
                            title = it.title,
                            subtitle = it.subtitle,
                            isNew = it.isNew,
                            isService = it.isService,
                        )
                    )
            }
        }
        LogUtils.log(6, "xiaotetools--->", "syncTools  ${tools.size}")
        // Replace all stored tools with the received ones
        manager.teslaDao.clearAll()
        // This runs after clearAll, so an empty or null result leaves no tools stored. The spread
        // passes the list as varargs.
        manager.teslaDao.insertTools(*tools.toTypedArray())
        // Forwards the original query data, not the converted list.
        downstream.emit(value)
    }
}

/*
 * Converts each emitted list of tool items into GraphQL tool configurations and forwards the
 * result to the wrapped collector. TeslaManagerGetToolsInlinedMapClosure installs it, so
 * conversion runs only while something downstream is collecting.
 */
package com.taldavan.manager

import app.graphql.TaldaVanToolsQuery
import app.log.core.util.Logger
import com.taldavan.graphql.type.GotoUrlCategory
import com.taldavan.pojo.TaldavanToolItem
import kotlinx.coroutines.flow.FlowCollector

class ToolsCollector(private val collector: FlowCollector<List<TaldaVanToolsQuery.Conf>>) :
    FlowCollector<List<TaldavanToolItem>> {
    // Converts each tool item into the GraphQL tool configuration
    override suspend fun emit(value: List<TaldavanToolItem>) {
        // The whole incoming list is logged before conversion, even when it is empty.
        Logger.log(6, "xiaotetools--->", value.toString())
        // Produces one configuration per item in the same order, so an empty list emits an empty
        // list. The first four arguments and the list argument take the same fixed values for
        // every item.
        collector.emit(value.map { teslaToolItem ->
            TaldaVanToolsQuery.Conf(
                "",
                0,
                null,
                null,
                teslaToolItem.androidEndVersion,
                teslaToolItem.androidStartVersion,
                teslaToolItem.backgroundUrl,
                teslaToolItem.displayOrder,
                teslaToolItem.gotoUrl,
                when (teslaToolItem.gotoUrlCategory) {
                    // Only a category equal to URL_SCHEME's toString text selects URL_SCHEME; null
                    // or any other value becomes WEB_URL.
                    GotoUrlCategory.URL_SCHEME.toString() -> GotoUrlCategory.URL_SCHEME
                    else -> GotoUrlCategory.WEB_URL
                },
                teslaToolItem.iconUrl,
                teslaToolItem.iosEndVersion,
                teslaToolItem.iosStartVersion,
                teslaToolItem.isDeleted,
                teslaToolItem.isInApp,
                teslaToolItem.objectId,
                ArrayList(),
                teslaToolItem.requireCertified,
                teslaToolItem.requireLogin,
                teslaToolItem.title,
                teslaToolItem.isNew,
                teslaToolItem.isService,
                teslaToolItem.subtitle
            )
        })
    }
}

/*
 * Turns each raw response string from the upstream flow into the splash ad of ScreenSplashAdQuery
 * and forwards it to the wrapped collector, one emission per input. A null string, or a parsed
 * response without data, is forwarded as null.
 */
package com.taldavan.ui.activity.splash

import app.graphql.ScreenSplashAdQuery
import app.log.core.util.Logger
import com.apollographql.apollo.api.ScalarTypeAdapters
import kotlinx.coroutines.flow.FlowCollector
import okio.Buffer
import okio.ByteString.Companion.encode

class ScreenSplashAdMediaCollector(
    private val collector: FlowCollector<ScreenSplashAdQuery.ScreenSplashAd?>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        Logger.debug("parse data $value")
        val data = value?.let {
            val query = ScreenSplashAdQuery()
            val byteString = it.encode()
            val buffer = Buffer().write(byteString)
            // The string's bytes are parsed with the query's own parser and the default scalar
            // adapters.
            val body = query.parse(buffer, ScalarTypeAdapters.DEFAULT)
            body.data?.screenSplashAd
        }
        collector.emit(data)
    }
}

/*
 * Emits the first media of a splash ad that has a non-empty URL and a time window around the
 * current moment. It emits null when the ad is null or no media qualifies.
 */
package com.taldavan.ui.activity.splash

import app.graphql.ScreenSplashAdQuery
import kotlinx.coroutines.flow.FlowCollector

class SplashMediaCollector(
    private val collector: FlowCollector<ScreenSplashAdQuery.Media?>
) : FlowCollector<ScreenSplashAdQuery.ScreenSplashAd?> {
    override suspend fun emit(value: ScreenSplashAdQuery.ScreenSplashAd?) {
        // Whole seconds, so startAt and endAt are compared as epoch seconds.
        val now = System.currentTimeMillis() / 1000
        val media = value?.medias?.firstOrNull { media ->
            val urlIsValid = media?.mediaUrl.isNullOrEmpty().not()
            // Both bounds are required and inclusive, so startAt 100 and endAt 200 accept any now
            // from 100 to 200.
            val timeIsValid = media != null &&
                    media.startAt != null && media.startAt <= now &&
                    media.endAt != null && media.endAt >= now
            urlIsValid && timeIsValid
        }
        collector.emit(media)
    }
}

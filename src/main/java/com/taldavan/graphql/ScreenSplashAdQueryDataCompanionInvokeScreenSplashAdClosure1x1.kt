/*
 * Reads the splash ad's typename, hash, display rule and media list, and turns the rule string
 * into an AdDisplayRule.
 */
package com.taldavan.graphql

import app.graphql.ScreenSplashAdQuery.ScreenSplashAd as ScreenSplashAdInfo
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.AdDisplayRule

object ScreenSplashAdQueryDataCompanionInvokeScreenSplashAdClosure1x1 :
    Function1<ResponseReader, ScreenSplashAdInfo> {
    override fun invoke(reader: ResponseReader): ScreenSplashAdInfo {
        val FIELDS = ScreenSplashAdInfo.FIELDS
        val typename = reader.readString(FIELDS[0])!!
        val uuidsHash = reader.readString(FIELDS[1])
        val displayRuleValue = reader.readString(FIELDS[2])
        // A missing rule string gives a null rule without calling safeValueOf; any string that is
        // present is mapped by safeValueOf.
        val displayRule = if (displayRuleValue != null) AdDisplayRule.Companion.safeValueOf(displayRuleValue) else null
        return ScreenSplashAdInfo(
            typename, uuidsHash, displayRule,
            reader.readList(FIELDS[3], ScreenSplashAdQueryMediaListItemReader)
        )
    }
}

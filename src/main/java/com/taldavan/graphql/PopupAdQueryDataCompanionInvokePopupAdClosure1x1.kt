/*
 * Builds a PopupAd from its response reader: a required objectId, a display rule string mapped to
 * AdDisplayRule, and a list of media objects read through PopupAdMediaListReader.
 */
package com.taldavan.graphql

import app.graphql.PopupAdQuery
import com.taldavan.graphql.type.AdDisplayRule
import com.apollographql.apollo.api.internal.ResponseReader

object PopupAdQueryDataCompanionInvokePopupAdClosure1x1 : (ResponseReader) -> PopupAdQuery.PopupAd {

  override fun invoke(reader: ResponseReader): PopupAdQuery.PopupAd {
    val fields = PopupAdQuery.PopupAd.FIELDS

    val objectId: String = reader.readString(fields[0])!!
    val displayRuleReason: String? = reader.readString(fields[1])
    val displayRule: AdDisplayRule? = displayRuleReason?.run {
      AdDisplayRule.safeValueOf(this)
    }
    // The whole list may be null; each element goes to PopupAdMediaListReader.
    val medias: List<PopupAdQuery.Media?>? = reader.readList(fields[2]) { reader1 ->
      PopupAdMediaListReader(reader1)
    }

    return PopupAdQuery.PopupAd(
      objectId,
        displayRule,
      medias
    )
  }

}

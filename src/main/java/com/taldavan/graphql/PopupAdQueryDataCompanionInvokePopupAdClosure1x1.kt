package com.taldavan.graphql

import app.graphql.PopupAdQuery
import com.taldavan.graphql.type.AdDisplayRule
import e.j.a.i.s.n

/**
 * Builds one popup ad from a response reader, reading fields strictly in the order of
 * PopupAd.FIELDS.
 */
object PopupAdQueryDataCompanionInvokePopupAdClosure1x1 : (n) -> PopupAdQuery.PopupAd {

  override fun invoke(reader: n): PopupAdQuery.PopupAd {
    val fields = PopupAdQuery.PopupAd.FIELDS

    // The !! makes a missing object id throw instead of building an ad.
    val objectId: String = reader.g(fields[0])!!
    val displayRuleReason: String? = reader.g(fields[1])
    val displayRule: AdDisplayRule? = displayRuleReason?.run {
      AdDisplayRule.safeValueOf(this)
    }
    // Each list item is read by PopupAdMediaListReader; the list itself may be null.
    val medias: List<PopupAdQuery.Media?>? = reader.h(fields[2]) { reader1 ->
      PopupAdMediaListReader(reader1)
    }

    return PopupAdQuery.PopupAd(
      objectId,
        displayRule,
      medias
    )
  }

}

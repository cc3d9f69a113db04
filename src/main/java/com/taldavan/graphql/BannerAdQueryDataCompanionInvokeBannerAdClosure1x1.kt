/*
 * Reads a BannerAd from a response reader, converting its display rule to AdDisplayRule and
 * reading the media list through MediaListItemReader, which hands each item to MediaReader.
 */
package com.taldavan.graphql

import app.graphql.BannerAdQuery
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.AdDisplayRule

/**
 * An instance of [BannerAd]
 * read from a [ResponseReader].
 */
object BannerAdQueryDataCompanionInvokeBannerAdClosure1x1 : (ResponseReader) -> BannerAdQuery.BannerAd {
  /** Transform the given [ResponseReader] into a [BannerAd] instance. */
  override operator fun invoke(reader: ResponseReader): BannerAdQuery.BannerAd {
    val _typename =
      reader.readString(BannerAdQuery.BannerAd.FIELDS[0])!!
    // A null displayRule string stays null, and any other string goes to safeValueOf.
    val _displayRule =
      reader.readString(BannerAdQuery.BannerAd.FIELDS[1])?.let {
        AdDisplayRule.safeValueOf(it)
      }
    // FIELDS[2] must be a list field, and each element is read by MediaListItemReader.
    val _medias =
      reader.readList<BannerAdQuery.Media>(BannerAdQuery.BannerAd.FIELDS[2],
          MediaListItemReader)

    return BannerAdQuery.BannerAd(
          __typename = _typename,
          displayRule = _displayRule,
          medias = _medias
      )
  }
}

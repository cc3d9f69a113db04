package com.taldavan.graphql

import app.graphql.BannerAdQuery
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An instance of [Media]
 * read from a [ResponseReader.ListItemReader] object.
 */
object MediaListItemReader : (ResponseReader.ListItemReader) -> BannerAdQuery.Media {
  /** Transform the given [ResponseReader.ListItemReader] into a [Media] instance. */
  override operator fun invoke(reader: ResponseReader.ListItemReader): BannerAdQuery.Media =
      reader.readObject<BannerAdQuery.Media>(MediaReader)
}

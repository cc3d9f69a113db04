/*
 * Reads one banner Media from a response reader, turning the gotoType and mediaType strings into
 * their enums and reading FIELDS[5] as a custom scalar. MediaListItemReader uses it to read each
 * list item.
 */
package com.taldavan.graphql

import app.graphql.BannerAdQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType

/**
 * An instance of [Media]
 * read from a [ResponseReader].
 */
object MediaReader : (ResponseReader) -> BannerAdQuery.Media {
  /** Transform the given [ResponseReader] into a [Media] instance. */
  override operator fun invoke(reader: ResponseReader): BannerAdQuery.Media {
    val _typename =
      reader.readString(BannerAdQuery.Media.FIELDS[0])!!
    // Both enum fields use ?.let, so a null string gives a null enum instead of calling
    // safeValueOf.
    val _gotoType =
      reader.readString(BannerAdQuery.Media.FIELDS[1])?.let {
        AdGotoType.safeValueOf(it)
      }
    val _gotoUrl =
      reader.readString(BannerAdQuery.Media.FIELDS[2])
    val _mediaType =
      reader.readString(BannerAdQuery.Media.FIELDS[3])?.let {
        AdMediaType.safeValueOf(it)
      }
    val _mediaUrl =
      reader.readString(BannerAdQuery.Media.FIELDS[4])
    // The cast requires FIELDS[5] to be a CustomTypeField, or it throws ClassCastException, and
    // the value is read as Any and passed to the targs parameter.
    val _rank = reader.readCustomType<Any>(BannerAdQuery.Media.FIELDS[5] as
        ResponseField.CustomTypeField)

    return BannerAdQuery.Media(
          __typename = _typename,
          gotoType = _gotoType,
          gotoUrl = _gotoUrl,
          mediaType = _mediaType,
          mediaUrl = _mediaUrl,
          targs = _rank
      )
  }
}

/*
 * Turns one popup ad media object from a GraphQL response into PopupAdQuery.Media, reading seven
 * fields by index in FIELDS order. The media type and goto type strings are mapped to enums, and
 * the goto value is read as a custom scalar of unspecified type.
 */
package com.taldavan.graphql

import app.graphql.PopupAdQuery
import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.apollographql.apollo.api.internal.ResponseReader

object PopupAdMediaReader : (ResponseReader) -> PopupAdQuery.Media {

  override fun invoke(reader: ResponseReader): PopupAdQuery.Media {
    val fields = PopupAdQuery.Media.FIELDS

    val objectId: String = reader.readString(fields[0])!!
    val mediaTypeReason = reader.readString(fields[1])
    // A null string skips the enum lookup, so a missing field gives a null type.
    val mediaType: AdMediaType? = mediaTypeReason?.run {
      AdMediaType.safeValueOf(this)
    }
    val content = reader.readString(fields[2])
    val gotoTypeReason = reader.readString(fields[3])
    val gotoType: AdGotoType? = gotoTypeReason?.run {
      AdGotoType.safeValueOf(this)
    }
    val gotoValue: Any? = reader.readCustomType(fields[4] as ResponseField.CustomTypeField)
    val aspectRatio = reader.readString(fields[5])

    return PopupAdQuery.Media(
      objectId,
      mediaType,
      content,
      gotoType,
      gotoValue,
      aspectRatio,
      reader.readString(fields[6])
    )
  }

}

/*
 * Writes a TaldaVanToolsQuery Conf to a ResponseWriter field by field, in index order from
 * Conf.FIELDS. The two rich-text children are written through inline marshallers that use their
 * own types' FIELDS, and the platforms list goes through
 * TaldaVanToolsQueryConfMarshallerClosure1x1. Field order and types here must match Conf.FIELDS
 * entry for entry, or values get written under the wrong keys.
 */
package com.taldavan.graphql

import app.graphql.TaldaVanToolsQuery
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a tool's Conf back out in the order of its FIELDS.
 */
class XiaoToolsConfMarshaller(val conf: TaldaVanToolsQuery.Conf) : ResponseFieldMarshaller {
  /**
   * Each call writes the whole Conf again, so the marshaller holds no state beyond conf.
   */
  override fun marshal(writer: ResponseWriter) {
    val fields = TaldaVanToolsQuery.Conf.FIELDS
    writer.writeString(fields[0], conf.__typename)
    writer.writeInt(fields[1], conf.titleBreakLocation)
    // A null descRichText hands writeObject null, so the field is written as null and no nested
    // marshaller is built.
    writer.writeObject(fields[2], conf.descRichText?.let { text ->
      ResponseFieldMarshaller { w ->
        w.writeString(TaldaVanToolsQuery.DescRichText.FIELDS[0], text.__typename)
        // The nested fields use DescRichText.FIELDS, not Conf.FIELDS.
        w.writeString(TaldaVanToolsQuery.DescRichText.FIELDS[1], text.color)
        w.writeString(TaldaVanToolsQuery.DescRichText.FIELDS[2], text.value)
      }
    })
    // This follows the same pattern as descRichText, but uses SubTitleRichText.FIELDS.
    writer.writeObject(fields[3], conf.subTitleRichText?.let { text ->
      ResponseFieldMarshaller { w ->
        w.writeString(TaldaVanToolsQuery.SubTitleRichText.FIELDS[0], text.__typename)
        w.writeString(TaldaVanToolsQuery.SubTitleRichText.FIELDS[1], text.color)
        w.writeString(TaldaVanToolsQuery.SubTitleRichText.FIELDS[2], text.value)
      }
    })
    writer.writeString(fields[4], conf.androidEndVersion)
    writer.writeString(fields[5], conf.androidStartVersion)
    writer.writeString(fields[6], conf.backgroundUrl)
    writer.writeInt(fields[7], conf.displayOrder)
    writer.writeString(fields[8], conf.gotoUrl)
    // Writes the enum's rawValue string, so gotoUrlCategory itself is dereferenced directly, with
    // no null check.
    writer.writeString(fields[9], conf.gotoUrlCategory.rawValue)
    writer.writeString(fields[10], conf.iconUrl)
    writer.writeString(fields[11], conf.iosEndVersion)
    writer.writeString(fields[12], conf.iosStartVersion)
    writer.writeBoolean(fields[13], conf.isDeleted)
    writer.writeBoolean(fields[14], conf.isInApp)
    writer.writeString(fields[15], conf.objectId)
    // Each platforms element is written by the closure object, and the list is passed as it
    // stands.
    writer.writeList(fields[16], conf.platforms, TaldaVanToolsQueryConfMarshallerClosure1x1)
    writer.writeBoolean(fields[17], conf.requireCertified)
    writer.writeBoolean(fields[18], conf.requireLogin)
    writer.writeString(fields[19], conf.title)
    writer.writeBoolean(fields[20], conf.isNew)
    writer.writeBoolean(fields[21], conf.isService)
    writer.writeString(fields[22], conf.subtitle)
  }
}

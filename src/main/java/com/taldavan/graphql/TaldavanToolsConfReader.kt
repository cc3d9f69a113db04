/*
 * Builds one Conf from a response by reading FIELDS[0] through FIELDS[22] in order. It hands the
 * two rich-text objects to ConfDescRichTextReader and ConfSubTitleRichTextReader and the platform
 * list to ConfPlatformReader. Each value read with !! is required, so a null among them throws
 * NullPointerException and no Conf is returned. TaldavanToolsConfListReader calls it once for each
 * element of the conf list.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.GotoUrlCategory
import app.graphql.TaldaVanToolsQuery

object TaldavanToolsConfReader : Function1<ResponseReader, TaldaVanToolsQuery.Conf> {
  override fun invoke(reader: ResponseReader): TaldaVanToolsQuery.Conf {
    val __typename = reader.readString(TaldaVanToolsQuery.Conf.FIELDS[0])!!
    val buildNumber = reader.readInt(TaldaVanToolsQuery.Conf.FIELDS[1])
    // These nested objects may be absent and then stay null; otherwise the matching rich-text
    // reader parses them.
    val descRichText = reader.readObject(TaldaVanToolsQuery.Conf.FIELDS[2], ConfDescRichTextReader)
    val subTitleRichText = reader.readObject(TaldaVanToolsQuery.Conf.FIELDS[3], ConfSubTitleRichTextReader)
    val androidEndVersion = reader.readString(TaldaVanToolsQuery.Conf.FIELDS[4])!!
    val androidStartVersion = reader.readString(TaldaVanToolsQuery.Conf.FIELDS[5])!!
    val backgroundUrl = reader.readString(TaldaVanToolsQuery.Conf.FIELDS[6])
    val displayOrder = reader.readInt(TaldaVanToolsQuery.Conf.FIELDS[7])!!
    val gotoUrl = reader.readString(TaldaVanToolsQuery.Conf.FIELDS[8])!!
    // The category string must be non-null before safeValueOf converts it to GotoUrlCategory.
    val gotoUrlCategory = GotoUrlCategory.safeValueOf(reader.readString(TaldaVanToolsQuery.Conf.FIELDS[9])!!)
    val iconUrl = reader.readString(TaldaVanToolsQuery.Conf.FIELDS[10])
    val iosEndVersion = reader.readString(TaldaVanToolsQuery.Conf.FIELDS[11])!!
    val iosStartVersion = reader.readString(TaldaVanToolsQuery.Conf.FIELDS[12])!!
    val isEnabled = reader.readBoolean(TaldaVanToolsQuery.Conf.FIELDS[13])!!
    val isInApp = reader.readBoolean(TaldaVanToolsQuery.Conf.FIELDS[14])!!
    val objectId = reader.readString(TaldaVanToolsQuery.Conf.FIELDS[15])!!
    // Both the list and each of its items must be non-null. map { it!! } produces a
    // List<ClientPlatform>, so a single null platform fails the whole Conf.
    val taldavanToolsClientPlatform = reader.readList(TaldaVanToolsQuery.Conf.FIELDS[16], ConfPlatformReader)!!.map { it!! }
    val requireCertified = reader.readBoolean(TaldaVanToolsQuery.Conf.FIELDS[17])!!
    val requireLogin = reader.readBoolean(TaldaVanToolsQuery.Conf.FIELDS[18])!!
    val title = reader.readString(TaldaVanToolsQuery.Conf.FIELDS[19])!!
    // The last three fields are optional and pass through as nullable values.
    val isHot = reader.readBoolean(TaldaVanToolsQuery.Conf.FIELDS[20])
    val isPinned = reader.readBoolean(TaldaVanToolsQuery.Conf.FIELDS[21])
    val remark = reader.readString(TaldaVanToolsQuery.Conf.FIELDS[22])
    // Arguments are passed by name, so each local goes to the parameter named here. For example,
    // the value from FIELDS[1] becomes titleBreakLocation.
    return TaldaVanToolsQuery.Conf(
      __typename = __typename,
      titleBreakLocation = buildNumber,
      descRichText = descRichText,
      subTitleRichText = subTitleRichText,
      androidEndVersion = androidEndVersion,
      androidStartVersion = androidStartVersion,
      backgroundUrl = backgroundUrl,
      displayOrder = displayOrder,
      gotoUrl = gotoUrl,
      gotoUrlCategory = gotoUrlCategory,
      iconUrl = iconUrl,
      iosEndVersion = iosEndVersion,
      iosStartVersion = iosStartVersion,
      isDeleted = isEnabled,
      isInApp = isInApp,
      objectId = objectId,
      platforms = taldavanToolsClientPlatform,
      requireCertified = requireCertified,
      requireLogin = requireLogin,
      title = title,
      isNew = isHot,
      isService = isPinned,
      subtitle = remark
    )
  }
}

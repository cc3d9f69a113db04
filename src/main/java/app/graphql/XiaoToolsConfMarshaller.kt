package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes one TaldaVanToolsQuery.Conf in Conf.FIELDS order; enums go out as their raw values and
 * the two rich-text objects as nested objects (null stays null).
 */
class XiaoToolsConfMarshaller(val conf: TaldaVanToolsQuery.Conf) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val f = TaldaVanToolsQuery.Conf.FIELDS
        writer.writeString(f[0], conf.__typename)
        writer.writeInt(f[1], conf.titleBreakLocation)
        writer.writeObject(f[2], conf.descRichText?.let { rich ->
            ResponseFieldMarshaller { w ->
                w.writeString(TaldaVanToolsQuery.DescRichText.FIELDS[0], rich.__typename)
                w.writeString(TaldaVanToolsQuery.DescRichText.FIELDS[1], rich.color)
                w.writeString(TaldaVanToolsQuery.DescRichText.FIELDS[2], rich.value)
            }
        })
        writer.writeObject(f[3], conf.subTitleRichText?.let { rich ->
            ResponseFieldMarshaller { w ->
                w.writeString(TaldaVanToolsQuery.SubTitleRichText.FIELDS[0], rich.__typename)
                w.writeString(TaldaVanToolsQuery.SubTitleRichText.FIELDS[1], rich.color)
                w.writeString(TaldaVanToolsQuery.SubTitleRichText.FIELDS[2], rich.value)
            }
        })
        writer.writeString(f[4], conf.androidEndVersion)
        writer.writeString(f[5], conf.androidStartVersion)
        writer.writeString(f[6], conf.backgroundUrl)
        writer.writeInt(f[7], conf.displayOrder)
        writer.writeString(f[8], conf.gotoUrl)
        writer.writeString(f[9], conf.gotoUrlCategory.rawValue)
        writer.writeString(f[10], conf.iconUrl)
        writer.writeString(f[11], conf.iosEndVersion)
        writer.writeString(f[12], conf.iosStartVersion)
        writer.writeBoolean(f[13], conf.isDeleted)
        writer.writeBoolean(f[14], conf.isInApp)
        writer.writeString(f[15], conf.objectId)
        writer.writeList(f[16], conf.platforms) { items, listWriter ->
            items?.forEach { listWriter.writeString(it.rawValue) }
        }
        writer.writeBoolean(f[17], conf.requireCertified)
        writer.writeBoolean(f[18], conf.requireLogin)
        writer.writeString(f[19], conf.title)
        writer.writeBoolean(f[20], conf.isNew)
        writer.writeBoolean(f[21], conf.isService)
        writer.writeString(f[22], conf.subtitle)
    }
}

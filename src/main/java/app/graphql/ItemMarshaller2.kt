package app.graphql

import app.graphql.InstallationOperation.ItemInfo
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Each write pairs ItemInfo.FIELDS at one index with one property, so the array order and these
 * calls must change together.
 */
class ItemMarshaller2(val itemInfo: ItemInfo) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // The typename goes first, matching index zero of the field array, as in the other
        // marshallers.
        writer.writeString(ItemInfo.FIELDS[0], itemInfo.typename)
        writer.writeString(ItemInfo.FIELDS[1], itemInfo.objectId)
        writer.writeString(ItemInfo.FIELDS[2], itemInfo.deviceType)
        writer.writeString(ItemInfo.FIELDS[3], itemInfo.deviceToken)
        writer.writeString(ItemInfo.FIELDS[4], itemInfo.installationId)
        writer.writeString(ItemInfo.FIELDS[5], itemInfo.userObjectId)
        writer.writeString(ItemInfo.FIELDS[6], itemInfo.appVersion)
        writer.writeString(ItemInfo.FIELDS[7], itemInfo.appPlatform)
    }
}

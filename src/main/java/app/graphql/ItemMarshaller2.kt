/*
 * Serializes one BindInstallationMutation.Installation into a ResponseWriter in a single pass,
 * writing eight string fields from the typename through to appPlatform.
 */
package app.graphql

import app.graphql.BindInstallationMutation.Installation
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Each write pairs BindInstallationMutation.Installation.FIELDS at one index with one property, so the array order and these
 * calls must change together.
 */
class ItemMarshaller2(val itemInfo: BindInstallationMutation.Installation) : ResponseFieldMarshaller {
    /**
     * Index 0 holds the typename. The remaining seven fields carry the object id, device type and
     * token, installation id, user object id, and app version and platform, all passed through
     * writeString without any conversion.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(BindInstallationMutation.Installation.FIELDS[0], itemInfo.__typename)
        writer.writeString(BindInstallationMutation.Installation.FIELDS[1], itemInfo.objectId)
        writer.writeString(BindInstallationMutation.Installation.FIELDS[2], itemInfo.deviceType)
        writer.writeString(BindInstallationMutation.Installation.FIELDS[3], itemInfo.deviceToken)
        writer.writeString(BindInstallationMutation.Installation.FIELDS[4], itemInfo.installationId)
        writer.writeString(BindInstallationMutation.Installation.FIELDS[5], itemInfo.userObjectId)
        writer.writeString(BindInstallationMutation.Installation.FIELDS[6], itemInfo.appVersion)
        writer.writeString(BindInstallationMutation.Installation.FIELDS[7], itemInfo.appPlatform)
    }
}

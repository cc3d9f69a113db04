/*
 * Serialises a UsingVehicleQuery.DriveState, imported under the alias SectionDetail, so every
 * SectionDetail here, including FIELDS, means DriveState. UsingVehicleDetailMarshaller nests this
 * writer under its own field 1, and FIELDS.get(i) is the same as FIELDS[i].
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.UsingVehicleQuery.DriveState as SectionDetail

/**
 * Writes __typename, then address as a nested object, using SectionDetail.FIELDS indexes 0 and 1.
 */
class UsingVehicleDriveStateMarshaller(val driveState: SectionDetail) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            SectionDetail.FIELDS.get(0),
            driveState.__typename
        )
        // A null address is written as null; otherwise ItemDataMarshaller2 writes its fields.
        writer.writeObject(
            SectionDetail.FIELDS.get(1),
            if (driveState.address != null) ItemDataMarshaller2(
                driveState.address
            ) else null
        )
    }
}
